package com.example.tyler.rollout.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilTest {

  private static final long MINUTE = 60000L;
  private static final long HOUR = 60 * MINUTE;
  private static final long DAY = 24 * HOUR;

  /** Half a minute more keeps the leftover seconds from changing the minutes. */
  private String format(long fromNow) {
    Context context = RuntimeEnvironment.getApplication();
    return ToastUtil.formatToast(context, System.currentTimeMillis() + fromNow + MINUTE / 2);
  }

  @Test
  public void picksTheEntryForTheNonZeroParts() {
    assertEquals("Alarm set for 1 day from now.", format(DAY));
    assertEquals("Alarm set for 2 hours and 1 minute from now.", format(2 * HOUR + MINUTE));
    assertEquals("Alarm set for 3 days, 1 hour and 5 minutes from now.",
        format(3 * DAY + HOUR + 5 * MINUTE));
    assertEquals("Alarm set for less than a minute from now.", format(-HOUR));
  }
}
