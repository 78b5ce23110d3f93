/*
 * Sets the "firstrun" flag in the "mypref" preferences to false as soon as the screen opens, then
 * waits for the user to continue to TabbedMain. Pressing back shows a quit dialog instead of going
 * back, with options to quit the process, open the app's store page or stay.
 */
package com.brabebex.bloodsugar;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class Congrats extends AppCompatActivity {

    /**
     * Same preferences file name that ChartsNewFragment reads.
     */
    public static final String mypreference = "mypref";
    SharedPreferences sharedPreferences;

    ImageView Next;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_congrats);

        sharedPreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        // Written in onCreate, so just reaching this screen marks the first run as done.
        sharedPreferences.edit().putBoolean("firstrun", false).commit();

        Next = findViewById(R.id.nextButton);

        Next.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // Finishing first removes this screen from the back stack before TabbedMain opens.
                finish();
                Intent intent = new Intent(Congrats.this, TabbedMain.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Back never leaves directly; it always asks through the quit dialog.
     */
    @Override
    public void onBackPressed() {
        viewDialog1();

    }

    void viewDialog1() {
        final AlertDialog alertDialog1 = new AlertDialog.Builder(this , android.app.AlertDialog.THEME_HOLO_LIGHT).create();
        alertDialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog1.setCancelable(true);
        alertDialog1.setTitle("Quit");

        // Quits the whole process, not just this activity.
        alertDialog1.setButton(AlertDialog.BUTTON_POSITIVE, "Yes",
                new QuitClickListener());



        // Builds the store link from the app's own package name.
        alertDialog1.setButton(AlertDialog.BUTTON_NEUTRAL, "Rate Us",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName())));
                    }
                });

        alertDialog1.setButton(AlertDialog.BUTTON_NEGATIVE, "No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        alertDialog1.cancel();
                    }
                });

        alertDialog1.show();
    }

    /**
     * Finishes the activity, then ends the process with System.exit(0).
     */
    class QuitClickListener implements DialogInterface.OnClickListener {

        public void onClick(DialogInterface dialog, int which) {
            finish();
            System.exit(0);
        }
    }
}
