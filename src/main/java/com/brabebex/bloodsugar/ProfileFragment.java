/*
 * Lets the user edit a profile of date of birth, age, weight and height with their units, and
 * offers a rewarded video ad that hides the ads button. Everything happens in onCreateView, which
 * wires all views and listeners. Most listeners commit each change straight into the private
 * "mypref" preferences, so only the date of birth has an explicit save button. Several widgets
 * share one key: the text fields and the number pickers both write WEIGHT and HEIGHT, and the
 * spinners and radio groups both write the unit keys, where 1 means the first option (KGs, Inches)
 * and 0 the second. The ad callbacks flip the "isdisabled" flag, schedule an alarm and relaunch
 * the activity.
 */
package com.brabebex.bloodsugar;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.shawnlin.numberpicker.NumberPicker;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static java.util.Calendar.DATE;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.YEAR;

/**
 * Implements RewardedVideoAdListener so that this fragment itself receives the ad callbacks
 * registered in onCreateView; only onRewardedVideoAdClosed and onRewarded act on them.
 */
public class ProfileFragment extends Fragment implements RewardedVideoAdListener {

    private List<BloodPressure> bplogs = new ArrayList<>();
    private CustomListAdapter adapter;
    private ListView listView;
    /**
     * Obtained from MobileAds in onCreateView. A load is requested there and again after each
     * close while the flag is true, and the ads dialog calls show on it.
     */
    private RewardedVideoAd mRewardedVideoAd;

    ImageView noads;

    Button save;


    Spinner SpWeightUnit;
    Spinner SpHeightUnit;

    EditText EdHeight;
    EditText EdWeight;
    EditText EdAge;

    SharedPreferences sharedPreferences;
    /**
     * Preference keys: Agepref, Weightpref and Heightpref hold ints, Dobpref holds a d/M/yyyy
     * string, and the two unit keys hold 1 for the first option and 0 for the second.
     */
    final String Agepref = "AGE";
    final String Dobpref = "dob";
    final String Weightpref = "WEIGHT";
    final String Heightpref = "HEIGHT";
    final String WeightUnitPref= "WEIGHTUNIT";
    final String HeightUnitPref= "HEIGHTUNIT";
    Button age, weight, height;
    RelativeLayout ContainerAge, ContainerHeight, ContainerWeight;
    NumberPicker AgePicker, WeightPicker, HeightPicker;
    RadioGroup radioGroupHeight, radioGroupWeight;
    RadioButton radioInches, radioCentimeters, radioKilo, radioPound;
    TextView nodata;
    ImageView Datepop;
    /**
     * Starts as the current time when the view is created and is changed field by field, only by
     * the platform date dialog.
     */
    Date NewDate;


    /**
     * Stores the given int in the arguments bundle under the key Integer.class.getName();
     * arguments set this way survive the system recreating the fragment.
     */
    public static ProfileFragment newInstance(int title) {

        ProfileFragment
                fragment
                = new ProfileFragment();
        Bundle args = new Bundle();
        args.putInt(
                Integer.class.getName(),
                title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_profile, container, false);


        // Every read and write below goes through this one preferences file, so each listener sees
        // the commits of the others.
        sharedPreferences = getContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);

        SpHeightUnit = rootView.findViewById(R.id.heightspin);
        SpWeightUnit = rootView.findViewById(R.id.weightspin);

        save = rootView.findViewById(R.id.save);

        NewDate = new Date();

        Datepop = rootView.findViewById(R.id.datepop);

        EdAge = rootView.findViewById(R.id.edAge);

        EdHeight = rootView.findViewById(R.id.edheight);
        EdWeight = rootView.findViewById(R.id.edweight);

            // Prefills only when a nonzero value is stored; 0, the default for a missing key,
            // leaves the field empty. This runs before the TextWatchers are added further down, so
            // the prefill does not write the value back.
            if(sharedPreferences.getInt(Heightpref,0)!=0){
                EdHeight.setText(String.valueOf(sharedPreferences.getInt(Heightpref,0)));
            }

