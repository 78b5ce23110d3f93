/*
 * Hosts the app's two tabs, a chart and a profile, in a ViewPager. It does this only once the
 * first-run flag has been set to false; until then it starts Congrats and closes. It also keeps a
 * list of listeners that dataUpdated calls in the order they registered. ChartTest shows that the
 * chart tab reloads its readings on that call.
 */
package com.brabebex.bloodsugar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabbedMain extends AppCompatActivity {

    public interface DataUpdateListener {
        void onDataUpdate();
    }

    /**
     * Listeners are kept in registration order. A listener added twice is called twice, and
     * unregistering removes only its first copy.
     */
    private final List<DataUpdateListener> listeners = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing flag reads as true, so a fresh install goes to Congrats. The return skips
        // setContentView, so no tabs are built for an activity that is already finishing.
        if (getSharedPreferences(Congrats.mypreference, Context.MODE_PRIVATE).getBoolean("firstrun", true)) {
            startActivity(new Intent(this, Congrats.class));
            finish();
            return;
        }

        setContentView(R.layout.activity_tabbed_main);
        ViewPager pager = findViewById(R.id.pager);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the tab on screen is resumed; the other
        // stays started.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // getCount is 2, so any position other than 0 is 1, and
                // ProfileFragment.newInstance is only ever given 1.
                return position == 0 ? new ChartsNewFragment() : ProfileFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "Chart" : "Profile";
            }
        });
    }

    public void registerDataUpdateListener(DataUpdateListener listener) {
        listeners.add(listener);
    }

    public void unregisterDataUpdateListener(DataUpdateListener listener) {
        listeners.remove(listener);
    }

    // tells the registered listeners that the readings changed
    public void dataUpdated() {
        // Listeners must not register or unregister from inside onDataUpdate: the list is iterated
        // live, and changing it then can throw ConcurrentModificationException.
        for (DataUpdateListener listener : listeners)
            listener.onDataUpdate();
    }
}
