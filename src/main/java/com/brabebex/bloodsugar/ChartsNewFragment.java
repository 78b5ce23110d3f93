/*
 * Shows the stored blood readings as a line chart with three series and lets the user switch
 * between all, month, week and today ranges, hide single series, and earn ad-free time by watching
 * a rewarded video ad. Each range button loads a fresh list into Bplogs and calls InitMonthGraph,
 * which calls setData to rebuild set1, set2 and set3 before styling the chart. The checkbox
 * listeners toggle those same set fields, so they rely on InitMonthGraph having run first. The
 * "isdisabled" flag in the "mypref" preferences decides whether ads load and the no-ads button
 * shows, and onRewarded clears it.
 */
package com.brabebex.bloodsugar;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import im.dacer.androidcharts.LineView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The host activity must be a TabbedMain, because onAttach casts it and registers this fragment
 * for data-update callbacks.
 */
public class ChartsNewFragment extends Fragment implements TabbedMain.DataUpdateListener, RewardedVideoAdListener {

    /**
     * Readings behind the chart; setData reverses this list in place, so it must be freshly loaded
     * before each call to InitMonthGraph.
     */
    List<BloodPressure> Bplogs;
    private DatabaseHandler db;
    private LineChart mChartMonth;
    private RewardedVideoAd mRewardedVideoAd;
    SharedPreferences sharedPreferences;
    ImageView noads, legend;

