/*
 * Shows a list of AlarmModel objects in a RecyclerView as cards with time, name, an enabled switch
 * and seven weekday labels. onCreateViewHolder inflates a card, and its holder binds the child
 * views and installs listeners. onBindViewHolder then fills the views from the alarm at that
 * position. The holders share the adapter's list and context, and pass long presses and switch
 * changes by alarm id to the context cast to AlarmListActivity.
 */
package com.example.tyler.rollout.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.tyler.rollout.AlarmModel;
import com.example.tyler.rollout.R;
import com.example.tyler.rollout.activities.AlarmListActivity;

import java.util.Calendar;
import java.util.List;

public class AlarmRecyclerAdapter extends RecyclerView.Adapter<AlarmRecyclerAdapter.AlarmCardViewHolder> {

  /**
   * May be null, in which case getItemCount reports no rows and onBindViewHolder is never reached.
   */
  private List<AlarmModel> mAlarms;
  private Context mContext;

  public AlarmRecyclerAdapter(Context context, List<AlarmModel> alarms) {
    mContext = context;
    mAlarms = alarms;
  }

  /**
   * Only replaces the list reference; nothing here tells the RecyclerView to redraw.
   */
  public void setAlarms(List<AlarmModel> alarms) {
    mAlarms = alarms;
  }

  @Override
  public int getItemCount() {
    return mAlarms != null ? mAlarms.size() : 0;
  }

  @Override
  public long getItemId(int position) {
    return mAlarms != null ? mAlarms.get(position).id : 0;
  }

  @Override
  public void onBindViewHolder(AlarmCardViewHolder holder, int position) {

    final AlarmModel alarm = mAlarms.get(position);

    // Converts the 24-hour value to a 12-hour clock: 0 becomes 12 am, 1 to 11 stay am, and 13 to
    // 23 lose 12 and become pm (15 gives 3 pm).
    int timeNormalized = alarm.timeHour;
    String amPm = "";

    if (timeNormalized == 0) {
      timeNormalized = 12;
      amPm = " am";
    }
    if (timeNormalized < 12) {
      amPm = " am";
    }
    if (timeNormalized > 12) {
      timeNormalized -= 12;
      amPm = " pm";
    }
    // Noon keeps its hour but is still afternoon
    if (alarm.timeHour == 12) {
      amPm = " pm";
    }

    // The suffix is appended to the pattern, so 15:05 reads "03 : 05 pm"; the suffixes hold no
    // percent signs.
    holder.timeView.setText(String.format("%02d : %02d" + amPm,
            timeNormalized,
            alarm.timeMinute));

    holder.nameView.setText(alarm.name);

    // Calendar.SUNDAY is 1 and SATURDAY is 7, so subtracting one gives day indexes 0 for Sunday
    // through 6 for Saturday.
    updateTextColor(holder.sundayTextView, alarm.getRepeatingDay(Calendar.SUNDAY - 1));
    updateTextColor(holder.mondayTextView, alarm.getRepeatingDay(Calendar.MONDAY - 1));
    updateTextColor(holder.tuesdayTextView, alarm.getRepeatingDay(Calendar.TUESDAY - 1));
    updateTextColor(holder.wednesdayTextView, alarm.getRepeatingDay(Calendar.WEDNESDAY - 1));
    updateTextColor(holder.thursdayTextView, alarm.getRepeatingDay(Calendar.THURSDAY - 1));
    updateTextColor(holder.fridayTextView, alarm.getRepeatingDay(Calendar.FRIDAY - 1));
    updateTextColor(holder.saturdayTextView, alarm.getRepeatingDay(Calendar.SATURDAY - 1));
    // Setting the checked state fires the holder's listener, which forwards only when the state
    // differs from alarm.isEnabled.
    holder.enabledButton.setChecked(alarm.isEnabled);
    holder.enabledButton.setTag(alarm.id);
  }

  /**
   * Both branches set a colour because holders are reused and would otherwise keep the previous
   * alarm's colour.
   */
  private void updateTextColor(TextView view, boolean isOn){
    if(isOn){
      int color = mContext.getResources().getColor(R.color.material_deep_teal_500);
      view.setTextColor(color);
    }else {
      view.setTextColor(Color.BLACK);
    }
  }

  @Override
  public AlarmCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    // The card is inflated with the parent's layout params but not attached, since the
    // RecyclerView adds item views itself.
    View alarmCard = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.alarm_list_item, parent, false);

    return new AlarmCardViewHolder(alarmCard);
  }

  /**
   * Non-static so the listeners can reach the adapter's mContext and mAlarms.
   */
  public class AlarmCardViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.card_alarm)
    CardView card;
    @Bind(R.id.alarm_item_time)
    TextView timeView;
    @Bind(R.id.alarm_item_name)
    TextView nameView;
    @Bind(R.id.alarm_item_toggle)
    Switch enabledButton;
    @Bind(R.id.alarm_item_monday)
    TextView mondayTextView;
    @Bind(R.id.alarm_item_tuesday)
    TextView tuesdayTextView;
    @Bind(R.id.alarm_item_wednesday)
    TextView wednesdayTextView;
    @Bind(R.id.alarm_item_thursday)
    TextView thursdayTextView;
    @Bind(R.id.alarm_item_friday)
    TextView fridayTextView;
    @Bind(R.id.alarm_item_saturday)
    TextView saturdayTextView;
    @Bind(R.id.alarm_item_sunday)
    TextView sundayTextView;

    public AlarmCardViewHolder(View itemView) {
      super(itemView);

      // Must run before the listeners below, as it fills card and enabledButton.
      ButterKnife.bind(this, itemView);

      // The alarm is looked up at press time through getAdapterPosition, so the deleted id follows
      // the holder's current position; returning true consumes the press.
      card.setOnLongClickListener(new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
          ((AlarmListActivity) mContext).deleteAlarm(mAlarms.get(getAdapterPosition()).id);
          return true;
        }
      });

      enabledButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
          // Binding sets the switch to the alarm's own value, so only a change is passed on.
          AlarmModel alarm = mAlarms.get(getAdapterPosition());
          if (alarm.isEnabled != isChecked) {
            ((AlarmListActivity) mContext).setAlarmEnabled(alarm.id, isChecked);
          }
        }
      });
    }
  }
}
