/*
 * Turns an area label passed in under MapArea into an estimate of how many solar panels fit on a
 * chosen share of it. The seek bar writes its value into percentTextView as N %, and the calculate
 * button reads the area and the percentage back from those text views, not from the extra or the
 * seek bar, keeping only digits and dots. Panel length and width are typed in millimetres; the
 * count is area divided by panel area, times the percentage, shown to at most one decimal place.
 */
package com.norvozo.batterysolarcalculator;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;


import java.text.DecimalFormat;

public class MapAreaPanelsActivity2 extends AppCompatActivity {
    public CardView resultCard;
    public TextView resultTextView, percentTextView, squareFootTextView;
    public SeekBar percentSeekBar;
    public Button calculateButton;
    public EditText lengthEditText, widthEditText;
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_map_area_panels2);
        this.squareFootTextView = findViewById(R.id.square_foot_area);
        this.percentSeekBar = findViewById(R.id.seekBar);
        this.percentTextView = findViewById(R.id.textView4);
        this.lengthEditText = findViewById(R.id.length_solar_panel);
        this.widthEditText = findViewById(R.id.width_solar_panel);
        this.calculateButton = findViewById(R.id.calculate_area_solar_area_1);
        this.resultTextView = findViewById(R.id.l1_panels_size_111);
        this.resultCard = findViewById(R.id.card_result_l1_l2_l3_structures);
        this.toolbar = findViewById(R.id.area_solar_panels_page_toolbar);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().o(true);
        getSupportActionBar().q(true);
        getSupportActionBar().u(getString(R.string.map_area_2_title));
        getSharedPreferences("com.example.batterySolarCalculatorAds", MODE_PRIVATE).getString("purchased2", null);
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MapAreaPanelsActivity2.this.onBackPressed();
            }
        });
        String stringExtra = getIntent().getStringExtra("MapArea");
        // A missing extra shows as null, which the digit filter later empties, so calculate then
        // fails in Float.valueOf and shows the error toast.
        this.squareFootTextView.setText("" + stringExtra);
        this.percentSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The percentage exists only in this label until calculate parses it back:
                // progress 30 shows 30 % and becomes 0.3.
                MapAreaPanelsActivity2.this.percentTextView.setText(progress + " %");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        this.calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String message;
                try {
                    String widthText = MapAreaPanelsActivity2.this.widthEditText.getText().toString().trim();
                    String lengthText = MapAreaPanelsActivity2.this.lengthEditText.getText().toString().trim();
                    // Width is checked before length, so with both empty only the width message
                    // appears; these two messages are the only way to reach the toast after the if
                    // chain.
                    if (widthText.equals("")) {
                        message = getString(R.string.panel_width_empty);
                    } else if (lengthText.equals("")) {
                        message = getString(R.string.panel_length_empty);
                    } else {
                        MapAreaPanelsActivity2.this.resultCard.setVisibility(View.VISIBLE);
                        // Keeps ASCII digits and dots only, so a label like Area: 1250.5 m² gives
                        // 1250.5; digits elsewhere in the label would be joined into the number.
                        String areaDigits = MapAreaPanelsActivity2.this.squareFootTextView.getText().toString().replaceAll("[^0-9.]", "");
                        String percentText = MapAreaPanelsActivity2.this.percentTextView.getText().toString();
                        Float percentFraction = Float.valueOf(Float.valueOf(percentText.replaceAll("[^0-9.]", "")).floatValue() / 100.0f);
                        String lengthValue = MapAreaPanelsActivity2.this.lengthEditText.getText().toString();
                        String widthValue = MapAreaPanelsActivity2.this.widthEditText.getText().toString();
                        // Panel size is entered in millimetres; convert the product to square metres
                        Float panelArea = Float.valueOf(String.valueOf((Float.valueOf(lengthValue).floatValue() * Float.valueOf(widthValue).floatValue()) / 1000000.0f));
                        // Worked example: a 1700 by 1000 mm panel is 1.7 square metres, 1250.5 /
                        // 1.7 is about 735.59, and 30 % of that is about 220.68; passing through
                        // String.valueOf and Double.parseDouble keeps that float value.
                        double panelCount = Double.parseDouble(String.valueOf(Float.valueOf((Float.valueOf(areaDigits).floatValue() / panelArea.floatValue()) * percentFraction.floatValue()).floatValue()));
                        // #.# keeps at most one decimal and drops a trailing zero, so 220.68
                        // becomes 220.7 and 220.0 becomes 220.
                        String formattedCount = new DecimalFormat("#.#").format(panelCount);
                        MapAreaPanelsActivity2.this.resultTextView.setText(MapAreaPanelsActivity2.this.getString(R.string.panels_quantity_area_2) + " " + MapAreaPanelsActivity2.this.getString(R.string.approx_area_2) + " " + formattedCount + "  " + MapAreaPanelsActivity2.this.getString(R.string.panels_can_installed) + " " + MapAreaPanelsActivity2.this.percentTextView.getText().toString() + " " + MapAreaPanelsActivity2.this.getString(R.string.out_of_total_area));
                        return;
                    }
                    Toast.makeText(MapAreaPanelsActivity2.this, message, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    // Any parse error, such as a non-numeric size or an area label with no digits,
                    // ends here with the exception text appended to the message.
                    Toast.makeText(MapAreaPanelsActivity2.this, MapAreaPanelsActivity2.this.getString(R.string.simple_error_toast) + ": " + e, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
