package com.example.tyler.rollout.utils;

import android.content.Context;
import android.text.format.DateUtils;

import com.example.tyler.rollout.R;

public class ToastUtil {

  /**
   * Creates a {@link String} to display in a {@link android.widget.Toast} to inform the user how
   * far away an alarm is from going off.
   * @param context
   * @param timeInMillis The time the alarm goes off, in milliseconds since the epoch.
   * @return The formatted message.
   */
  public static String formatToast(Context context, long timeInMillis) {
    // A time already in the past makes every part zero or negative, so all display flags are false
    // and the selector is 0.
    long offsetFromNowInMillis = timeInMillis - System.currentTimeMillis();

    // Leftover seconds are dropped. For example, 90,061,000 ms gives 1 day, 1 hour and 1 minute.
    long remainingMinutes = offsetFromNowInMillis / DateUtils.MINUTE_IN_MILLIS % 60;
    long remainingHours = offsetFromNowInMillis / DateUtils.HOUR_IN_MILLIS;
    long remainingDays = remainingHours / 24;
    remainingHours = remainingHours % 24;

    String days = "";
    if(remainingDays == 0){
      days = "";
    }else if (remainingDays == 1){
      days = context.getString(R.string.day);
    }else {
      days = context.getString(R.string.days, Long.toString(remainingDays));
    }

    String minutes = "";
    if(remainingMinutes == 0){
      minutes = "";
    }else if (remainingMinutes == 1){
      minutes = context.getString(R.string.minute);
    }else {
      minutes = context.getString(R.string.minutes, Long.toString(remainingMinutes));
    }

    String hours = "";
    if(remainingHours == 0){
      hours = "";
    }else if (remainingHours == 1){
      hours = context.getString(R.string.hour);
    }else {
      hours = context.getString(R.string.hours, Long.toString(remainingHours));
    }

    boolean displayDays = remainingDays > 0;
    boolean displayHours = remainingHours > 0;
    boolean displayMinutes = remainingMinutes > 0;

    // Bit 0 is days, bit 1 hours, bit 2 minutes. Hours plus minutes only gives 6, so alarm_set
    // needs eight entries in this bit order.
    int selector = (displayDays ? 1 : 0) << 0 | (displayHours ? 1 : 0) << 1 | (displayMinutes ? 1 : 0) << 2;

    String[] resources = context.getResources().getStringArray(R.array.alarm_set);

    // The arguments always come in days, hours, minutes order, including ones that are empty.
    return String.format(resources[selector], days, hours, minutes);
  }

}
