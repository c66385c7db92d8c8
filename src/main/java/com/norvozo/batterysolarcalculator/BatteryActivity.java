/*
 * Battery backup calculator screen. onCreate binds four numeric inputs, a losses seek bar, the
 * result text views and the hint icons, then wires their listeners. The seek bar writes its
 * progress into lossesPercentage. The calculate button checks that each input is non-blank and
 * then calls calculate(), which reads the fields and that shared string, derives totals, backup
 * times and a solar charging figure, and writes them into the result views. Typing into an input
 * shows its hint icon, and tapping that icon opens an explanatory dialog for the field.
 */
package com.norvozo.batterysolarcalculator;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import b.b.c.h;

public class BatteryActivity extends AppCompatActivity {


    public Toolbar toolbar;

    public EditText batteryAh, batteryNumbers, batteryOnLoad, solarPeakHours;
    public Button   calculateButton;

    public TextView minimumResult, maximumResult, wattHourResult, kiloWattHourResult, chargingResult, percentageText;

    public ImageView batteryAhHint, batteriesNumberHint, loadOnBatteriesHint, solarPeakHoursHint;

    public SeekBar lossesSeekBar;


    public CardView cardViewResult1;


    /**
     * Holds the losses percentage as text. It starts at 65 and is replaced by the seek bar's
     * progress on any change, then parsed back to a double in calculate(), where 65 becomes a
     * factor of 0.65.
     */
    public String lossesPercentage = String.valueOf(65);

    @Override
    public void onBackPressed() {
        super.onBackPressed();


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery);



        SharedPreferences prefs = getSharedPreferences("com.example.batterySolarCalculatorAds", MODE_PRIVATE);
        String premiumPurchasedFlag = prefs.getString("purchased2", null);


        //Toolbar Start

        toolbar = findViewById(R.id.battery_page_toolbar);
        // The toolbar has to be installed as the support action bar before getSupportActionBar()
        // returns it; otherwise the three calls below would dereference null.
        setSupportActionBar(toolbar);
        getSupportActionBar().o(true);
        getSupportActionBar().q(true);
        getSupportActionBar().u(getString(R.string.battery_calculator_title));

        //Toolbar End


        //Initialising Input Fields
        batteryAh = findViewById(R.id.battery_ah);
        batteryNumbers = findViewById(R.id.battery_numbers);
        batteryOnLoad = findViewById(R.id.battery_on_load);
        solarPeakHours = findViewById(R.id.solar_peak_hours);
        calculateButton = findViewById(R.id.calculate);


        //Initialising Text Views - Results
        minimumResult = findViewById(R.id.text_results_minimum);
        maximumResult = findViewById(R.id.text_results_maximum);
        wattHourResult = findViewById(R.id.text_results_watt_hour);
        kiloWattHourResult = findViewById(R.id.text_results_kilo_watt_hour);
        chargingResult = findViewById(R.id.text_results_solar_watts_charging);

        //Initialising ImageViews - Hints
        batteryAhHint = findViewById(R.id.battery_ah_hint);
        batteriesNumberHint = findViewById(R.id.no_of_batteries_hint);
        loadOnBatteriesHint = findViewById(R.id.load_on_batteries_hint);
        solarPeakHoursHint = findViewById(R.id.solar_peak_hours_hint);


        //Seek Bar
        lossesSeekBar = findViewById(R.id.battery_losses_percentage);
        percentageText = findViewById(R.id.percentage_seek_bar_battery);


        //Card Views - Results
        cardViewResult1 = findViewById(R.id.card_view_battery_result_1);


