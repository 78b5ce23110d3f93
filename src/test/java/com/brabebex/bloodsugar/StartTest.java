/*
 * Holds helpers the other tests share, along with the first-run checks. launch resolves the
 * launcher activity from the manifest rather than naming one, and startMain sets the first-run
 * flag to false first so that TabbedMain builds its tabs. prefs opens the file the app keeps its
 * flags in, and fragment finds a tab by type. The tests show that a first launch diverts to
 * Congrats, that Congrats clears the flag, and how its back dialog behaves.
 */
package com.brabebex.bloodsugar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

// Starts the app as Android does: the launcher activity named in the manifest.
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    static SharedPreferences prefs() {
        // The other tests read firstrun, isdisabled and the profile keys from this file, so its
        // name must match the one the app writes.
        return RuntimeEnvironment.getApplication().getSharedPreferences("mypref", Context.MODE_PRIVATE);
    }

    static Activity launch() throws ClassNotFoundException {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Built from the launch intent itself, so changing the launcher in the manifest changes
        // what every test starts.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    // TabbedMain after the first run
    static TabbedMain startMain() throws ClassNotFoundException {
        // commit writes synchronously, so the flag is in place before TabbedMain's onCreate reads
        // it.
        prefs().edit().putBoolean("firstrun", false).commit();
        return (TabbedMain) launch();
    }

    static <T extends Fragment> T fragment(TabbedMain activity, Class<T> type) {
        // Searches the fragments the pager has added; the tests expect both tabs here right after
        // setup.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(fragment))
                return type.cast(fragment);
        // Failing with the type's name reports a missing tab at once, instead of as a null later.
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void firstRunShowsCongratsThenTheTwoTabs() throws Exception {
        // With the flag unset, the launcher is TabbedMain, which finishes at once and starts
        // Congrats.
        Activity first = launch();
        assertTrue(first instanceof TabbedMain);
        assertTrue(first.isFinishing());
        assertEquals(Congrats.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        TabbedMain main = startMain();
        assertFalse(main.isFinishing());
        assertNotNull(fragment(main, ChartsNewFragment.class).getView().findViewById(R.id.linechartDay));
        assertNotNull(fragment(main, ProfileFragment.class).getView().findViewById(R.id.edAge));
    }

    @Test
    public void congratsClearsTheFlagAndAsksBeforeQuitting() {
        Congrats congrats = Robolectric.buildActivity(Congrats.class).setup().get();
        // Merely starting Congrats sets firstrun to false, so the next launch goes straight to the
        // tabs.
        assertFalse(prefs().getBoolean("firstrun", true));

        congrats.findViewById(R.id.nextButton).performClick();
        assertEquals(TabbedMain.class.getName(), shadowOf(congrats).getNextStartedActivity().getComponent().getClassName());

        // Back opens a dialog. Its negative button only closes it, and its neutral button starts a
        // view intent for the app's store listing.
        congrats.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());

        congrats.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        Intent rate = shadowOf(congrats).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.brabebex.bloodsugar", rate.getDataString());
    }
}
