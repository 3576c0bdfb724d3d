/*
 * Checks the sentence ToastUtil.formatToast builds from an alarm time. Each nonzero count of days,
 * hours and minutes appears with singular or plural wording, and a time already past gives the
 * less-than-a-minute text.
 */
package com.example.tyler.rollout.utils;

import static android.text.format.DateUtils.DAY_IN_MILLIS;
import static android.text.format.DateUtils.HOUR_IN_MILLIS;
import static android.text.format.DateUtils.MINUTE_IN_MILLIS;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilTest {

  /** Half a minute more keeps the leftover seconds from changing the minutes. */
  private String format(long fromNow) {
    Context context = RuntimeEnvironment.getApplication();
    // Example: for 2 hours and 1 minute the target is 2 h 1 min 30 s ahead, so the milliseconds
    // spent before formatToast reads the clock still leave 2 hours and 1 minute.
    return ToastUtil.formatToast(context,
        System.currentTimeMillis() + fromNow + MINUTE_IN_MILLIS / 2);
  }

  @Test
  public void picksTheEntryForTheNonZeroParts() {
    assertEquals("Alarm set for 1 day from now.", format(DAY_IN_MILLIS));
    assertEquals("Alarm set for 2 hours and 1 minute from now.",
        format(2 * HOUR_IN_MILLIS + MINUTE_IN_MILLIS));
    assertEquals("Alarm set for 3 days, 1 hour and 5 minutes from now.",
        format(3 * DAY_IN_MILLIS + HOUR_IN_MILLIS + 5 * MINUTE_IN_MILLIS));
    // One hour in the past is still in the past after the added half minute.
    assertEquals("Alarm set for less than a minute from now.", format(-HOUR_IN_MILLIS));
  }
}
