/*
 * Writes rows straight into the readings table and checks what DatabaseHandler's period queries
 * return for a given day. readings flattens each BloodPressure to text for the comparison. The
 * cases fix which days each period covers and how a day's readings are averaged. They also fix the
 * newest-first order of the full list, which must follow the real date and time rather than the
 * text.
 */
package com.brabebex.bloodsugar;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

// The rules of the readings that the chart's periods rest on.
@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

    /**
     * Goes around the handler's own methods so each test controls the exact stored values.
     * Systolic and diastolic are put as integers; the pulse and date-time go in as text, with an
     * empty pulse meaning none was taken.
     */
    static void insert(int systolic, int diastolic, String heartrate, String datetime) {
        ContentValues values = new ContentValues();
        values.put(DatabaseHandler.KEY_SYSTOLIC, systolic);
        values.put(DatabaseHandler.KEY_DIASTOLIC, diastolic);
        values.put(DatabaseHandler.KEY_HEARTRATE, heartrate);
        values.put(DatabaseHandler.KEY_DATETIME, datetime);
        new DatabaseHandler(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .insert(DatabaseHandler.TABLE_READINGS, null, values);
    }

    // each reading as "date-time systolic/diastolic/pulse"
    static List<String> readings(List<BloodPressure> logs) {
        List<String> readings = new ArrayList<>();
        for (BloodPressure b : logs)
            readings.add(b.GetDateTime() + " " + b.GetSystolic() + "/" + b.Getdiastolic() + "/" + b.GetHeartrate());
        return readings;
    }

    private final DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());

    @Test
    public void eachPeriodKeepsToItsDays() throws Exception {
        insert(100, 60, "70", "15/06/2026 08:00 AM");
        insert(101, 61, "71", "15/06/2026 09:00 PM");
        insert(102, 62, "72", "14/06/2026 11:00 PM");
        insert(103, 63, "73", "09/06/2026 10:00 AM");
        insert(104, 64, "74", "07/06/2026 10:00 AM");
        insert(105, 65, "75", "31/05/2026 10:00 AM");
        insert(106, 66, "76", "30/06/2026 10:00 AM");
        // Noon on Monday 15/06/2026, the day all three periods are measured from.
        Date day = new SimpleDateFormat("dd/MM/yyyy hh:mm aa").parse("15/06/2026 12:00 PM");

        // Today keeps both readings of the 15th, the evening one first.
        assertEquals(List.of("15/06/2026 09:00 PM 101/61/71", "15/06/2026 08:00 AM 100/60/70"),
                readings(db.getTodayBpLogs(day)));
        // Week reaches back to the 9th but not the 7th, giving one averaged row per day, newest
        // first. The 15th's two readings average 100.5 to 101, 60.5 to 61 and 70.5 to 71.
        assertEquals(List.of("15/06/2026 101/61/71", "14/06/2026 102/62/72", "09/06/2026 103/63/73"),
                readings(db.getWeekBpLogs(day)));
        // Month keeps every June day, including the 30th, which is after the given day, and drops
        // 31 May.
        assertEquals(List.of("30/06/2026 106/66/76", "15/06/2026 101/61/71", "14/06/2026 102/62/72",
                "09/06/2026 103/63/73", "07/06/2026 104/64/74"), readings(db.getMonthBpLogs(day)));
    }

    @Test
    public void dailyAveragesAreRoundedAndCountOnlyTakenPulses() throws Exception {
        insert(120, 80, "", "15/06/2026 08:00 AM");
        insert(121, 83, "71", "15/06/2026 09:00 AM");
        insert(100, 60, "", "14/06/2026 08:00 AM");

        // On the 15th, (120+121)/2 = 120.5 rounds to 121 and (80+83)/2 = 81.5 rounds to 82. The
        // pulse averages only the one taken, 71, and a day with no pulse at all leaves it empty.
        assertEquals(List.of("15/06/2026 121/82/71", "14/06/2026 100/60/"),
                readings(db.getWeekBpLogs(new SimpleDateFormat("dd/MM/yyyy").parse("15/06/2026"))));
    }

    @Test
    public void allReadingsComeNewestFirstByTheirDateAndTime() {
        // Sorted as text, 31/12 would come first and 12:30 PM would follow 11:00 AM. The expected
        // list holds only under real date and 12-hour time order.
        insert(100, 60, "70", "31/12/2026 01:00 PM");
        insert(101, 61, "71", "02/01/2027 12:30 PM");
        insert(102, 62, "72", "02/01/2027 01:00 PM");
        insert(103, 63, "", "02/01/2027 11:00 AM");

        assertEquals(List.of("02/01/2027 01:00 PM 102/62/72", "02/01/2027 12:30 PM 101/61/71",
                "02/01/2027 11:00 AM 103/63/", "31/12/2026 01:00 PM 100/60/70"), readings(db.GetAllBpLogs()));
    }
}