        if(sharedPreferences.getInt(Weightpref,0)!=0){
            EdWeight.setText(String.valueOf(sharedPreferences.getInt(Weightpref,0)));
        }


        // The only explicit save: it stores whatever text EdAge shows as the date of birth.
        // matches("") is true only for empty text, so a blank field gets a toast instead of being
        // saved.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!EdAge.getText().toString().matches("")){

                    sharedPreferences.edit().putString(Dobpref,EdAge.getText().toString()).commit();

                    Toast.makeText(getContext(),"Profile Saved",Toast.LENGTH_SHORT).show();
                }
                else{
                    Toast.makeText(getContext(),"Please Enter Date",Toast.LENGTH_SHORT).show();

                }

            }
        });


        // Seeds both unit keys with 1 (the first option) on first run, so the spinner selection,
        // the radio buttons and the picker ranges below all find a stored unit.
        if(!sharedPreferences.contains(HeightUnitPref))
            sharedPreferences.edit().putInt(HeightUnitPref,1).commit();
        if(!sharedPreferences.contains(WeightUnitPref))
            sharedPreferences.edit().putInt(WeightUnitPref,1).commit();

        // Item order matters. Position 0 pairs with stored value 1 and position 1 with stored
        // value 0, both in the initial selection below and in the spinner listeners.
        List<String> WeightUnit = new ArrayList<String>();

        WeightUnit.add("KGs");
        WeightUnit.add("LBs");

        List<String> HeightUnit = new ArrayList<String>();

        HeightUnit.add("Inches");
        HeightUnit.add("cm");

        // array adapter for spinner
        ArrayAdapter<String> adapterWeight = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item,WeightUnit);

        // Drop down layout style - list view with radio button
        adapterWeight.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        SpWeightUnit.setAdapter(adapterWeight);


        ArrayAdapter<String> adapterHeight = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item,HeightUnit);

        adapterHeight.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        SpHeightUnit.setAdapter(adapterHeight);


        // Translates the stored unit code into a spinner position; for example, WEIGHTUNIT 0
        // selects position 1, LBs. The -1 default matches neither branch and leaves the spinner's
        // default selection.
        if(sharedPreferences.getInt(WeightUnitPref,-1)==1){
            SpWeightUnit.setSelection(0);
        }
        else if(sharedPreferences.getInt(WeightUnitPref,-1)==0){
            SpWeightUnit.setSelection(1);
        }

        if(sharedPreferences.getInt(HeightUnitPref,-1)==1){
            SpHeightUnit.setSelection(0);
        }
        else if(sharedPreferences.getInt(HeightUnitPref,-1)==0){
            SpHeightUnit.setSelection(1);
        }

        // Shows the stored birth date text exactly as saved, and only when some text exists.
        if(!sharedPreferences.getString(Dobpref,"").matches("")){
            EdAge.setText(sharedPreferences.getString(Dobpref,""));
        }



        // The date dialogs write the day and month without leading zeros, such as 5/3 rather than
        // 05/03. The "/" separators delimit each numeric field, so this pattern still parses that
        // text.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        // falls back to today when no date of birth is stored
        Date date = new Date();
        try {
            date = sdf.parse( sharedPreferences.getString(Dobpref,""));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Copied into a variable that is never reassigned so the anonymous listeners below can
        // capture it. It is fixed at view creation, so a date picked later does not change where
        // either dialog opens until the view is rebuilt.
        Date initialDate = date;


        EdAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // calendar supplies the dialog's starting day from initialDate, and current caps
                // the selectable range at today.
                Calendar calendar = Calendar.getInstance();
                Calendar current = Calendar.getInstance();
                current.setTime(new Date());
                calendar.setTime(initialDate);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);


                // Builds the spinner-style picker starting at initialDate. It is bounded from the
                // first day of 1900 (month index 0, since months are zero-based) up to today's
                // values read from current.
                new SpinnerDatePickerDialogBuilder()
                        .context(getContext())
                        .callback(new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                                // monthOfYear is zero-based like Calendar.MONTH, so one is added.
                                // Picking day 5 of month index 2 in year Y writes "5/3/Y" to both
                                // the field and the dob key.
                                EdAge.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);

                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putString(Dobpref,String.valueOf(dayOfMonth)+"/"+String.valueOf(monthOfYear+1)+"/"+String.valueOf(year)).commit();


                            }
                        })
                        .spinnerTheme(R.style.NumberPickerStyle)
                        .showTitle(true)
                        .showDaySpinner(true)
                        .defaultDate(year, month, day)
                        .maxDate(current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH))
                        .minDate(1900, 0, 1).build().show();


            }
        });

        // Fires on every edit, so each keystroke commits WEIGHT immediately, and clearing the
        // field stores 60 rather than removing the key. WeightPicker writes the same key, so
        // whichever widget changes last sets the value.
        EdWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                if(!s.toString().matches("")){

                    // Integer.valueOf parses the whole current text; typing 7 then 2 commits 7 and
                    // then 72.
                    sharedPreferences.edit().putInt(Weightpref,Integer.valueOf(String.valueOf(s))).commit();
                }
                else{
                    sharedPreferences.edit().putInt(Weightpref,60).commit();

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same scheme as the weight field, applied to HEIGHT, storing 65 when the field is
        // cleared; HeightPicker writes the same key.
        EdHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                if(!s.toString().matches("")){

                    sharedPreferences.edit().putInt(Heightpref,Integer.valueOf(String.valueOf(s))).commit();
                }
                else{
                    sharedPreferences.edit().putInt(Heightpref,65).commit();

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A second way to set the date of birth, using the platform dialog. It opens at
        // initialDate, and setMaxDate blocks any day after the moment the dialog is opened.
        Datepop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Calendar selected = Calendar.getInstance();
                selected.setTime(initialDate);

                int year = selected.get(Calendar.YEAR);
                int month = selected.get(Calendar.MONTH);
                int day = selected.get(Calendar.DAY_OF_MONTH);


                android.app.DatePickerDialog datePickerDialog = new android.app.DatePickerDialog(getContext(),
                        new android.app.DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(android.widget.DatePicker datePicker, int year,int monthOfYear,int dayOfMonth) {

                                // The deprecated Date setters take a year offset from 1900, hence
                                // year-1900, and a zero-based month, which the dialog already
                                // supplies.
                                NewDate.setMonth(monthOfYear);
                                NewDate.setYear(year-1900);
                                NewDate.setDate(dayOfMonth);

                                // Writes the same d/M/yyyy text as the spinner dialog, so the
                                // parse at view creation reads both alike.
                                EdAge.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putString(Dobpref,String.valueOf(dayOfMonth)+"/"+String.valueOf(monthOfYear+1)+"/"+String.valueOf(year)).commit();

                            }
                        }, year, month, day);
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                datePickerDialog.show();
            }
        });



        // Keeps HEIGHTUNIT in step with the spinner: position 0 (Inches) stores 1 and position 1
        // (cm) stores 0. The radio group below writes the same key, but neither widget updates the
        // other on screen.
        SpHeightUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if(position==0) {

                    sharedPreferences.edit().putInt(HeightUnitPref, 1).commit();

                }
                else if(position==1) {

                    sharedPreferences.edit().putInt(HeightUnitPref, 0).commit();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Same mapping for weight: position 0 (KGs) stores 1 and position 1 (LBs) stores 0.
        SpWeightUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if(position==0) {

                    sharedPreferences.edit().putInt(WeightUnitPref, 1).commit();

                }
                else if(position==1) {

                    sharedPreferences.edit().putInt(WeightUnitPref, 0).commit();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The fragment registers itself as listener, so every ad event lands in the callbacks at
        // the end of this class.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(getContext());
        mRewardedVideoAd.setRewardedVideoAdListener(this);



        // A missing flag reads as true, so an ad is requested on every view creation until
        // onRewarded stores false. Loading here lets the ad be ready before the user taps the
        // icon.
        if(sharedPreferences.getBoolean("isdisabled",true)){
            mRewardedVideoAd.loadAd(getResources().getString(R.string.rewarded),
                    new AdRequest.Builder().build());
        }

        noads = rootView.findViewById(R.id.noads);

        // Hides the ads icon once a reward has stored false.
        if(!sharedPreferences.getBoolean("isdisabled",true)){
            noads.setVisibility(View.GONE);
        }

        // Asks before showing the ad. The positive button calls show on the ad requested above,
        // and only the onRewarded callback changes any state afterwards.
        noads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final AlertDialog alert = new AlertDialog.Builder(getContext()).create();
                alert.requestWindowFeature(Window.FEATURE_NO_TITLE);

                alert.setCancelable(true);
                alert.setTitle("Remove ads for 12 hours?");
                alert.setButton(DialogInterface.BUTTON_POSITIVE, "Watch Video Ad",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {


                                mRewardedVideoAd.show();


                            }
                        });

                alert.setButton(DialogInterface.BUTTON_NEGATIVE, "No",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                alert.dismiss();

                            }
                        });


                alert.show();

            }
        });


        age = rootView.findViewById(R.id.age);
        weight = rootView.findViewById(R.id.weight);
        height = rootView.findViewById(R.id.height);

        ContainerAge = rootView.findViewById(R.id.containerAge);
        ContainerHeight = rootView.findViewById(R.id.containerHeight);
        ContainerWeight = rootView.findViewById(R.id.containerWeight);

        AgePicker = rootView.findViewById(R.id.npAge);
        WeightPicker = rootView.findViewById(R.id.npWeight);
        HeightPicker = rootView.findViewById(R.id.npHeight);

        radioGroupHeight = rootView.findViewById(R.id.radioUnitHeight);
        radioGroupWeight = rootView.findViewById(R.id.radioUnitWeight);

        radioInches = rootView.findViewById(R.id.radioInches);
        radioCentimeters = rootView.findViewById(R.id.radioCentimeters);

        radioKilo = rootView.findViewById(R.id.radioKilo);
        radioPound = rootView.findViewById(R.id.radioPound);



        // Age is picked from 0 to 100 without wrapping, so scrolling past 100 stops there instead
        // of jumping back to 0.
        AgePicker.setMinValue(0);
        AgePicker.setMaxValue(100);
        AgePicker.setWrapSelectorWheel(false);



        // The range is set before the value so the stored age is applied within 0 to 100; 50 is
        // the first-run default.
        if (sharedPreferences.contains(Agepref)) {
            AgePicker.setValue(sharedPreferences.getInt(Agepref, -1));
        } else {
            AgePicker.setValue(50);
        }

        // The picker bounds follow the stored unit: kilograms run from 20 to 200 and pounds from
        // 44 to 440, the kilogram bounds times 2.2. The bounds are set before setValue so the
        // stored weight is applied against the current unit's range.
        if (sharedPreferences.contains(WeightUnitPref)) {

            if (sharedPreferences.getInt(WeightUnitPref, -1) == 1) {
                radioKilo.setChecked(true);
                radioPound.setChecked(false);
                WeightPicker.setMinValue(20);
                WeightPicker.setMaxValue(200);
            } else {
                radioPound.setChecked(true);
                radioKilo.setChecked(false);
                WeightPicker.setMinValue(44);
                WeightPicker.setMaxValue(440);
            }
        } else {

            radioKilo.setChecked(true);
            radioPound.setChecked(false);
            WeightPicker.setMinValue(20);
            WeightPicker.setMaxValue(200);
        }

        WeightPicker.setWrapSelectorWheel(false);

        // EdWeight writes WEIGHT too, so the value here is whatever either widget committed last;
        // 50 is used when nothing is stored.
        if (sharedPreferences.contains(Weightpref)) {
            WeightPicker.setValue(sharedPreferences.getInt(Weightpref, -1));
        } else {
            WeightPicker.setValue(50);
        }

        // Height bounds at setup depend on the unit: inches run from 30 to 96 and centimetres from
        // 80 to 200.
        if (sharedPreferences.contains(HeightUnitPref)) {

            if (sharedPreferences.getInt(HeightUnitPref, -1) == 1) {
                radioInches.setChecked(true);
                radioCentimeters.setChecked(false);
                HeightPicker.setMinValue(30);
                HeightPicker.setMaxValue(96);
            } else {
                radioCentimeters.setChecked(true);
                radioInches.setChecked(false);
                HeightPicker.setMinValue(80);
                HeightPicker.setMaxValue(200);
            }
        } else {

            radioInches.setChecked(true);
            radioCentimeters.setChecked(false);
            HeightPicker.setMinValue(30);
            HeightPicker.setMaxValue(96);
        }

        HeightPicker.setWrapSelectorWheel(false);

        // Like weight, HEIGHT may come from either EdHeight or HeightPicker; 50 is used when
        // nothing is stored.
        if (sharedPreferences.contains(Heightpref)) {
            HeightPicker.setValue(sharedPreferences.getInt(Heightpref, -1));
        } else {
            HeightPicker.setValue(50);
        }

        // Each picker commits on every scroll step. getValue equals newVal at this point, so the
        // stored value is the one just reached.
        AgePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                sharedPreferences.edit().putInt(Agepref, picker.getValue()).commit();
            }
        });

        HeightPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                sharedPreferences.edit().putInt(Heightpref, picker.getValue()).commit();
            }
        });


        WeightPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                sharedPreferences.edit().putInt(Weightpref, picker.getValue()).commit();
            }
        });

        // Switching unit stores the new code and swaps the bounds, but it leaves the stored height
        // number unconverted. On this path inches run from 30 to 78.
        radioGroupHeight.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // find which radio button is selected
                switch (checkedId) {
                    case R.id.radioInches:

                        sharedPreferences.edit().putInt(HeightUnitPref, 1).commit();
                        HeightPicker.setMinValue(30);
                        HeightPicker.setMaxValue(78);

                        break;
                    case R.id.radioCentimeters:

                        sharedPreferences.edit().putInt(HeightUnitPref, 0).commit();
                        HeightPicker.setMinValue(80);
                        HeightPicker.setMaxValue(200);

                        break;

                }
            }
        });

        // Weight unit switch: code 1 with 20 to 200 for kilograms, code 0 with 44 to 440 for
        // pounds. The stored weight itself is not converted.
        radioGroupWeight.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // find which radio button is selected
                switch (checkedId) {
                    case R.id.radioKilo:

                        sharedPreferences.edit().putInt(WeightUnitPref, 1).commit();
                        WeightPicker.setMinValue(20);
                        WeightPicker.setMaxValue(200);

                        break;
                    case R.id.radioPound:

                        sharedPreferences.edit().putInt(WeightUnitPref, 0).commit();

                        WeightPicker.setMinValue(44);
                        WeightPicker.setMaxValue(440);

                        break;

                }
            }
        });

        // Age starts highlighted in cyan. Each tab listener below highlights its own button,
        // resets the other two to black and shows only its own container.
        age.setTextColor(Color.CYAN);


        age.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                age.setBackgroundResource(R.drawable.border_bottom2);
                age.setTextColor(Color.CYAN);
                weight.setBackgroundResource(R.drawable.border_bottom_none2);
                weight.setTextColor(getActivity().getResources().getColor(R.color.colorBlack));

                height.setBackgroundResource(R.drawable.border_bottom_none2);
                height.setTextColor(getActivity().getResources().getColor(R.color.colorBlack));

                ContainerAge.setVisibility(View.VISIBLE);
                ContainerHeight.setVisibility(View.GONE);
                ContainerWeight.setVisibility(View.GONE);

            }
        });


        // Weight tab: same pattern as the age tab, leaving only ContainerWeight visible.
        weight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                weight.setBackgroundResource(R.drawable.border_bottom2);
                weight.setTextColor(Color.CYAN);

                age.setBackgroundResource(R.drawable.border_bottom_none2);
                age.setTextColor(getActivity().getResources().getColor(R.color.colorBlack));

                height.setBackgroundResource(R.drawable.border_bottom_none2);
                height.setTextColor(getActivity().getResources().getColor(R.color.colorBlack));

                ContainerWeight.setVisibility(View.VISIBLE);
                ContainerAge.setVisibility(View.GONE);
                ContainerHeight.setVisibility(View.GONE);
            }
        });

        // Height tab: same pattern, leaving only ContainerHeight visible.
        height.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                height.setBackgroundResource(R.drawable.border_bottom2);
                height.setTextColor(Color.CYAN);

                weight.setBackgroundResource(R.drawable.border_bottom_none2);
                weight.setTextColor(getActivity().getResources().getColor(R.color.colorBlack));

                age.setBackgroundResource(R.drawable.border_bottom_none2);
                age.setTextColor(getActivity().getResources().getColor(R.color.colorBlack));

                ContainerHeight.setVisibility(View.VISIBLE);
                ContainerAge.setVisibility(View.GONE);
                ContainerWeight.setVisibility(View.GONE);
            }
        });





        return rootView;


    }


    /**
     * Counts whole years between two dates: the raw year difference, minus one if last falls
     * earlier in its calendar year than first. If first is day 15 of month index 7 in year Y and
     * last is in month index 2 of Y+34, the result is 34 - 1 = 33. The same month with an equal or
     * later day keeps 34.
     */
    public static int getDiffYears(Date first, Date last) {
        Calendar a = getCalendar(first);
        Calendar b = getCalendar(last);
        int diff = b.get(YEAR) - a.get(YEAR);
        if (a.get(MONTH) > b.get(MONTH) ||
                (a.get(MONTH) == b.get(MONTH) && a.get(DATE) > b.get(DATE))) {
            diff--;
        }
        return diff;
    }

    /**
     * Wraps a Date in a Calendar using the default time zone and locale, so YEAR, MONTH and DATE
     * can be read from it.
     */
    public static Calendar getCalendar(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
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

    /**
     * Requests a fresh ad after each close so the next tap has one ready, but only while the flag
     * is still true; once a reward has stored false, nothing is loaded.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        if(sharedPreferences.getBoolean("isdisabled",true)){
            mRewardedVideoAd.loadAd(getResources().getString(R.string.rewarded),
                    new AdRequest.Builder().build());
        }
    }

    /**
     * Stores false so the ads icon is hidden and no ad is loaded, then schedules a one-shot
     * RTC_WAKEUP broadcast to AdReceiver. INTERVAL_HOUR*12 comes to 43,200,000 ms after the
     * current time.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        sharedPreferences.edit().putBoolean("isdisabled",false).commit();


        Intent alarmIntent = new Intent(getContext(), AdReceiver.class);
        // A fixed request code and intent make repeated rewards return the matching PendingIntent,
        // and AlarmManager.set with it replaces any alarm already pending for it.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getContext(), 234324243, alarmIntent, 0);
        AlarmManager alarmManager = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);

        // re-enable ads after 12 hours
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (AlarmManager.INTERVAL_HOUR*12), pendingIntent);




        // Finishes the host activity and starts it again with the intent that launched it, so
        // views built from then on read the new flag.
        Intent intent = getActivity().getIntent();
        getActivity().finish();
        startActivity(intent);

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
