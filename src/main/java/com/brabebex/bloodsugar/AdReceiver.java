package com.brabebex.bloodsugar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// Set by the fragments' rewarded ads to fire 12 hours later: turns the ads back on.
public class AdReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        context.getSharedPreferences("mypref", Context.MODE_PRIVATE).edit().putBoolean("isdisabled", true).commit();
    }
}
