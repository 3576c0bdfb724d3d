/*
 * Saves AlarmModel objects as rows in one SQLite table and rebuilds them from those rows. addAlarm
 * writes a row and puts the new key back into the model. getAlarms reads every row into new
 * models. The two id-keyed methods change or remove a single row. Booleans are stored as integers
 * and read back as nonzero checks.
 */
package com.example.tyler.rollout;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the alarms in one table. The row id is {@link AlarmModel#id}, and day0 to day6 hold the
 * repeat flags, 0 Sunday to 6 Saturday.
 */
public class AlarmDBHelper extends SQLiteOpenHelper {

  private static final String TABLE = "alarm";

  public AlarmDBHelper(Context context) {
    // Version 1 of the schema: SQLiteOpenHelper calls onCreate the first time alarms.db is opened,
    // and calls onUpgrade only when this number is higher than the stored one.
    super(context, "alarms.db", null, 1);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // AUTOINCREMENT stops SQLite from reusing the id of a deleted row, so ids only grow.
    db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, hour INTEGER,"
        + " minute INTEGER, name TEXT, enabled INTEGER, day0 INTEGER, day1 INTEGER, day2 INTEGER,"
        + " day3 INTEGER, day4 INTEGER, day5 INTEGER, day6 INTEGER)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }

  /**
   * Inserts the alarm and sets its id to the new row's.
   * @return The new row id.
   */
  public long addAlarm(AlarmModel alarm) {
    ContentValues values = new ContentValues();
    values.put("hour", alarm.timeHour);
    values.put("minute", alarm.timeMinute);
    values.put("name", alarm.name);
    // The boolean is stored in an integer column, and getAlarms counts any nonzero value as true.
    values.put("enabled", alarm.isEnabled);
    // Column dayN matches the model's array index N, so this bound must match both the seven
    // columns and the seven-slot array.
    for (int i = 0; i < 7; i++) {
      values.put("day" + i, alarm.getRepeatingDay(i));
    }
    // insert returns -1 if the row could not be added, and that value is then kept as the id.
    alarm.id = getWritableDatabase().insert(TABLE, null, values);
    return alarm.id;
  }

  /**
   * @return Every stored alarm, in the order they were added.
   */
  public List<AlarmModel> getAlarms() {
    List<AlarmModel> alarms = new ArrayList<>();
    // Because ids only grow, sorting by _id gives insertion order.
    Cursor c = getReadableDatabase().query(TABLE, null, null, null, null, null, "_id");
    while (c.moveToNext()) {
      AlarmModel alarm = new AlarmModel();
      alarm.id = c.getLong(c.getColumnIndex("_id"));
      alarm.timeHour = c.getInt(c.getColumnIndex("hour"));
      alarm.timeMinute = c.getInt(c.getColumnIndex("minute"));
      alarm.name = c.getString(c.getColumnIndex("name"));
      alarm.isEnabled = c.getInt(c.getColumnIndex("enabled")) != 0;
      for (int i = 0; i < 7; i++) {
        alarm.setRepeatingDay(i, c.getInt(c.getColumnIndex("day" + i)) != 0);
      }
      alarms.add(alarm);
    }
    c.close();
    return alarms;
  }

  /**
   * Only the enabled column of the matching row changes; an id with no row changes nothing. Models
   * that are already loaded are not touched, so callers must update their own copy.
   */
  public void setAlarmEnabled(long id, boolean isEnabled) {
    ContentValues values = new ContentValues();
    values.put("enabled", isEnabled);
    getWritableDatabase().update(TABLE, values, "_id = ?", new String[]{Long.toString(id)});
  }

  /**
   * An id with no row deletes nothing, and models already loaded keep that alarm until the list is
   * reloaded.
   */
  public void deleteAlarm(long id) {
    getWritableDatabase().delete(TABLE, "_id = ?", new String[]{Long.toString(id)});
  }
}
