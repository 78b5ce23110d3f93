/*
 * Checks the rewarded-ad path on both tabs. Tapping the no-ads button asks for confirmation, and
 * accepting leaves the ads flag on until a reward arrives. The reward turns the flag off and
 * schedules an alarm to AdReceiver twelve hours later. It also restarts TabbedMain with both
 * no-ads buttons gone. One test then runs AdReceiver directly to show it sets the flag back to
 * true.
 */
package com.brabebex.bloodsugar;

import static com.brabebex.bloodsugar.StartTest.fragment;
import static com.brabebex.bloodsugar.StartTest.prefs;
import static com.brabebex.bloodsugar.StartTest.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

// Removing the ads for 12 hours, from either tab.
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    // asks, shows the stand-in's ad, which grants nothing, then is given a reward: the ads are off,
    // set to come on again in 12 hours, and the activity restarts without the no-ads icons
    private static void removeAdsFrom(Class<? extends Fragment> type) throws Exception {
        TabbedMain main = startMain();
        Fragment tab = fragment(main, type);
        tab.getView().findViewById(R.id.noads).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Remove ads for 12 hours?", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Accepting alone changes nothing: the flag, read with a default of true, is still on.
        assertTrue(prefs().getBoolean("isdisabled", true));

        // Taken just before the reward so the alarm's trigger time can be checked against it. The
        // one-minute tolerance below covers the time the reward handler takes.
        long now = System.currentTimeMillis();
        ((RewardedVideoAdListener) tab).onRewarded(null);
        assertFalse(prefs().getBoolean("isdisabled", true));

        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // INTERVAL_HOUR is 3,600,000 ms, so the alarm must fall 43,200,000 ms after now, give or
        // take 60,000 ms.
        assertEquals(now + AlarmManager.INTERVAL_HOUR * 12, alarm.getTriggerAtMs(), 60_000);
        // The alarm's PendingIntent must name AdReceiver, the receiver that puts the flag back to
        // true.
        assertEquals(AdReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // The reward finishes this activity and starts a new one. Building an activity from that
        // intent shows that a fresh TabbedMain reads the flag as off and hides both buttons.
        assertTrue(main.isFinishing());
        Intent restart = shadowOf(main).getNextStartedActivity();
        TabbedMain restarted = Robolectric.buildActivity(TabbedMain.class, restart).setup().get();
        assertEquals(View.GONE, fragment(restarted, ChartsNewFragment.class).getView().findViewById(R.id.noads).getVisibility());
        assertEquals(View.GONE, fragment(restarted, ProfileFragment.class).getView().findViewById(R.id.noads).getVisibility());
    }

    @Test
    public void chartTabRewardRemovesAdsUntilAdReceiverTurnsThemOn() throws Exception {
        removeAdsFrom(ChartsNewFragment.class);

        // The read below defaults to false, so it passes only if the receiver actually wrote true.
        new AdReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent());
        assertTrue(prefs().getBoolean("isdisabled", false));
    }

    @Test
    public void profileTabRewardRemovesAds() throws Exception {
        removeAdsFrom(ProfileFragment.class);
    }
}
