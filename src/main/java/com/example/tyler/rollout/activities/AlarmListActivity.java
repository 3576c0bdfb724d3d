/*
 * Shows the stored alarms in a RecyclerView built in code, backed by mAlarms. A delete reloads the
 * list from the database. A toggle edits the matching model and its row, and turning an alarm on
 * shows its next firing time as a long toast.
 */
package com.example.tyler.rollout.activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.example.tyler.rollout.AlarmDBHelper;
import com.example.tyler.rollout.AlarmModel;
import com.example.tyler.rollout.adapters.AlarmRecyclerAdapter;
import com.example.tyler.rollout.utils.AlarmUtils;
import com.example.tyler.rollout.utils.ToastUtil;

import java.util.Calendar;
import java.util.List;

/**
 * Lists the stored alarms, one card each. The cards call back here to delete an alarm or to turn
 * it on or off.
 */
public class AlarmListActivity extends Activity {

  private AlarmDBHelper mDbHelper;
  private List<AlarmModel> mAlarms;
  private AlarmRecyclerAdapter mAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mDbHelper = new AlarmDBHelper(this);
    mAlarms = mDbHelper.getAlarms();
    mAdapter = new AlarmRecyclerAdapter(this, mAlarms);

    RecyclerView list = new RecyclerView(this);
    list.setLayoutManager(new LinearLayoutManager(this));
    list.setAdapter(mAdapter);
    setContentView(list);
  }

  public void deleteAlarm(long id) {
    mDbHelper.deleteAlarm(id);
    // Reloading keeps mAlarms equal to the table, and the adapter gets the new list before it is
    // told to redraw.
    mAlarms = mDbHelper.getAlarms();
    mAdapter.setAlarms(mAlarms);
    mAdapter.notifyDataSetChanged();
  }

  /**
   * Stores the new value. Turning an alarm on shows how long until it next goes off.
   */
  public void setAlarmEnabled(long id, boolean isEnabled) {
    for (AlarmModel alarm : mAlarms) {
      if (alarm.id == id) {
        // The model in mAlarms is changed in place, since the database call below does not touch
        // it.
        alarm.isEnabled = isEnabled;
        mDbHelper.setAlarmEnabled(id, isEnabled);
        if (isEnabled) {
          Toast.makeText(this, ToastUtil.formatToast(this, nextAlarmTime(alarm)),
              Toast.LENGTH_LONG).show();
        }
      }
    }
  }

  /**
   * @return The next time the alarm goes off: its time today if still ahead, else a later day,
   * and when it repeats, the first day whose flag is set.
   */
  private long nextAlarmTime(AlarmModel alarm) {
    Calendar time = Calendar.getInstance();
    time.set(Calendar.HOUR_OF_DAY, alarm.timeHour);
    time.set(Calendar.MINUTE, alarm.timeMinute);
    time.set(Calendar.SECOND, 0);
    time.set(Calendar.MILLISECOND, 0);
    boolean repeats = AlarmUtils.alarmHasDaySelected(alarm);
    // Example: at 10:00 on a Wednesday, an alarm for 09:00 repeating only on Friday starts at
    // Wednesday 09:00, which is past. It moves to Thursday, which is unflagged, and stops at
    // Friday 09:00. DAY_OF_WEEK runs from 1 for Sunday, so subtracting 1 gives the model's index.
    // With no day flagged, the loop stops at the first future time.
    while (time.getTimeInMillis() <= System.currentTimeMillis()
        || repeats && !alarm.getRepeatingDay(time.get(Calendar.DAY_OF_WEEK) - 1)) {
      time.add(Calendar.DAY_OF_MONTH, 1);
    }
    return time.getTimeInMillis();
  }
}
