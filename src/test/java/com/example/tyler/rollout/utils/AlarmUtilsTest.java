/*
 * Checks AlarmUtils on a model with no day flags, where both queries return false, and then with
 * only Saturday, index 6, set, where both return true.
 */
package com.example.tyler.rollout.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.tyler.rollout.AlarmModel;

import org.junit.Test;

public class AlarmUtilsTest {

  @Test
  public void aDaySetCountsAsSelected() {
    AlarmModel alarm = new AlarmModel();
    assertFalse(AlarmUtils.alarmHasDaySelected(alarm));
    assertFalse(AlarmUtils.alarmRepeatsEarlierInTheWeek(alarm, 3));

    alarm.setRepeatingDay(6, true);
    assertTrue(AlarmUtils.alarmHasDaySelected(alarm));
    assertTrue(AlarmUtils.alarmRepeatsEarlierInTheWeek(alarm, 3));
  }
}
