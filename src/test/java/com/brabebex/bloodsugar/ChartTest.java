/*
 * Drives the chart tab through TabbedMain, with rows written straight into the database, and reads
 * back what the chart was given. That covers its x labels, each line's label and points, its
 * description and the period buttons' colours. shown flattens the chart data into one string, so
 * each check compares a whole chart at once. The cases cover ordering, the today, week, month and
 * all periods with daily averages, the check boxes and legend toggle, and a refresh through
 * dataUpdated.
 */
package com.brabebex.bloodsugar;

import static com.brabebex.bloodsugar.DatabaseHandlerTest.insert;
import static com.brabebex.bloodsugar.StartTest.fragment;
import static com.brabebex.bloodsugar.StartTest.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

// The chart tab, started from TabbedMain with readings in the database.
@RunWith(RobolectricTestRunner.class)
public class ChartTest {

    private static View view(TabbedMain main) {
        return fragment(main, ChartsNewFragment.class).getView();
    }

    private static LineChart chart(TabbedMain main) {
        return view(main).findViewById(R.id.linechartDay);
    }

    // the x labels, then each line as its label and its points, "index=value"
    private static String shown(TabbedMain main) {
        // Only the data handed to the chart is read, so these checks depend on its labels and
        // entries, not on anything drawn.
        LineData data = chart(main).getData();
        StringBuilder shown = new StringBuilder(data.getXVals().toString());
        for (ILineDataSet set : data.getDataSets()) {
            shown.append(" ").append(set.getLabel());
            // Each value is cast to int, which truncates, so a point at 125.9 would print as 125.
            for (Entry e : set.getYVals())
                shown.append(" ").append(e.getXIndex()).append("=").append((int) e.getVal());
        }
        return shown.toString();
    }

    private static int background(View button) {
        // The period buttons' backgrounds are GradientDrawables. Comparing their fill colours
        // tells the selected button from the rest without naming any colour values.
        return ((GradientDrawable) button.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void drawsTheReadingsOldestFirst() throws Exception {
        // The rows are inserted newest first, so the expected order can only come from sorting by
        // date and time. The empty pulse leaves the Pulse line with one point, at index 0.
        insert(130, 85, "", "11/12/2026 09:30 AM");
        insert(120, 80, "70", "10/12/2026 08:00 AM");

        assertEquals("[10/12/2026 08:00 AM, 11/12/2026 09:30 AM] MG/DL 0=120 1=130 Mmol/L 0=80 1=85 Pulse 0=70",
                shown(startMain()));
    }

    @Test
    public void periodButtonsShowTodayTheWeekAndTheMonth() throws Exception {
        // Dates are built from the clock, so today, this week and this month always hold the two
        // new readings and never the one from 40 days back.
        String today = new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime());
        Calendar longAgo = Calendar.getInstance();
        longAgo.add(Calendar.DATE, -40);
        String old = new SimpleDateFormat("dd/MM/yyyy").format(longAgo.getTime()) + " 10:00 AM";
        insert(120, 80, "70", today + " 08:00 AM");
        insert(131, 81, "", today + " 09:00 AM");
        insert(100, 60, "50", old);
        TabbedMain main = startMain();
        View all = view(main).findViewById(R.id.all), day = view(main).findViewById(R.id.day);
        // Captured at start: All is the selected button by default, and Day is not.
        int pressed = background(all), grey = background(day);

        day.performClick();
        // Day labels its points with the time alone, one point per reading.
        assertEquals("[08:00 AM, 09:00 AM] MG/DL 0=120 1=131 Mmol/L 0=80 1=81 Pulse 0=70", shown(main));
        assertEquals("Blood Sugar Chart(today)", chart(main).getDescription());
        assertEquals(pressed, background(day));
        assertEquals(grey, background(all));

        view(main).findViewById(R.id.week).performClick();
        // Week averages each day into one point labelled by date. (120+131)/2 = 125.5 gives 126,
        // (80+81)/2 = 80.5 gives 81, and the pulse averages only the one taken, 70.
        assertEquals("[" + today + "] MG/DL 0=126 Mmol/L 0=81 Pulse 0=70", shown(main));
        assertEquals(pressed, background(view(main).findViewById(R.id.week)));
        assertEquals(grey, background(day));

        view(main).findViewById(R.id.month).performClick();
        assertEquals("[" + today + "] MG/DL 0=126 Mmol/L 0=81 Pulse 0=70", shown(main));

        all.performClick();
        // All returns every reading with full date-time labels, oldest first. The old one has no
        // pulse-less gap, so each line starts at index 0.
        assertEquals("[" + old + ", " + today + " 08:00 AM, " + today + " 09:00 AM] MG/DL 0=100 1=120 2=131"
                + " Mmol/L 0=60 1=80 2=81 Pulse 0=50 1=70", shown(main));
        assertEquals(pressed, background(all));
    }

    @Test
    public void checkBoxesHideLinesAndTheLegendHidesItself() throws Exception {
        insert(120, 80, "70", "10/12/2026 08:00 AM");
        TabbedMain main = startMain();
        View legendBox = view(main).findViewById(R.id.legendcheck), legend = view(main).findViewById(R.id.legeng);

        // By the order seen in the first test, data set 0 is MG/DL and 2 is Pulse. Unchecking a
        // box hides its line, and checking it again shows it.
        view(main).findViewById(R.id.checksys).performClick();
        assertFalse(chart(main).getData().getDataSets().get(0).isVisible());
        view(main).findViewById(R.id.checkpul).performClick();
        view(main).findViewById(R.id.checksys).performClick();
        assertTrue(chart(main).getData().getDataSets().get(0).isVisible());
        assertFalse(chart(main).getData().getDataSets().get(2).isVisible());

        // The legend button toggles the legend box. Once shown, the box hides itself after a delay
        // that five idle seconds are enough to pass.
        legend.performClick();
        assertEquals(View.VISIBLE, legendBox.getVisibility());
        legend.performClick();
        assertEquals(View.GONE, legendBox.getVisibility());
        legend.performClick();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(View.GONE, legendBox.getVisibility());

        // The box is shown again, and then the activity is recreated before the delay has run. The
        // box held from the old view must still end up hidden.
        legend.performClick();
        main.recreate();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(View.GONE, legendBox.getVisibility());
    }

    @Test
    public void aReadingAddedLaterShowsWhenTabbedMainTellsOfIt() throws Exception {
        // The chart is built before the row exists, so only the dataUpdated call can bring the row
        // in.
        TabbedMain main = startMain();
        insert(120, 80, "70", "10/12/2026 08:00 AM");

        main.dataUpdated();
        assertEquals("[10/12/2026 08:00 AM] MG/DL 0=120 Mmol/L 0=80 Pulse 0=70", shown(main));
    }
}
