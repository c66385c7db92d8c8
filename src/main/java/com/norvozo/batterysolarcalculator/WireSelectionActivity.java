/*
 * Suggests a DC wire cross-section, in mm² and AWG, from system voltage, current, run length in
 * metres and an allowed voltage-loss percent. The percent comes from a spinner whose selection
 * callback stores it in a static field. The calculate button validates the three text fields and
 * that field, then calls calculateWireSize, which computes a single figure and maps it to one of
 * twelve size bands or "~". A reset button clears the inputs and zeroes the shown results. The
 * screen is locked to portrait.
 */
package com.norvozo.batterysolarcalculator;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;


/**
 * The activity itself receives the spinner's selection callbacks, so onItemSelected below is where
 * the loss percent gets set.
 */
public class WireSelectionActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener
{
    public EditText voltageInput;
    public EditText currentInput;
    public EditText lengthInput;
    public TextView resultMmText;
    public TextView resultAwgText;
    public CardView resultCard;

    public Spinner lossSpinner;
    public Button calculateButton;
    public Button resetButton;

    public Toolbar toolbar;


    /**
     * Being static, this value belongs to the class rather than to one screen. It is written only
     * by onItemSelected and read by the click handler and calculateWireSize. A value of 0 means no
     * percent has been chosen.
     */
    public static double voltageLossPercent; //for voltage drop formula