        //Navigation Button
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the toolbar's navigation icon to the same back handling as the system
                // back key.
                BatteryActivity.this.onBackPressed();
            }
        });

        lossesSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for every progress change, not only ones made by the user, so the stored
                // percentage and the label always match the bar.
                lossesPercentage = String.valueOf(progress);
                percentageText.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Inputs are trimmed, so a field holding only spaces counts as empty in the checks
                // below.
                String editTextBatteryAh = batteryAh.getText().toString().trim();
                String editTextBatteryNumbers = batteryNumbers.getText().toString().trim();
                String editTextBatteryOnLoad = batteryOnLoad.getText().toString().trim();
                String editTextSolarPeakHours = solarPeakHours.getText().toString().trim();


                // The checks run in field order and stop at the first blank one, so each tap shows
                // one toast at most. calculate() runs only when all four fields have text.
                if (editTextBatteryAh.equals("")) {
                    Toast.makeText(BatteryActivity.this, getString(R.string.battery_ah_empty), Toast.LENGTH_SHORT).show();
                } else if (editTextBatteryNumbers.equals("")) {
                    Toast.makeText(BatteryActivity.this, getString(R.string.no_of_battery_empty), Toast.LENGTH_SHORT).show();
                } else if (editTextBatteryOnLoad.equals("")) {
                    Toast.makeText(BatteryActivity.this, getString(R.string.load_on_battery_empty), Toast.LENGTH_SHORT).show();
                } else if (editTextSolarPeakHours.equals("")) {
                    Toast.makeText(BatteryActivity.this, getString(R.string.charging_time_empty), Toast.LENGTH_SHORT).show();
                } else {
                    // Text that is not a number, such as "1.2.3", makes Double.parseDouble throw
                    // inside calculate(). The catch turns that into a toast with the exception
                    // text, and the success toast is skipped.
                    try {
                        calculate();

                        Toast.makeText(BatteryActivity.this,getString(R.string.calculated_toast),Toast.LENGTH_SHORT).show();
                    } catch (NumberFormatException e) {
                        Toast.makeText(BatteryActivity.this, getString(R.string.simple_error_toast) + " " + e, Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });


        batteryAh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The hint icon is visible whenever the field holds at least one character and
                // hidden once it is cleared. The text is not trimmed here, so a single space
                // counts.
                if (charSequence.toString().length() < 1) {
                    batteryAhHint.setVisibility(View.GONE);
                } else {
                    batteryAhHint.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        batteryNumbers.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Same visibility rule as the Ah field, applied to the battery count hint.
                if (charSequence.toString().length() < 1) {
                    batteriesNumberHint.setVisibility(View.GONE);
                } else {
                    batteriesNumberHint.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        batteryOnLoad.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Same visibility rule, applied to the load hint.
                if (charSequence.toString().length() < 1) {
                    loadOnBatteriesHint.setVisibility(View.GONE);
                } else {
                    loadOnBatteriesHint.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        solarPeakHours.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Same visibility rule, applied to the peak hours hint.
                if (charSequence.toString().length() < 1) {
                    solarPeakHoursHint.setVisibility(View.GONE);
                } else {
                    solarPeakHoursHint.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        batteryAhHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                h.a_2 alertDialog = new h.a_2(BatteryActivity.this);


                // Cancelable dialog with a title, a message and an OK button
                alertDialog.a.k = true;
                alertDialog.a.d = getString(R.string.battery_ampere_title_);
                alertDialog.a.f = getString(R.string.battery_ampere_message_);
                alertDialog.a.i = "OK";
                // The OK listener body is empty, so choosing OK starts no calculation or state
                // change here.
                alertDialog.a.j = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                };

                alertDialog.a().show();
            }
        });


        batteriesNumberHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                h.a_2 alertDialog = new h.a_2(BatteryActivity.this);


                // Cancelable dialog with a title, a message and an OK button
                alertDialog.a.k = true;
                alertDialog.a.d = getString(R.string.batteries_number_title_);
                alertDialog.a.f = getString(R.string.batteries_number_message_msg);
                alertDialog.a.i = "OK";
                // The OK listener is empty here too, as in the Ah hint dialog.
                alertDialog.a.j = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                };

                alertDialog.a().show();
            }
        });

        loadOnBatteriesHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                h.a_2 alertDialog = new h.a_2(BatteryActivity.this);


                // Cancelable dialog with a title, a message and an OK button
                alertDialog.a.k = true;
                alertDialog.a.d = getString(R.string.batteries_load_title);
                alertDialog.a.f = getString(R.string.batteries_load_message);
                alertDialog.a.i = "OK";
                alertDialog.a.j = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                };

                alertDialog.a().show();
            }
        });

        solarPeakHoursHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                h.a_2 alertDialog = new h.a_2(BatteryActivity.this);


                // Cancelable dialog with a title, a message and an OK button
                alertDialog.a.k = true;
                alertDialog.a.d = getString(R.string.batteries_charging_time_required_title);
                alertDialog.a.f = getString(R.string.batteries_charging_time_required_message);
                alertDialog.a.i = "OK";
                alertDialog.a.j = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                };

                alertDialog.a().show();
            }
        });


    }

    /**
     * Parses the four inputs and the losses string and fills the result views. Callers must first
     * make sure the fields are non-blank, and a non-numeric value propagates as
     * NumberFormatException. Worked example: 100 Ah, 2 batteries, load 300, 5 hours and 65% give
     * totalAh 200, adjusted capacity 130, scaled value 1560, backup times of 2.6 and 5.2 hours,
     * and a charging figure of 26.
     */
    public void calculate() {


        // The card is shown before parsing, so if a parse throws it stays visible with whatever
        // text the result views already held.
        cardViewResult1.setVisibility(View.VISIBLE);


        double batteryAhAmpere = Double.parseDouble(batteryAh.getText().toString().trim());
        double noOfBatteries = Double.parseDouble(batteryNumbers.getText().toString().trim());
        double loadOnBattery = Double.parseDouble(batteryOnLoad.getText().toString().trim());
        double hoursNeededToCharge = Double.parseDouble(solarPeakHours.getText().toString().trim());
        double lossesPercentageInDouble = Double.parseDouble(String.valueOf(lossesPercentage));


        // Total capacity is per-battery Ah times the battery count, for example 100 × 2 = 200.
        double totalAh = batteryAhAmpere * noOfBatteries;
        double errorPercentage = lossesPercentageInDouble / 100;

        // minimumDivided is the capacity after applying the losses factor (200 × 0.65 = 130);
        // maximumDivided multiplies that same product by 12 (1560).
        double minimumDivided = errorPercentage * totalAh;
        double maximumDivided = 12 * totalAh * errorPercentage;

        // Spreads the adjusted capacity over the entered hours: 130 / 5 = 26. Zero hours gives
        // Infinity rather than an exception because these are doubles.
        double solarWattsDivided = (errorPercentage * totalAh) / hoursNeededToCharge;


        // The minimum uses twice the entered load, so it is half of the maximum: 1560 / 600 = 2.6
        // against 1560 / 300 = 5.2. A load of 0 yields Infinity, or NaN when the capacity is also
        // 0, and is printed that way.
        double minimum = maximumDivided / (loadOnBattery * 2);
        double maximum = maximumDivided / (loadOnBattery);
        double wattHour = totalAh;
        double kiloWattHour = minimumDivided;

        double solarWatts = solarWattsDivided;


        // Doubles are concatenated without formatting, so results appear in Java's default text
        // form, such as 2.6 or long fractions like 0.3333333333333333.
        minimumResult.setText(getString(R.string.minimum_backup) + " " + minimum + " " + getString(R.string.hours));
        maximumResult.setText(getString(R.string.maximum_backup) + " " + maximum + " " + getString(R.string.hours));

        wattHourResult.setText(getString(R.string.battery_total_a_h) + " " + wattHour + " " + getString(R.string.a_h));
        // The label embeds the raw lossesPercentage string rather than the parsed double, so it
        // prints 65 and not 65.0.
        kiloWattHourResult.setText(getString(R.string.battery_total_a_h_at) + " " + lossesPercentage + " " + getString(R.string.discharging_is)+ " " + kiloWattHour + " " + getString(R.string.a_h_1));
        chargingResult.setText(getString(R.string.charging) + " " + solarWatts + " " + getString(R.string.charge_battery_in) + " " + hoursNeededToCharge + " " + getString(R.string.hours_1));


    }





    @Override
    public void onStart() {
        super.onStart();


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }


}
