/*
 * Turns a length and width, treated as feet, into an area in square feet, yards, metres and acres,
 * and estimates plant size at 9.4 and 15 watts per square foot. From those estimates it derives
 * panel counts for several structure layouts. onCreate binds every view to a field and attaches
 * two listeners. All the arithmetic runs inside the calculate button's click handler, which writes
 * its results into the bound text views and then shows three result cards. No state is kept
 * between clicks apart from what those views display.
 */
package com.norvozo.batterysolarcalculator;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;


import java.text.DecimalFormat;

public class SolarAreaCalculationActivity extends AppCompatActivity {

    /**
     * Lengths entered here are taken as feet, because their product is labelled ft² and divided by
     * 9 and 10.764 to get square yards and square metres.
     */
    public EditText lengthInput;
    public EditText widthInput;
    public TextView footSquare;
    public TextView yardSquare;
    public TextView meterSquare;
    public TextView acresArea;
    public TextView plantSize;
    public TextView plantSize2;
    public TextView l1PanelsSize;
    public TextView l2PanelsSize;
    public TextView l1PanelsSizeL2;
    public TextView l3PanelsSize;
    /**
     * The three raised-mount views are filled from the 15 W per square foot estimate, not the 9.4
     * W one that feeds the L1, L2 and L3 views.
     */
    public TextView raisedPanelsSize350;
    public TextView raisedPanelsSize450;
    public TextView raisedPanelsSize550;

    public Button calculateButton;
    public CardView resultL1L2L3Card;
    public CardView resultStructureCard;
    public CardView solarCard;