    /**
     * Index 0 is a prompt label. Indexes 1 to 5 equal the percent they show, which onItemSelected
     * relies on.
     */
    public static final String[] lossOptions ={"Voltage Losses","1%","2%","3%","4%","5%"};

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wire_selection);

        toolbar=findViewById(R.id.wire_page_toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().o(true);
        getSupportActionBar().q(true);
        getSupportActionBar().u(getString(R.string.dc_wire_size_title));


        //fixing screen orientation to portrait
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        SharedPreferences sharedPreferences=getSharedPreferences("com.example.batterySolarCalculatorAds", MODE_PRIVATE);
        sharedPreferences.getString("purchased2",null);



        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });


        lossSpinner=findViewById(R.id.spinner_wire);
        ArrayAdapter<String> arrayAdapter=new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,lossOptions);  //android.R.layout.simple_spinner_item converts above strings to spinner items

        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        lossSpinner.setAdapter(arrayAdapter);
        lossSpinner.setOnItemSelectedListener(this);


        //TextViews
        resultMmText=findViewById(R.id.wire_result_mm);
        resultAwgText=findViewById(R.id.wire_result_awg);

        //buttons
        calculateButton=findViewById(R.id.calculate_wire);

        // EditText
        voltageInput=findViewById(R.id.voltage_wire);
        currentInput=findViewById(R.id.current_wire);
        lengthInput=findViewById(R.id.length_wire);

        resetButton=findViewById(R.id.reset_wire);


        //Card View
        resultCard=findViewById(R.id.dc_wire_selection_card_view);


        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The outer catch handles failures outside calculateWireSize and prefixes the
                // message with ": ".
                try {
                    //1: getting user input in string format
                    String voltageString=voltageInput.getText().toString().trim();
                    String currentString=currentInput.getText().toString().trim();
                    String lengthString=lengthInput.getText().toString().trim();


                    // The checks run in order: voltage, current, length, then loss percent. Only
                    // the first failing one is reported, and nothing is calculated until all four
                    // pass.
                    if (voltageString.equals("")) //means the field is empty
                    {
                        Toast.makeText(WireSelectionActivity.this,getString(R.string.dc_voltage_empty),Toast.LENGTH_SHORT).show();

                    }
                    else if (currentString.equals("")) //means the field is empty
                    {
                        Toast.makeText(WireSelectionActivity.this,getString(R.string.empty_current),Toast.LENGTH_SHORT).show();

                    }
                    else if (lengthString.equals("")) //means the field is empty
                    {
                        Toast.makeText(WireSelectionActivity.this,getString(R.string.length_empty),Toast.LENGTH_SHORT).show();

                    }
                    else if (voltageLossPercent==0) //a voltage loss must be selected for the voltage drop formula
                    {
                        Toast.makeText(WireSelectionActivity.this,getString(R.string.voltage_loss_empty),Toast.LENGTH_SHORT).show();

                    }
                    else
                    {
                        // Parse errors from calculateWireSize land in this catch. The exception
                        // text is appended directly to the error string, with no separator.
                        try {
                            calculateWireSize();

                            Toast.makeText(WireSelectionActivity.this, getString(R.string.calculated_toast), Toast.LENGTH_SHORT).show();
                        }
                        catch (Exception e)
                        {
                            Toast.makeText(WireSelectionActivity.this,getString(R.string.simple_error_toast)+e, Toast.LENGTH_SHORT).show();
                        }

                    }
                } catch (Exception e) {
                    String s = getString(R.string.simple_error_toast) + ": " + e;
                    Toast.makeText(WireSelectionActivity.this, s, Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Reset clears the three inputs, shows 0 in both results and hides itself. It leaves the
        // result card visible and does not change the spinner or voltageLossPercent.
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                voltageInput.setText("");
                currentInput.setText("");
                lengthInput.setText("");

                resultMmText.setText(getString(R.string.dc_wire_size_result_mm)+" 0 mm\u00B2");
                resultAwgText.setText(getString(R.string.dc_wire_size_result_awg)+" 0 AWG");
                resetButton.setVisibility(View.GONE);
            }
        });

}
    @Override
    public void onDestroy() {
        super.onDestroy();

    }




    /**
     * The spinner position is copied straight into the percent. Choosing the prompt at position 0
     * sets it back to 0, which makes the click handler refuse to calculate.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (position)
        {
            case 0:
                voltageLossPercent =0;

                break;
            case 1:
                voltageLossPercent =1;

                break;
            case 2:
                voltageLossPercent =2;

                break;
            case 3:
                voltageLossPercent =3;

                break;
            case 4:
                voltageLossPercent =4;

                break;
            case 5:
                voltageLossPercent =5;

                break;

        }
    }

    /**
     * Nothing is done here, so the last chosen percent stays in effect.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * The method computes one figure, (current × length in feet) / (loss percent × voltage), and
     * picks the first band whose upper bound it does not exceed. It must run after the click
     * handler's checks, which guarantee a non-zero percent and non-empty fields.
     */
    public void calculateWireSize()
    {
        double wireWatt=0;
        double wireLengthFeet=0;

        // Both views are made visible before any parsing. If a parse then throws, the card is
        // still shown, holding its earlier text.
        resetButton.setVisibility(View.VISIBLE);
        resultCard.setVisibility(View.VISIBLE);

        // Prefixing "0" lets input such as ".5" parse as 0.5. Input that starts with "-" becomes
        // something like "0-5" and throws, which the caller's catch reports.
        double wireLength=Double.parseDouble("0"+lengthInput.getText().toString().trim());
        wireLengthFeet=wireLength * 3.28084; // metres to feet
        // Voltage and current are not trimmed here, but parseDouble ignores leading and trailing
        // whitespace, so padded input still parses.
        double wireVoltage=Double.parseDouble(voltageInput.getText().toString());
        double wireCurrent=Double.parseDouble(currentInput.getText().toString());
        // Example: 10 m is 32.8084 ft. With 20 A, 12 V and 3%, the result is 20 × 32.8084 / (3 ×
        // 12) = 18.23, which falls in the ≤20 band: 25 mm², 4 AWG.
        wireWatt=(wireCurrent*wireLengthFeet) / (voltageLossPercent*wireVoltage);

        // Bounds are inclusive. Values above 99, and the Infinity that comes from zero voltage
        // with positive current and length, have no table size and show "~". Negative results
        // land in the first band.
        if (wireWatt<=1)
        {
            // Zero current or zero length gives 0, which lands here, and so does a result of
            // exactly 1.
            resultMmText.setText(getString(R.string.dc_wire_size_result_mm)+" 1.5 mm\u00B2");
            resultAwgText.setText(getString(R.string.dc_wire_size_result_awg)+" 16 AWG");

        }
        else if (wireWatt<=2)
            {
            // Because the bounds are inclusive, a result of exactly 2 still gets 2.5 mm² rather
            // than 4 mm².
            resultMmText.setText(getString(R.string.dc_wire_size_result_mm)+" 2.5 mm\u00B2");
            resultAwgText.setText(getString(R.string.dc_wire_size_result_awg)+" 14 AWG");
        }
        else if (wireWatt<=3)
        {
            resultMmText.setText(getString(R.string.dc_wire_size_result_mm)+" 4 mm\u00B2");
            resultAwgText.setText(getString(R.string.dc_wire_size_result_awg)+" 12 AWG");
        }
        else if (wireWatt<=5)
        {
            resultMmText.setText(getString(R.string.dc_wire_size_result_mm)+" 6 mm\u00B2");
            resultAwgText.setText(getString(R.string.dc_wire_size_result_awg)+" 10 AWG");
        }
        else if (wireWatt<=8)
        {
            resultMmText.setText(getString(R.string.dc_wire_size_result_mm)+" 10 mm\u00B2");
            resultAwgText.setText(getString(R.string.dc_wire_size_result_awg)+" 8 AWG");
        }
        else if (wireWatt<=12)
        {
            resultMmText.setText(getString(R.string.dc_wire_size_result_mm)+" 16 mm\u00B2");
            resultAwgText.setText(getString(R.string.dc_wire_size_result_awg)+" 6 AWG");
        }
        else if (wireWatt<=20)
        {
            // The worked example above, 18.23, ends here.
            resultMmText.setText(getString(R.string.dc_wire_size_result_mm)+" 25 mm\u00B2");
            resultAwgText.setText(getString(R.string.dc_wire_size_result_awg)+" 4 AWG");
        }
        else if (wireWatt<=31)
        {
            resultMmText.setText(getString(R.string.dc_wire_size_result_mm)+" 35 mm\u00B2");
            resultAwgText.setText(getString(R.string.dc_wire_size_result_awg)+" 2 AWG");
        }
        else if (wireWatt<=49)
        {
            resultMmText.setText(getString(R.string.dc_wire_size_result_mm)+" 50 mm\u00B2");
            resultAwgText.setText(getString(R.string.dc_wire_size_result_awg)+" 1 AWG");
        }
        else if (wireWatt<=62)
        {
            resultMmText.setText(getString(R.string.dc_wire_size_result_mm)+" 70 mm\u00B2");
            resultAwgText.setText(getString(R.string.dc_wire_size_result_awg)+" 00 AWG");
        }
        else if (wireWatt<=78)
        {
            resultMmText.setText(getString(R.string.dc_wire_size_result_mm)+" 95 mm\u00B2");
            resultAwgText.setText(getString(R.string.dc_wire_size_result_awg)+" 000 AWG");
        }
        else if (wireWatt<=99)
        {
            resultMmText.setText(getString(R.string.dc_wire_size_result_mm)+" 120 mm\u00B2");
            resultAwgText.setText(getString(R.string.dc_wire_size_result_awg)+" 0000 AWG");
        }
        else
        {
            resultMmText.setText(getString(R.string.dc_wire_size_result_mm)+" ~ mm\u00B2");
            resultAwgText.setText(getString(R.string.dc_wire_size_result_awg)+" ~ AWG");
        }

    }


}
