/*
 * Robolectric tests that seed the database, start AlarmListActivity, and check both the
 * RecyclerView cards and the rows behind them. add stores an alarm with one repeat day. start
 * idles the main looper so the cards are laid out before they are read. stored reads a row back
 * from the table to see what the activity wrote.
 */
package com.example.tyler.rollout.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.example.tyler.rollout.AlarmDBHelper;
import com.example.tyler.rollout.AlarmModel;
import com.example.tyler.rollout.R;
import com.example.tyler.rollout.utils.ToastUtil;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AlarmListActivityTest {

  /**
   * Uses the same file name as the activity's helper, so rows added here are the ones the activity
   * loads.
   */
  private AlarmDBHelper mDbHelper = new AlarmDBHelper(RuntimeEnvironment.getApplication());

  private AlarmModel add(int hour, int minute, String name, boolean isEnabled, int day) {
    AlarmModel alarm = new AlarmModel();
    alarm.timeHour = hour;
    alarm.timeMinute = minute;
    alarm.name = name;
    alarm.isEnabled = isEnabled;
    alarm.setRepeatingDay(day, true);
    mDbHelper.addAlarm(alarm);
    return alarm;
  }

  private RecyclerView start() {
    AlarmListActivity activity = Robolectric.setupActivity(AlarmListActivity.class);
    ShadowLooper.idleMainLooper();
    // The activity's content view is the RecyclerView itself, so it is the only child of
    // android.R.id.content.
    return (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
  }

  private AlarmModel stored(long id) {
    for (AlarmModel alarm : mDbHelper.getAlarms()) {
      if (alarm.id == id) {
        return alarm;
      }
    }
    return null;
  }

  @Test
  public void showsEachStoredAlarmAsACard() {
    // Calendar counts from 1 for Sunday, so subtracting 1 gives the model's index: 1 for Monday, 0
    // for Sunday.
    add(15, 5, "Gym", true, Calendar.MONDAY - 1);
    add(0, 30, "Late", false, Calendar.SUNDAY - 1);

    RecyclerView list = start();
    assertEquals(2, list.getChildCount());
    View card = list.getChildAt(0);
    // 15:05 shows as 03 : 05 pm and 0:30 below as 12 : 30 am, so midnight is shown as 12.
    assertEquals("03 : 05 pm", ((TextView) card.findViewById(R.id.alarm_item_time)).getText());
    assertEquals("Gym", ((TextView) card.findViewById(R.id.alarm_item_name)).getText());
    // A flagged day's label takes this colour, while an unflagged day stays black.
    assertEquals(0xFF009688,
        ((TextView) card.findViewById(R.id.alarm_item_monday)).getCurrentTextColor());
    assertEquals(Color.BLACK,
        ((TextView) card.findViewById(R.id.alarm_item_sunday)).getCurrentTextColor());
    assertTrue(((Switch) card.findViewById(R.id.alarm_item_toggle)).isChecked());
    card = list.getChildAt(1);
    assertEquals("12 : 30 am", ((TextView) card.findViewById(R.id.alarm_item_time)).getText());
    assertFalse(((Switch) card.findViewById(R.id.alarm_item_toggle)).isChecked());
  }

  @Test
  public void longPressDeletesTheAlarm() {
    // Cards follow insertion order, so this alarm is the first child.
    AlarmModel first = add(7, 0, "Work", true, 1);
    add(9, 0, "Gym", false, 2);

    RecyclerView list = start();
    list.getChildAt(0).performLongClick();
    ShadowLooper.idleMainLooper();

    assertNull(stored(first.id));
    assertEquals(1, list.getChildCount());
    assertEquals("Gym",
        ((TextView) list.getChildAt(0).findViewById(R.id.alarm_item_name)).getText());
  }

  @Test
  public void switchTurnsTheAlarmOnAndOff() {
    // Repeats only on the weekday 25 hours from now, so it next goes off then.
    Calendar next = Calendar.getInstance();
    next.set(Calendar.SECOND, 0);
    next.set(Calendar.MILLISECOND, 0);
    // Seconds are zeroed first, as nextAlarmTime does. Today's matching time falls on an unflagged
    // weekday, so the loop must move forward to exactly this instant.
    next.add(Calendar.HOUR_OF_DAY, 25);
    // This alarm is already on and is card 0, so the switch tested below belongs to the second
    // card.
    add(8, 0, "On already", true, 0);
    AlarmModel alarm = add(next.get(Calendar.HOUR_OF_DAY), next.get(Calendar.MINUTE), "Off",
        false, next.get(Calendar.DAY_OF_WEEK) - 1);

    Switch toggle = start().getChildAt(1).findViewById(R.id.alarm_item_toggle);
    // Binding the enabled alarm's card sets its switch, which is no change to pass on.
    assertEquals(0, ShadowToast.shownToastCount());

    // The click turns the switch on, and the activity stores the change and shows one toast.
    toggle.performClick();
    assertTrue(stored(alarm.id).isEnabled);
    assertEquals(ToastUtil.formatToast(RuntimeEnvironment.getApplication(), next.getTimeInMillis()),
        ShadowToast.getTextOfLatestToast());

    // Turning the switch off stores the change but shows no toast, so the count stays at one.
    toggle.performClick();
    assertFalse(stored(alarm.id).isEnabled);
    assertEquals(1, ShadowToast.shownToastCount());
  }
}
