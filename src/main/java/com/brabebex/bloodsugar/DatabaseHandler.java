/*
 * Stores blood pressure readings in one SQLite table and returns them as BloodPressure objects for
 * four spans: every reading, one day, the last seven days and a calendar month. The first two go
 * through getBpLogs, which picks rows by a text prefix of the date-time and sorts them newest
 * first. Week and month go through getDailyAverages, which walks back one day at a time and runs
 * one aggregate query per day. Both rely on each stored date-time starting with its "dd/MM/yyyy"
 * day.
 */
package com.brabebex.bloodsugar;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

// The readings: table "bloodpressure" of the database "bloodsugar.db", one row a reading,
// its date-time as text "dd/MM/yyyy hh:mm aa". The part of the app that writes them is not here.
public class DatabaseHandler extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "bloodsugar.db";
    public static final String TABLE_READINGS = "bloodpressure";
    public static final String KEY_SYSTOLIC = "systolic";
    public static final String KEY_DIASTOLIC = "diastolic";
    public static final String KEY_HEARTRATE = "heartrate";
    public static final String KEY_DATETIME = "datetime";

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The numbers are INTEGER columns, but getBpLogs reads them with getString, so each comes
        // back as decimal text.
        db.execSQL("CREATE TABLE " + TABLE_READINGS + " (id INTEGER PRIMARY KEY, " + KEY_SYSTOLIC + " INTEGER, "
                + KEY_DIASTOLIC + " INTEGER, " + KEY_HEARTRATE + " INTEGER, " + KEY_DATETIME + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<BloodPressure> GetAllBpLogs() {
        // The empty prefix gives the pattern "%", which matches every row with a non-null
        // date-time.
        return getBpLogs("");
    }

    public List<BloodPressure> getTodayBpLogs(Date date) {
        // The time of day in date is dropped, so every reading of that calendar day matches.
        return getBpLogs(new SimpleDateFormat("dd/MM/yyyy").format(date));
    }

    public List<BloodPressure> getWeekBpLogs(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        // Covers date and the six days before it; days without readings are left out, so the list
        // can hold fewer than seven entries, newest day first.
        return getDailyAverages(day, 7);
    }

    public List<BloodPressure> getMonthBpLogs(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        // The last day's number is also the month's length, so a 30-day month gives 30 steps back
        // to the 1st.
        day.set(Calendar.DAY_OF_MONTH, day.getActualMaximum(Calendar.DAY_OF_MONTH));
        return getDailyAverages(day, day.get(Calendar.DAY_OF_MONTH));
    }

    // the readings whose date-time starts with the given text, newest first
    private List<BloodPressure> getBpLogs(String start) {
        List<BloodPressure> logs = new ArrayList<>();
        // The query has no ORDER BY, so the sort below sets the order.
        Cursor cursor = getReadableDatabase().query(TABLE_READINGS,
                new String[]{KEY_SYSTOLIC, KEY_DIASTOLIC, KEY_HEARTRATE, KEY_DATETIME},
                KEY_DATETIME + " LIKE ?", new String[]{start + "%"}, null, null, null);
        while (cursor.moveToNext())
            logs.add(new BloodPressure(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
        cursor.close();

        final SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy hh:mm aa");
        Collections.sort(logs, new Comparator<BloodPressure>() {
            @Override
            public int compare(BloodPressure a, BloodPressure b) {
                try {
                    // Comparing b to a gives descending order, newest first. A date-time in any
                    // other layout makes the sort, and so the public call, throw
                    // IllegalArgumentException.
                    return format.parse(b.GetDateTime()).compareTo(format.parse(a.GetDateTime()));
                } catch (ParseException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        });
        return logs;
    }

    // for each of the given number of days back from day that has readings, one reading of
    // that day's rounded averages; the pulse over the readings that have one
    private List<BloodPressure> getDailyAverages(Calendar day, int days) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        List<BloodPressure> logs = new ArrayList<>();
        // This moves the caller's Calendar back one day per step, so afterwards it sits days
        // before where it started.
        for (int i = 0; i < days; i++, day.add(Calendar.DATE, -1)) {
            String date = format.format(day.getTime());
            // NULLIF turns an empty heart rate into NULL so AVG skips it; pulses 70, '' and 75
            // average 72.5, which ROUND makes 73.
            Cursor cursor = getReadableDatabase().rawQuery("SELECT COUNT(*), ROUND(AVG(" + KEY_SYSTOLIC + ")), ROUND(AVG("
                    + KEY_DIASTOLIC + ")), ROUND(AVG(NULLIF(" + KEY_HEARTRATE + ", ''))) FROM " + TABLE_READINGS
                    + " WHERE " + KEY_DATETIME + " LIKE ?", new String[]{date + "%"});
            // An aggregate without GROUP BY returns exactly one row even for a day with no
            // readings, so moveToFirst succeeds and COUNT 0 marks a day to skip.
            cursor.moveToFirst();
            if (cursor.getInt(0) > 0)
                logs.add(new BloodPressure(String.valueOf(cursor.getLong(1)), String.valueOf(cursor.getLong(2)),
                        cursor.isNull(3) ? "" : String.valueOf(cursor.getLong(3)), date));
            cursor.close();
        }
        return logs;
    }
}
