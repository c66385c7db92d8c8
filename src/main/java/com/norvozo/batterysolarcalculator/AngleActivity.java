/*
 * Solves a right triangle for a mounting structure. From a base length and an angle in degrees it
 * derives the hypotenuse and the vertical height, adds an extra height, and shows the results in a
 * card. The button listener checks the fields, fills blank optional fields with 0 and asks for
 * another tap. It runs calculateStructure only when the second optional field was already filled.
 * calculateStructure reads and parses all four fields itself. A help icon opens AngleHelpActivity.
 */
package com.norvozo.batterysolarcalculator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import java.util.Locale;

public class AngleActivity extends AppCompatActivity {

    public Toolbar toolbar;

    public EditText baseInput;
    public EditText angleInput;
    public EditText additionalHeightInput;
    public EditText additionalSmallHeightInput;

    public Button calculateButton;

    public CardView cardView;
    public TextView heightText;
    public TextView hypotenuseText;
    public TextView baseText;
    public TextView angleText;
    public TextView totalHeightText;
    public TextView minimumHeightText;

    public ImageView helpImage;

    /**
     * Requires all four fields to hold parseable numbers. Otherwise the NumberFormatException
     * thrown by parseDouble reaches the caller's catch block.
     */
    public void calculateStructure() {

        cardView.setVisibility(View.VISIBLE);
        double base = Double.parseDouble(baseInput.getText().toString().trim());
        double angle = Double.parseDouble(angleInput.getText().toString().trim());

        double additionalHeight = Double.parseDouble(additionalHeightInput.getText().toString().trim());
        double additionalSmallHeight = Double.parseDouble(additionalSmallHeightInput.getText().toString().trim());

        // Takes the base as the adjacent side, so the hypotenuse is base / cos(angle). Worked
        // case: base 2 and 30 degrees give cos 0.8660, so h is about 2.3094.
        double h = base / Math.cos(Math.toRadians(angle));
        // Pythagoras gives the opposite side, which equals base * tan(angle). Continuing the case:
        // sqrt(2.3094^2 - 2^2) = sqrt(1.3333), about 1.1547, shown as 1.15.
        double b = Math.sqrt(Math.pow(h, 2) - Math.pow(base, 2));
        // rounded to two decimals; a fixed locale keeps the dot that parseDouble expects
        double height = Double.parseDouble(String.valueOf(String.format(Locale.US, "%.2f", b)));
        double hyp = Double.parseDouble(String.valueOf(String.format(Locale.US, "%.2f", h)));
        // Adds the extra height to the unrounded b and rounds after the sum. With b = 1.1547 and
        // an extra 0.5, the total is 1.6547, shown as 1.65.
        double totalHeight = Double.parseDouble(String.valueOf(String.format(Locale.US, "%.2f", Double.parseDouble(String.valueOf(b + additionalHeight)))));
        heightText.setText(getString(R.string.height) + " " + height);
        hypotenuseText.setText(getString(R.string.hypotenuse) + " " + hyp);
        // Base and angle are shown as parsed doubles, so an entry of 2 appears as 2.0.
        baseText.setText(getString(R.string.base) + " " + base);
        angleText.setText(getString(R.string.angle) + " " + angle  + " " + getString(R.string.degree_angle_activity));
        totalHeightText.setText(getString(R.string.total_height_angle_a) + " " + totalHeight);
        // The second extra height is only echoed and plays no part in any calculation.
        minimumHeightText.setText(getString(R.string.minimum_height_angle_b_b) + " " + additionalSmallHeight);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_angle);

        // toolbar ->
        toolbar = findViewById(R.id.angle_page_toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().o(true);
        getSupportActionBar().q(true);
        getSupportActionBar().u(getString(R.string.angle_activity_title));

        //ads
        SharedPreferences prefs = getApplicationContext()
                .getSharedPreferences(
                        "com.example.batterySolarCalculatorAds", MODE_PRIVATE);
        String purchasedAds = prefs.getString("purchased2", null);

        baseInput = findViewById(R.id.structure_base);
        angleInput = findViewById(R.id.structure_angle);
        additionalHeightInput = findViewById(R.id.additional_height);
        additionalSmallHeightInput = findViewById(R.id.additional_small_height);

        calculateButton = findViewById(R.id.calculate_structure);

        heightText   = findViewById(R.id.height);
        hypotenuseText   = findViewById(R.id.hypotenuse);
        baseText   = findViewById(R.id.base);
        angleText   = findViewById(R.id.angle);
        totalHeightText   = findViewById(R.id.total_height);
        minimumHeightText   = findViewById(R.id.minimum_height);

        helpImage = findViewById(R.id.help_angle_1);

        cardView = findViewById(R.id.card_angle_calculator_activity);

        // Tapping the help image starts the help screen on top of this one.
        helpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AngleActivity.this, AngleHelpActivity.class);
                startActivity(intent);
            }
        });
        // toolbar
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String baseString = baseInput.getText().toString().trim();
                String angleString = angleInput.getText().toString().trim();
                String additionalHeightString = additionalHeightInput.getText().toString().trim();
                String additionalSmallHeightString = additionalSmallHeightInput.getText().toString().trim();

                // At most one of these two messages appears, and execution still continues to the
                // checks below. A blank base or angle then fails inside calculateStructure and is
                // reported by the NumberFormatException handler.
                if (baseString.equals("")) {
                    Toast.makeText(AngleActivity.this, getString(R.string.base_length_empty), Toast.LENGTH_SHORT).show();
                } else if (angleString.equals("")) {
                    Toast.makeText(AngleActivity.this, getString(R.string.angle_empty), Toast.LENGTH_SHORT).show();
                }


                // A blank first optional field is set to "0" so that the next tap can parse it.
                // The toast asks the user to tap again.
                if (additionalHeightString.equals("")) {
                    additionalHeightInput.setText("0");
                    Toast.makeText(AngleActivity.this, getString(R.string.click_again), Toast.LENGTH_SHORT).show();
                }
                // The else branch belongs to this check alone. A blank second field skips the
                // calculation on this tap, even when every other field is valid.
                if (additionalSmallHeightString.equals("")) {
                    additionalSmallHeightInput.setText("0");
                    Toast.makeText(AngleActivity.this, getString(R.string.click_again), Toast.LENGTH_SHORT).show();
                } else try {
                    calculateStructure();
                    Toast.makeText(AngleActivity.this, getString(R.string.calculated_toast), Toast.LENGTH_SHORT).show();
                } catch (NumberFormatException e) {
                    // The message includes the exception's string form, which contains the text
                    // that failed to parse.
                    Toast toast = Toast.makeText(AngleActivity.this, getString(R.string.simple_error_toast) + ": " + e, Toast.LENGTH_SHORT);
                    toast.show();
                }

            }
        });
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
