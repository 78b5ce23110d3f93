/*
 * Works the profile tab through TabbedMain and checks what it writes to the shared preferences.
 * That covers the date of birth from two pickers, height and weight with their units, and the age
 * and weight wheels. pick presses a dialog's positive button and then runs the main looper, so the
 * dialog's callbacks have landed before the assertions.
 */
package com.brabebex.bloodsugar;

import static com.brabebex.bloodsugar.StartTest.fragment;
import static com.brabebex.bloodsugar.StartTest.prefs;
import static com.brabebex.bloodsugar.StartTest.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;

import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

// The profile tab, started from TabbedMain.
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private static View view(TabbedMain main) {
        return fragment(main, ProfileFragment.class).getView();
    }

    private static void pick(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void dateOfBirthIsPickedAndSaved() throws Exception {
        View view = view(startMain());
        EditText dob = view.findViewById(R.id.edAge);

        // Saving with no date shows a toast and must leave the dob key absent.
        view.findViewById(R.id.save).performClick();
        assertEquals("Please Enter Date", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().contains("dob"));

        dob.performClick();
        AlertDialog spinners = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) shadowOf(spinners).getView()).updateDate(1980, 2, 14);
        pick(spinners);
        assertEquals("14/3/1980", dob.getText().toString());
        assertEquals("14/3/1980", prefs().getString("dob", ""));

        // The calendar dialog behind datepop writes the field and the stored dob the same way:
        // month 0 of 2001 gives 2/1/2001.
        view.findViewById(R.id.datepop).performClick();
        android.app.DatePickerDialog calendar = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        calendar.updateDate(2001, 0, 2);
        pick(calendar);
        assertEquals("2/1/2001", dob.getText().toString());
        assertEquals("2/1/2001", prefs().getString("dob", ""));

        view.findViewById(R.id.save).performClick();
        assertEquals("Profile Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void heightWeightAndUnitsAreStoredAndShownAgain() throws Exception {
        View view = view(startMain());
        ((EditText) view.findViewById(R.id.edheight)).setText("170");
        ((EditText) view.findViewById(R.id.edweight)).setText("72");
        ((Spinner) view.findViewById(R.id.weightspin)).setSelection(1);
        ((Spinner) view.findViewById(R.id.heightspin)).setSelection(1);
        // Runs the posted spinner callbacks. Position 1 of each spinner is then expected to be
        // stored as unit 0, read with a default of 1 so an absent key would fail.
        ShadowLooper.idleMainLooper();
        assertEquals(0, prefs().getInt("WEIGHTUNIT", 1));
        assertEquals(0, prefs().getInt("HEIGHTUNIT", 1));

        // A second launch must restore the weight spinner and both texts from what was stored, and
        // it must leave the height unit at 0.
        View again = view(startMain());
        assertEquals(1, ((Spinner) again.findViewById(R.id.weightspin)).getSelectedItemPosition());
        assertEquals(0, prefs().getInt("HEIGHTUNIT", 1));
        assertEquals("170", ((EditText) again.findViewById(R.id.edheight)).getText().toString());
        assertEquals("72", ((EditText) again.findViewById(R.id.edweight)).getText().toString());
        ((EditText) again.findViewById(R.id.edweight)).setText("");
        assertEquals(60, prefs().getInt("WEIGHT", 0));
    }

    @Test
    public void pickerPanelsSwitchAndStoreTheirValues() throws Exception {
        View view = view(startMain());
        View ages = view.findViewById(R.id.containerAge), weights = view.findViewById(R.id.containerWeight);
        NumberPicker age = view.findViewById(R.id.npAge), weight = view.findViewById(R.id.npWeight);

        // Scrolling by half the wheel's height turns the age wheel, and the age it lands on, 49,
        // must be stored under AGE.
        age.scrollBy(0, age.getHeight() / 2);
        assertEquals(49, prefs().getInt("AGE", -1));

        // Each panel button shows its own container and hides the one shown before it.
        view.findViewById(R.id.height).performClick();
        assertEquals(View.VISIBLE, view.findViewById(R.id.containerHeight).getVisibility());
        assertEquals(View.GONE, ages.getVisibility());
        view.findViewById(R.id.weight).performClick();
        assertEquals(View.VISIBLE, weights.getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.containerHeight).getVisibility());

        // Choosing pounds stores unit 0 and resets the weight wheel's range to 44 through 440.
        view.findViewById(R.id.radioPound).performClick();
        assertEquals(0, prefs().getInt("WEIGHTUNIT", 1));
        assertEquals(44, weight.getMinValue());
        assertEquals(440, weight.getMaxValue());
        // Runs the work posted by the unit change before the wheel is turned. The stored weight,
        // 49, then comes from the wheel under its pound range.
        ShadowLooper.idleMainLooper();
        weight.scrollBy(0, weight.getHeight() / 2);
        assertEquals(49, prefs().getInt("WEIGHT", -1));
    }
}
