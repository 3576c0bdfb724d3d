package com.example.tyler.rollout.utils;

import com.example.tyler.rollout.AlarmModel;

/**
 * Reads an alarm's seven repeat flags, indexed 0 to 6.
 */
public class AlarmUtils {

  /**
   * @param alarm The alarm to check.
   * @return True if any day of the week is checked for the alarm, false otherwise.
   */
  public static boolean alarmHasDaySelected(AlarmModel alarm){
    for (int i = 0; i < 7; i++){
      if(alarm.getRepeatingDay(i)){
        return true;
      }
    }
    return false;
  }

  /**
   * @param alarm The alarm to check.
   * @param nowDay Not used.
   * @return True if any day of the week is checked for the alarm, false otherwise.
   */
  @Deprecated
  public static boolean alarmRepeatsEarlierInTheWeek(AlarmModel alarm, int nowDay){
    // Same check as alarmHasDaySelected. nowDay never changes the result.
    for (int i = 0; i < 7; i++){
      if(alarm.getRepeatingDay(i)){
        return true;
      }
    }
    return false;
  }
}