    public Toolbar toolbar;


    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solar_area_calculation);

        toolbar=findViewById(R.id.area_solar_page_toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().o(true);
        getSupportActionBar().q(true);
        getSupportActionBar().u(getString(R.string.area_calculator_title_1));

        SharedPreferences sharedPreferences=getSharedPreferences("com.example.batterySolarCalculatorAds", MODE_PRIVATE);
        sharedPreferences.getString("purchased2",null);


        lengthInput=findViewById(R.id.length_textInput_1);
        widthInput=findViewById(R.id.width_textInput_1);

        footSquare=findViewById(R.id.foot_square);
        yardSquare=findViewById(R.id.yard_square);
        meterSquare=findViewById(R.id.meter_square);
        acresArea=findViewById(R.id.acres_area);
        plantSize=findViewById(R.id.plant_size);
        plantSize2=findViewById(R.id.plant_size_2);

        calculateButton=findViewById(R.id.calculate_area_solar_area);

        resultL1L2L3Card=findViewById(R.id.card_result_l1_l2_l3_structures);
        resultStructureCard=findViewById(R.id.card_result_structure);
        solarCard=findViewById(R.id.card_view_solar_1);

        l1PanelsSize=findViewById(R.id.l1_panels_size);
        l2PanelsSize=findViewById(R.id.l2_panels_size);
        l3PanelsSize=findViewById(R.id.l3_panels_size);
        l1PanelsSizeL2=findViewById(R.id.l1_panels_size_l2);
        raisedPanelsSize350=findViewById(R.id.raised_panels_size_350);
        raisedPanelsSize450=findViewById(R.id.raised_panels_size_450);
        raisedPanelsSize550=findViewById(R.id.raised_panels_size_550);



        String s=getString(R.string.calculate_area_bt);
        calculateButton.setText(s);

        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });

        // Every click recomputes everything from the two input fields, so the result views only
        // ever show the last successful calculation.
        calculateButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String lengthString=lengthInput.getText().toString().trim();
                String widthString=widthInput.getText().toString().trim();

                // Length is checked first, so when both fields are empty only the length toast is
                // shown and nothing is parsed.
                if (lengthString.equals(""))
                {
                    Toast.makeText(SolarAreaCalculationActivity.this,getString(R.string.panel_length_empty),Toast.LENGTH_SHORT).show();
                }
                else if (widthString.equals(""))
                {
                    Toast.makeText(SolarAreaCalculationActivity.this,getString(R.string.panel_width_empty),Toast.LENGTH_SHORT).show();
                }
                else
                {

                    // A value such as "12a" makes parseDouble throw, and the catch below shows the
                    // error before any view changes, so earlier results and the typed input stay
                    // as they were.
                    try {
                        double length=Double.parseDouble(lengthInput.getText().toString().trim());
                        double width=Double.parseDouble(widthInput.getText().toString().trim());


                        // Example: length 20 and width 10 give 200 ft², which is 22.22 yd², 18.58
                        // m² and 0.00459 acres.
                        double areaByFeet = length * width;
                        double areaByYard = areaByFeet / 9;
                        double areaByMeter = areaByFeet / 10.764;
                        double areaByAcres = areaByFeet / 43560; // 43560 sq ft = 1 acre

                        // approx. 9.4 watts per square foot
                        double plantSizeKw = (areaByFeet * 9.4) / 1000;
                        // approx. 15 watts per square foot
                        double plantSizeKw2 = (areaByFeet * 15) / 1000;

                        // total watts, rounded to a whole number
                        DecimalFormat plantSizeKwFormat = new DecimalFormat("####");
                        // The watts are formatted to a whole number and parsed back, which rounds
                        // them with DecimalFormat's default half-even mode. The "####" pattern has
                        // no grouping separator, so the string parses cleanly. Example: 200 ft² ×
                        // 9.4 = 1880, which becomes 1880.0.
                        Double plantSizeKwStr = Double.parseDouble(plantSizeKwFormat.format(areaByFeet * 9.4).toString().trim());

                        // Example: 1880 / 350 = 5.37, which the "#,###" pattern shows as "5".
                        // Large counts get grouping commas, for example "1,234".
                        DecimalFormat panel350Format = new DecimalFormat("#,###");
                        double panel350TotalStr2 = plantSizeKwStr / 350;
                        String panel350TotalStr = panel350Format.format(panel350TotalStr2).toString();
                        // Example: 5.37 / 1.99 = 2.70, which is shown as "2.7" because this
                        // pattern keeps up to two decimals and drops trailing zeros.
                        String panel350TotalStrApprox = new DecimalFormat("#,###.##").format(panel350TotalStr2 / 1.99).toString();

                        double panel450TotalStr3 = plantSizeKwStr / 450;
                        String panel450TotalStr = new DecimalFormat("#,###").format(panel450TotalStr3).toString();
                        // Example: 1880 / 450 = 4.18, shown as "4", and half of it, 2.09, is shown
                        // as "2". Each value is rounded on its own, so the half is not always the
                        // full count divided by two.
                        String panel450TotalStrHalf = new DecimalFormat("#,###").format(panel450TotalStr3 / 2).toString();

                        // Example: 1880 / 540 = 3.48, shown as "3". Half of that is 1.74, which
                        // rounds up to "2".
                        double panel550TotalStr = plantSizeKwStr / 540;
                        String panel550TotalSt2 = new DecimalFormat("#,###").format(panel550TotalStr).toString();
                        String panel550TotalStrHalf = new DecimalFormat("#,###").format(panel550TotalStr / 2).toString();

                        //Raised mount
                        Double plantSizeKwStrR = Double.parseDouble(plantSizeKwFormat.format(areaByFeet * 15).toString().trim());


                        // Each line is a localized label, a space, the formatted number and a
                        // unit. The area is shown with no decimals, so 200.4 ft² appears as "200
                        // ft²".
                        footSquare.setText(getString(R.string.square_foot) + " " + new DecimalFormat("#,###").format(areaByFeet) + " ft\u00B2");
                        yardSquare.setText(getString(R.string.square_yard) + " " + new DecimalFormat("#,###.##").format(areaByYard) + " yd\u00B2");
                        meterSquare.setText(getString(R.string.square_meter) + " " + new DecimalFormat("#,###.##").format(areaByMeter) + " m\u00B2");
                        // Five decimal places are kept because small plots are tiny fractions of
                        // an acre. For example, 200 ft² shows as 0.00459.
                        acresArea.setText(getString(R.string.acres) + " " + new DecimalFormat("#,###.#####").format(areaByAcres) + " " + getString(R.string.acres));
                        // Example: 200 ft² gives 1.88 kW here and 3 kW on the next line, at 15 W
                        // per square foot.
                        plantSize.setText(getString(R.string.plant_size) + " " + new DecimalFormat("#,###.##").format(plantSizeKw) + " " + getString(R.string.kw_approx_));
                        plantSize2.setText(getString(R.string.plant_size_11) + " " + new DecimalFormat("#,###.##").format(plantSizeKw2) + " " + getString(R.string.kw_approx_));


                        // The same 350 W count fills both number slots in this line.
                        l1PanelsSize.setText(getString(R.string.panels_support_simple) + " " + panel350TotalStr + " " + getString(R.string.l1_structure_approx) + " " + panel350TotalStr + " " + getString(R.string.panels_) + " " + getString(R.string.watt_350_1));

                        // The first slot holds the half count and the second holds the full count,
                        // both for 450 W panels.
                        l2PanelsSize.setText(getString(R.string.panels_support_simple) + " " + panel450TotalStrHalf + " " + getString(R.string.l2_structure_approx) + " " + panel450TotalStr + " " + getString(R.string.panels_) + " " + getString(R.string.watt_450_1));

                        // The first slot holds the count divided by 1.99 and the second holds the
                        // full 350 W count.
                        l1PanelsSizeL2.setText(getString(R.string.panels_support_approx_1) + " " + panel350TotalStrApprox + " " + getString(R.string.l2_structure_approx) + " " + panel350TotalStr + " " + getString(R.string.panels_) + " " + getString(R.string.watt_350_1));
                        l3PanelsSize.setText(getString(R.string.panels_support_simple) + " " + panel550TotalStrHalf + " " + getString(R.string.l3_structure_approx) + " " + panel550TotalSt2 + " " + getString(R.string.panels_) + " " + getString(R.string.watt_550_1));


                        DecimalFormat panelSystem450WattStrPromax350 = new DecimalFormat("#,###");
                        // Example: 200 ft² × 15 = 3000 W. 3000 / 350 = 8.57 is shown as "9", 3000
                        // / 450 = 6.67 as "7", and 3000 / 540 = 5.56 as "6".
                        double panelSystem450WattStrPromax350_2 = plantSizeKwStrR / 350;
                        String panelSystem450WattStrPromax350_3 = panelSystem450WattStrPromax350.format(panelSystem450WattStrPromax350_2).toString();
                        raisedPanelsSize350.setText(getString(R.string.panels_support_350) + " " + panelSystem450WattStrPromax350_3 + " " + getString(R.string.panels_));

                        DecimalFormat panelSystem450WattStrPromax450 = new DecimalFormat("#,###");
                        double panelSystem450WattStrPromax450_2 = plantSizeKwStrR / 450;
                        String panelSystem450WattStrPromax450_3 = panelSystem450WattStrPromax450.format(panelSystem450WattStrPromax450_2).toString();
                        raisedPanelsSize450.setText(getString(R.string.panels_support_450) + " " + panelSystem450WattStrPromax450_3 + " " + getString(R.string.panels_));

                        DecimalFormat panelSystem450WattStrPromax550 = new DecimalFormat("#,###");
                        double panelSystem450WattStrPromax550_2 = plantSizeKwStrR / 540;
                        String panelSystem450WattStrPromax550_3 = panelSystem450WattStrPromax550.format(panelSystem450WattStrPromax550_2).toString();
                        raisedPanelsSize550.setText(getString(R.string.panels_support_550) + " " + panelSystem450WattStrPromax550_3 + " " + getString(R.string.panels_));



                        Toast.makeText(SolarAreaCalculationActivity.this, getString(R.string.calculated_toast), Toast.LENGTH_SHORT).show();

                        //clearing EditText
                        lengthInput.setText("");
                        // The inputs are cleared only after a successful run, so a failed parse
                        // leaves the user's text in place for correction.
                        widthInput.setText("");


                        // The cards are shown only once every view has been filled. A later failed
                        // click does not hide them again.
                        resultL1L2L3Card.setVisibility(View.VISIBLE);
                        resultStructureCard.setVisibility(View.VISIBLE);
                        solarCard.setVisibility(View.VISIBLE);

                        } catch (NumberFormatException e) {
                        // The exception's own text is appended after the localized error string,
                        // so the toast shows the offending input.
                        String errorString = getString(R.string.simple_error_toast) + ": " + e;

                        Toast.makeText(SolarAreaCalculationActivity.this, errorString, Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

    }
    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