    Button btnAll, btnDay, btnWeek, btnMonth;
    /**
     * The three chart series, replaced on every setData call: set1 holds the diastolic values,
     * set2 the systolic values and set3 the heart-rate values.
     */
    LineDataSet set1, set2, set3;
    CheckBox checksys, checkdia, checkpul;
    /**
     * today switches the x labels to time only; leg is true while the legend box is hidden.
     */
    boolean today, leg;
    LinearLayout legendbox;
    public ChartsNewFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_chartsnew, container, false);
        db = new DatabaseHandler(getContext());
        Bplogs = db.GetAllBpLogs();

        mChartMonth = rootView.findViewById(R.id.linechartDay);
        legend = rootView.findViewById(R.id.legeng);
        legendbox = rootView.findViewById(R.id.legendcheck);

        // The legend box starts hidden, so the first tap shows it.
        leg = true;
        legend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(leg){
                    // Showing the box tints the icon and schedules a hide after 5000 ms; a second
                    // tap hides the box at once, but the scheduled hide still runs later and only
                    // re-applies the hidden state.
                    legendbox.setVisibility(View.VISIBLE);
                    legend.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorDarkGrey), android.graphics.PorterDuff.Mode.MULTIPLY);
                    leg = false;

                    (new Handler()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            legendbox.setVisibility(View.GONE);
                            legend.setColorFilter(ContextCompat.getColor(legend.getContext(), R.color.colorWhite), android.graphics.PorterDuff.Mode.MULTIPLY);
                            leg = true;
                        }
                    }, 5000);


                } else {
                    legendbox.setVisibility(View.GONE);
                    legend.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorWhite), android.graphics.PorterDuff.Mode.MULTIPLY);
                    leg = true;
                }
            }
        });


        //call the ads related stuff
        sharedPreferences = getContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);

        // The rewarded ad reports its events to this fragment's listener methods below.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(getContext());
        mRewardedVideoAd.setRewardedVideoAdListener(this);

        // A missing "isdisabled" key counts as true, so ads load until a reward has set it to
        // false.
        if(sharedPreferences.getBoolean("isdisabled", true))
            mRewardedVideoAd.loadAd(getResources().getString(R.string.rewarded),
                    new AdRequest.Builder().build());

        noads = rootView.findViewById(R.id.noads);

        // After a reward the flag is false and the no-ads button is hidden, since no ad is loaded
        // in that case.
        if(!sharedPreferences.getBoolean("isdisabled", true)){
            noads.setVisibility(View.GONE);
        }

        noads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offers a video ad in exchange for 12 ad-free hours; the reward is granted in
                // onRewarded, not here.
                final AlertDialog alertDialog1 = new AlertDialog.Builder(getContext()).create();
                alertDialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                alertDialog1.setCancelable(true);
                alertDialog1.setTitle("Remove ads for 12 hours?");

                alertDialog1.setButton(AlertDialog.BUTTON_POSITIVE, "Watch Video Ad",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Calls show on the ad loaded in onCreateView or
                                // onRewardedVideoAdClosed.
                                mRewardedVideoAd.show();
                            }
                        });

                alertDialog1.setButton(AlertDialog.BUTTON_NEGATIVE, "No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                alertDialog1.dismiss();
                            }
                        });

                alertDialog1.show();
            }
        });

        //call the ads related stuff ended


        //code for enable disable checkbox
        checksys = rootView.findViewById(R.id.checksys);
        // Each checkbox shows or hides one series and redraws; unchecking also turns off value
        // labels.
        checkdia = rootView.findViewById(R.id.checkdia);
        checkpul = rootView.findViewById(R.id.checkpul);

        // The systolic box drives set2, the series labelled "MG/DL".
        checksys.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    set2.setVisible(true);
                }
                else {
                    set2.setVisible(false);
                    set2.setDrawValues(false);
                }
                mChartMonth.invalidate();
            }
        });

        // The diastolic box drives set1, the series labelled "Mmol/L".
        checkdia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    set1.setVisible(true);
                }
                else {
                    set1.setVisible(false);
                    set1.setDrawValues(false);
                }

                mChartMonth.invalidate();
            }
        });


        // The pulse box drives set3.
        checkpul.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    set3.setVisible(true);
                }
                else {
                    set3.setVisible(false);
                    set3.setDrawValues(false);
                }
                mChartMonth.invalidate();
            }
        });

        //code for enable disable check box finished



        today = false;

        // The four range buttons share one pattern: load a range, set the today flag, rebuild the
        // chart, override the description, highlight the chosen button and re-check all boxes.
        btnAll = rootView.findViewById(R.id.all);
        btnDay = rootView.findViewById(R.id.day);
        btnWeek = rootView.findViewById(R.id.week);
        btnMonth = rootView.findViewById(R.id.month);

        // Loaded again right before the first build, so setData reverses this fresh list once.
        Bplogs = db.GetAllBpLogs();

        // Builds the set fields before any checkbox can be toggled.
        InitMonthGraph();

        btnAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloading here is required because setData reversed the previous list in place.
                Bplogs = db.GetAllBpLogs();

                today = false;

                InitMonthGraph();
                // Set after InitMonthGraph, which writes its own "all records" description that
                // would overwrite this one.
                mChartMonth.setDescription("Blood Sugar Chart(all records)");
                mChartMonth.invalidate();

                btnAll.setBackgroundResource(R.drawable.buttond);
                btnMonth.setBackgroundResource(R.drawable.buttongrey);
                btnWeek.setBackgroundResource(R.drawable.buttongrey);
                btnDay.setBackgroundResource(R.drawable.buttongrey);

                // The rebuilt series are new objects; re-checking the boxes keeps their state in
                // line with these visible series, and a box that was unchecked fires its listener
                // again when checked.
                checkdia.setChecked(true);
                checkpul.setChecked(true);
                checksys.setChecked(true);
            }
        });

        btnMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Month and week use full date-time labels because today is false.
                Bplogs = db.getMonthBpLogs(new Date());

                today = false;

                InitMonthGraph();
                mChartMonth.setDescription("Blood Sugar Chart(month everyday's average)");
                mChartMonth.invalidate();

                btnMonth.setBackgroundResource(R.drawable.buttond);
                btnAll.setBackgroundResource(R.drawable.buttongrey);
                btnWeek.setBackgroundResource(R.drawable.buttongrey);
                btnDay.setBackgroundResource(R.drawable.buttongrey);

                checkdia.setChecked(true);
                checkpul.setChecked(true);
                checksys.setChecked(true);
            }
        });

        btnDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the day range sets today to true, so setData shows time-only labels.
                Bplogs = db.getTodayBpLogs(new Date());

                today = true;

                InitMonthGraph();
                mChartMonth.setDescription("Blood Sugar Chart(today)");
                mChartMonth.invalidate();

                btnDay.setBackgroundResource(R.drawable.buttond);
                btnAll.setBackgroundResource(R.drawable.buttongrey);
                btnWeek.setBackgroundResource(R.drawable.buttongrey);
                btnMonth.setBackgroundResource(R.drawable.buttongrey);

                checkdia.setChecked(true);
                checkpul.setChecked(true);
                checksys.setChecked(true);

            }
        });

        btnWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bplogs = db.getWeekBpLogs(new Date());

                today = false;

                InitMonthGraph();
                mChartMonth.setDescription("Blood Sugar Chart(weekdays average)");
                mChartMonth.invalidate();

                btnWeek.setBackgroundResource(R.drawable.buttond);
                btnAll.setBackgroundResource(R.drawable.buttongrey);
                btnDay.setBackgroundResource(R.drawable.buttongrey);
                btnMonth.setBackgroundResource(R.drawable.buttongrey);

                checkdia.setChecked(true);
                checkpul.setChecked(true);
                checksys.setChecked(true);
            }
        });

        return rootView;
    }

    /**
     * Builds the lists for a LineView from Bplogs: one date-time label and three integer values
     * per reading, in list order.
     */
    private void randomSet(LineView lineView){

        ArrayList<String> bottomlabels = new ArrayList<String>();

        ArrayList<Integer> sDataList = new ArrayList<Integer>();
        ArrayList<Integer> dDataList = new ArrayList<Integer>();
        ArrayList<Integer> hDataList = new ArrayList<Integer>();

        db = new DatabaseHandler(getContext());


        for(BloodPressure b: Bplogs){

            bottomlabels.add(b.GetDateTime());

            // Integer.parseInt throws on an empty or non-numeric field, including an empty heart
            // rate.
            sDataList.add(Integer.parseInt(b.GetSystolic()));
            dDataList.add(Integer.parseInt(b.Getdiastolic()));
            hDataList.add(Integer.parseInt(b.GetHeartrate()));
        }

        lineView.setBottomTextList(bottomlabels);

        lineView.setColorArray(new int[]{Color.parseColor("#F44336")
                , Color.parseColor("#9C27B0"), Color.parseColor("#2196F3"),Color.parseColor("#009688")});

        lineView.setDrawDotLine(true);
        // The three lists go in the order systolic, diastolic, heart rate.
        lineView.setShowPopup(3);

        ArrayList<ArrayList<Integer>> dataLists = new ArrayList<>();
        dataLists.add(sDataList);
        dataLists.add(dDataList);
        dataLists.add(hDataList);
        lineView.setDataList(dataLists);
    }
    /**
     * Rebuilds the chart from the current Bplogs and the today flag, then applies styling, markers
     * and the entry animation.
     */
    public void InitMonthGraph(){

        // Gesture and selection callbacks are registered with empty bodies.
        mChartMonth.setOnChartGestureListener(new OnChartGestureListener() {

            @Override

            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture
                    lastPerformedGesture) {

            }
            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }
            @Override
            public void onChartLongPressed(MotionEvent me) {
            }
            @Override
            public void onChartDoubleTapped(MotionEvent me) {
            }
            @Override
            public void onChartSingleTapped(MotionEvent me) {
            }
            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
            }
            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
            }
            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {


            }
        });
        mChartMonth.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
            }
            @Override
            public void onNothingSelected() {
            }
        });
        mChartMonth.setDrawGridBackground(false);

        // Data is set before the legend is styled, so the legend covers the new series.
        setData();


        Legend l = mChartMonth.getLegend();
        l.setTextColor(Color.BLACK);
        l.setForm(Legend.LegendForm.CIRCLE);





        // Callers that want a range-specific description set it after this method returns.
        mChartMonth.setDescription("Blood Sugar Chart (all records)");
        mChartMonth.setNoDataTextDescription("You need to provide data for the chart.");
        mChartMonth.setDescriptionColor(Color.BLACK);

        mChartMonth.setTouchEnabled(true);
        // A new marker is attached on every rebuild; it shows the touched value above the point.
        CustomMarkerView mv = new CustomMarkerView (getContext(), R.layout.custom_marker_view_layout);
        mChartMonth.setMarkerView(mv);


        mChartMonth.setDragEnabled(true);
        mChartMonth.setScaleEnabled(true);
        mChartMonth.setScaleXEnabled(true);
        mChartMonth.setScaleYEnabled(true);



        // Only the left axis is used, fixed to start at 0; the right axis is switched off below.
        YAxis leftAxis = mChartMonth.getAxisLeft();
        XAxis xAxis = mChartMonth.getXAxis();
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setTextColor(Color.BLACK);
        // Labels are turned 90 degrees so long date-time labels stack vertically instead of
        // overlapping.
        xAxis.setLabelRotationAngle(90f);



        leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
        leftAxis.setAxisMinValue(0f);

         leftAxis.setTextColor(Color.BLACK);

        // dotted line helper
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawLimitLinesBehindData(true);

        mChartMonth.getAxisRight().setEnabled(false);

        mChartMonth.setBackgroundResource(R.color.colorDarkGray);

        // Draws the lines left to right over 1000 ms.
        mChartMonth.animateX(1000, Easing.EasingOption.Linear);

        // A zero scale minimum together with fitScreen resets any zoom or pan from the previous
        // range.
        mChartMonth.setScaleMinima(0f, 0f);

        mChartMonth.fitScreen();

        mChartMonth.setGridBackgroundColor(Color.BLACK);

        mChartMonth.setNoDataText("Add Blood Sugar data to show chart");

        mChartMonth.invalidate();
    }

    /**
     * Turns Bplogs into x labels and three entry lists that share one x index per reading, then
     * wraps them in LineData for the chart.
     */
    private void setData() {
        ArrayList<String> xVals = new ArrayList<>();

        ArrayList<Entry> yVals1 = new ArrayList<>();
        ArrayList<Entry> yVals2 = new ArrayList<>();
        ArrayList<Entry> yVals3 = new ArrayList<>();

        // The datetime pattern must match the stored date-time text for the today labels to work;
        // the time pattern keeps only hours, minutes and the AM/PM marker.
        SimpleDateFormat timeformat = new SimpleDateFormat("hh:mm aa");
        SimpleDateFormat datetimeformat = new SimpleDateFormat("dd/MM/yyyy hh:mm aa");
        int i = 0;
        // Reverses the list in place, so calling this twice on one loaded list would restore the
        // original order.
        Collections.reverse(Bplogs);
        for (BloodPressure b : Bplogs) {

            // In today mode the stored text is parsed and reformatted to the time part alone;
            // otherwise it is used unchanged.
            if(today){
                Date date = null;
                try {
                    date = datetimeformat.parse(b.GetDateTime());
                } catch (ParseException e) {

                }
                xVals.add(timeformat.format(date));
            }


            else
                xVals.add(b.GetDateTime());

                // The systolic and diastolic fields must hold numbers; Float.parseFloat throws on
                // empty or non-numeric text.
                yVals1.add(new Entry(Float.parseFloat(b.Getdiastolic()), i));
                yVals2.add(new Entry(Float.parseFloat(b.GetSystolic()), i));

                // Readings with an empty heart rate get no pulse point but still use up an index;
                // with three readings where the second has no pulse, pulse entries sit at x 0 and
                // 2 while the other series sit at 0, 1 and 2.
                if(!b.GetHeartrate().equals(""))
                    yVals3.add(new Entry(Float.parseFloat(b.GetHeartrate()), i));

                // i counts every reading, so each entry lines up with its label in xVals.
                i++;
        }

        // Value labels start off for all three series; the checkbox listeners only ever turn them
        // off.
        set2 = new LineDataSet(yVals2, "MG/DL");
        set2.setColor(Color.RED);
        set2.setCircleColor(Color.RED);
        set2.setLineWidth(1f);
        set2.setCircleRadius(3f);
        set2.setDrawCircleHole(false);
        set2.setValueTextSize(9f);
        set2.setValueTextColor(Color.WHITE);
        set2.setDrawValues(false);
        set2.setDrawCubic(true);


        set3 = new LineDataSet(yVals3, "Pulse");
        set3.setColor(Color.parseColor("#ff136ba8"));
        set3.setCircleColor(Color.parseColor("#ff136ba8"));
        set3.setLineWidth(1f);
        set3.setCircleRadius(3f);
        set3.setDrawCircleHole(false);
        set3.setValueTextSize(9f);
        set3.setValueTextColor(Color.WHITE);
        set3.setDrawValues(false);
        set3.setDrawCubic(true);



        set1 = new LineDataSet(yVals1, "Mmol/L");
        set1.setColor(Color.parseColor("#ff43d02b") );
        set1.setCircleColor(Color.parseColor("#ff43d02b"));
        set1.setLineWidth(1f);
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(9f);
        set1.setValueTextColor(Color.WHITE);
        set1.setDrawValues(false);
        set1.setDrawCubic(true);

        // Series order in the chart is set2, set1, set3, which gives the data-set indices 0, 1 and
        // 2.
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set2); // add the datasets
        dataSets.add(set1); // add the datasets
        dataSets.add(set3);


        // create a data object with the datasets
        LineData data = new LineData(xVals, dataSets);

        // set data
        mChartMonth.setData(data);

    }

    /**
     * Called through TabbedMain's listener registration; it always switches back to all records,
     * whatever range button was last picked.
     */
    @Override
    public void onDataUpdate() {
        db = new DatabaseHandler(getContext());

        Bplogs = db.GetAllBpLogs();
        InitMonthGraph();

    }

    /**
     * Marker drawn over a touched point, showing the entry's value as text.
     */
    public class CustomMarkerView extends MarkerView {
        private TextView tvContent;
        public CustomMarkerView (Context context, int layoutResource) {
            super(context, layoutResource);
            // this markerview only displays a textview
            tvContent = findViewById(R.id.tvContent);
        }

        // callbacks everytime the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            // The empty string prefix turns the float value into text.
            tvContent.setText("" + e.getVal());
        }

        /**
         * With a marker 80 px wide this returns -40, putting the marker's middle over the point.
         */
        @Override
        public int getXOffset(float xpos) {
            // this will center the marker-view horizontally
            return -(getWidth() / 2);
        }

        /**
         * Returning the negative height puts the marker's bottom edge on the point.
         */
        @Override
        public int getYOffset(float ypos) {
            // this will cause the marker-view to be above the selected value
            return -getHeight();
        }
    }

    /*********** Interface initializations- Start ***************/

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a TabbedMain.
        TabbedMain mainActivity = (TabbedMain) context;
        // Registering as a listener
        mainActivity.registerDataUpdateListener(this);
    }


    /*****Deregistering as a listener *********/
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this fragment from TabbedMain's listeners to match the registration in onAttach.
        TabbedMain mainActivity = (TabbedMain) getActivity();
        mainActivity.unregisterDataUpdateListener(this);
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Loads the next ad only while ads are still on; after a reward the flag is false and
        // nothing is loaded.
        if(sharedPreferences.getBoolean("isdisabled", true))
            mRewardedVideoAd.loadAd(getResources().getString(R.string.rewarded),
                    new AdRequest.Builder().build());

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

        // commit writes the flag synchronously, so it is saved before the activity restarts below.
        sharedPreferences.edit().putBoolean("isdisabled", false).commit();

        Intent intent = new Intent(getContext(), AdReceiver.class);
        // The fixed request code identifies this broadcast for AdReceiver.
        PendingIntent sender = PendingIntent.getBroadcast(getContext(), 234324243, intent, 0);

        AlarmManager alarmManager = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);
        // Fires after 1000 × 60 × 60 × 12 = 43,200,000 ms, which is 12 hours, and can wake the
        // device.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (1000 * 60 * 60 *  12), sender);

        // Restarting the activity with its own intent recreates this fragment, which then hides
        // the no-ads button and skips loading ads.
        Intent intent1 = getActivity().getIntent();
        getActivity().finish();
        startActivity(intent1);

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }
}
