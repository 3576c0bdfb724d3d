/*
 * Holds one alarm as plain fields. The day accessors index a seven-slot array, so any index
 * outside 0 to 6 throws.
 */
package com.example.tyler.rollout;

/**
 * One alarm: its time of day, name, on flag and seven repeat flags, 0 Sunday to 6 Saturday.
 */
public class AlarmModel {

  public long id;
  public int timeHour;
  public int timeMinute;
  public String name;
  public boolean isEnabled;
  private boolean[] mRepeatingDays = new boolean[7];

  public void setRepeatingDay(int dayOfWeek, boolean value) {
    mRepeatingDays[dayOfWeek] = value;
  }

  public boolean getRepeatingDay(int dayOfWeek) {
    return mRepeatingDays[dayOfWeek];
  }
}
