/*
 * Looks up an AC wire size from a load current. The user types a whole number of amperes and taps
 * the button. The click handler parses the number, finds the first band whose upper limit covers
 * it, and writes a metric cross-section and a strand label into two text views inside a card.
 * onCreate binds the views and points the toolbar's navigation icon at back navigation. All
 * calculation happens inside the button listener, which reads the input field and then clears it.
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

public class ACWireSizingActivity extends AppCompatActivity {

    /**
     * Holds the load current. It is parsed as an int, so input such as 12.5, blank text or letters
     * throws in parseInt, and the catch block shows the error toast.
     */
    public EditText loadInput;
    public Button calculateButton;
    public TextView sizeMm2Text;
    public TextView amperesResultText;
    /**
     * Card that holds the results. It is made visible after a successful parse, and nothing in
     * this class hides it again, so it stays visible for later taps.
     */
    public CardView cardView;
    public TextView sizeStandardText;

    // toolbar
    public Toolbar toolbar;

    /**
     * Only delegates to the default behaviour. The toolbar's navigation listener below also calls
     * this, so both routes leave the screen the same way.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a_c_wire_sizing);

        // toolbar ->
         toolbar = findViewById(R.id.ac_wire_sizing_page_toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().u(getString(R.string.ac_wire_title));
        getSupportActionBar().r(true);
        getSupportActionBar().o(true);

        // The navigation icon calls onBackPressed, so a tap on it behaves like the system back
        // button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        //ads
        SharedPreferences prefs = getApplicationContext()
                .getSharedPreferences(
                        "com.example.batterySolarCalculatorAds", MODE_PRIVATE);
         String purchasedAds = prefs.getString("purchased2", null);

        loadInput = findViewById(R.id.load_in_amperes_wire_sizing_ac);
        calculateButton = findViewById(R.id.calculate_wire_size_ac);
        sizeMm2Text = findViewById(R.id.wire_size_in_mm2);
        sizeStandardText = findViewById(R.id.wire_size_in_standard);
        amperesResultText = findViewById(R.id.amperes_result_standard);
        cardView = findViewById(R.id.card_view_ac_wire_sizing_1);

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String loadVampString = loadInput.getText().toString().trim();
                    // Parsing comes first, so a bad value jumps straight to the catch block. The
                    // card, the echoed value and the cleared field are only reached with a valid
                    // integer.
                    int loadAmperes = Integer.parseInt(loadVampString);
                    if (loadVampString.isEmpty()) {

                    } else {
                        cardView.setVisibility(View.VISIBLE);
                    }
                    // Shows the entered text beside a label. Because the input field is cleared
                    // next, this is the only place the user can still see the value they typed.
                    amperesResultText.setText(getString(R.string.amperes_ac) + " " + loadVampString);

                    // Clearing the field means the next tap needs new input. A tap on an empty
                    // field fails in parseInt and shows the error toast.
                    loadInput.setText("");


                    // load size ->
                    if (loadVampString.matches("")) {
                        Toast toast = Toast.makeText(ACWireSizingActivity.this, getString(R.string.enter_a_value), Toast.LENGTH_SHORT);
                        toast.show();
                    } else if (loadAmperes <= 13.5) {

                        // Bands are checked in ascending order, and the first upper limit that is
                        // not exceeded wins. The int is compared against decimal limits, so 13 A
                        // lands here and 14 A moves on. Zero and negative values also fall into
                        // this first band.
                        sizeMm2Text.setText(getString(R.string.details_wire_size) + " 1 " + getString(R.string.mm2));
                        sizeStandardText.setText(getString(R.string.details_wire_size) + " 1/044 " + getString(R.string.standard_text));

                    } else if (loadAmperes <= 17.5) {

                        sizeMm2Text.setText(getString(R.string.details_wire_size) + " 1.5 " + getString(R.string.mm2));
                        // This band shows two alternative strand labels, joined by the "or" string
                        // and a line break, so the text view spans two lines.
                        sizeStandardText.setText(getString(R.string.details_wire_size) + " 3/029 " + getString(R.string.standard_text) + " " + getString(R.string.or) + "\n" + getString(R.string.details_wire_size) + " 3/036 " + getString(R.string.standard_text));

                    } else if (loadAmperes <= 24) {

                        // Worked case: for 20 A, the checks against 13.5 and 17.5 fail and 20 <=
                        // 24 passes, so the result reads 2.5 mm2 and 7/029.
                        sizeMm2Text.setText(getString(R.string.details_wire_size) + " 2.5 " + getString(R.string.mm2));
                        sizeStandardText.setText(getString(R.string.details_wire_size) + " 7/029 " + getString(R.string.standard_text));

                    } else if (loadAmperes <= 32) {

                        sizeMm2Text.setText(getString(R.string.details_wire_size) + " 4 " + getString(R.string.mm2));
                        sizeStandardText.setText(getString(R.string.details_wire_size) + " 7/036 " + getString(R.string.standard_text));

                    } else if (loadAmperes <= 41) {

                        sizeMm2Text.setText(getString(R.string.details_wire_size) + " 6 " + getString(R.string.mm2));
                        sizeStandardText.setText(getString(R.string.details_wire_size) + " 7/044 " + getString(R.string.standard_text));


                    } else if (loadAmperes <= 57) {

                        sizeMm2Text.setText(getString(R.string.details_wire_size) + " 10 " + getString(R.string.mm2));
                        sizeStandardText.setText(getString(R.string.details_wire_size) + " 7/052 " + getString(R.string.standard_text));

                    } else if (loadAmperes <= 76) {

                        sizeMm2Text.setText(getString(R.string.details_wire_size) + " 16 " + getString(R.string.mm2));
                        sizeStandardText.setText(getString(R.string.details_wire_size) + " 7/064 " + getString(R.string.standard_text));

                    } else if (loadAmperes <= 101) {

                        sizeMm2Text.setText(getString(R.string.details_wire_size) + " 25 " + getString(R.string.mm2));
                        sizeStandardText.setText(getString(R.string.details_wire_size) + " 19/052 " + getString(R.string.standard_text));

                    } else if (loadAmperes <= 125) {

                        sizeMm2Text.setText(getString(R.string.details_wire_size) + " 35 " + getString(R.string.mm2));
                        sizeStandardText.setText(getString(R.string.details_wire_size) + " 19/064 " + getString(R.string.standard_text));

                    } else if (loadAmperes <= 151) {

                        sizeMm2Text.setText(getString(R.string.details_wire_size) + " 50 " + getString(R.string.mm2));
                        sizeStandardText.setText(getString(R.string.details_wire_size) + " 19/072 " + getString(R.string.standard_text));

                    } else if (loadAmperes <= 192) {

                        // Worked case: for 180 A, every limit up to 151 fails and 180 <= 192
                        // passes, so the result reads 70 mm2 and 19/083.
                        sizeMm2Text.setText(getString(R.string.details_wire_size) + " 70 " + getString(R.string.mm2));
                        sizeStandardText.setText(getString(R.string.details_wire_size) + " 19/083 " + getString(R.string.standard_text));

                    } else if (loadAmperes <= 232) {

                        sizeMm2Text.setText(getString(R.string.details_wire_size) + " 95 " + getString(R.string.mm2));
                        sizeStandardText.setText(getString(R.string.details_wire_size) + " 37/072 " + getString(R.string.standard_text));

                    } else if (loadAmperes <= 269) {

                        sizeMm2Text.setText(getString(R.string.details_wire_size) + " 120 " + getString(R.string.mm2));
                        sizeStandardText.setText(getString(R.string.details_wire_size) + " 37/083 " + getString(R.string.standard_text));

                    } else if (loadAmperes <= 300) {

                        sizeMm2Text.setText(getString(R.string.details_wire_size) + " 150 " + getString(R.string.mm2));
                        sizeStandardText.setText(getString(R.string.details_wire_size) + " 37/093 " + getString(R.string.standard_text));

                    } else if (loadAmperes <= 341) {

                        sizeMm2Text.setText(getString(R.string.details_wire_size) + " 185 " + getString(R.string.mm2));
                        sizeStandardText.setText(getString(R.string.details_wire_size) + " 37/103 " + getString(R.string.standard_text));

                    } else if (loadAmperes <= 400) {

                        sizeMm2Text.setText(getString(R.string.details_wire_size) + " 240 " + getString(R.string.mm2));
                        sizeStandardText.setText(getString(R.string.details_wire_size) + " 61/093 " + getString(R.string.standard_text));

                    } else if (loadAmperes <= 458) {

                        sizeMm2Text.setText(getString(R.string.details_wire_size) + " 300 " + getString(R.string.mm2));
                        sizeStandardText.setText(getString(R.string.details_wire_size) + " 61/103 " + getString(R.string.standard_text));

                    } else if (loadAmperes <= 458) {

                        sizeMm2Text.setText(getString(R.string.details_wire_size) + " 300 " + getString(R.string.mm2));
                        sizeStandardText.setText(getString(R.string.details_wire_size) + " 61/103 " + getString(R.string.standard_text));

                    } else if (loadAmperes <= 546) {

                        sizeMm2Text.setText(getString(R.string.details_wire_size) + " 400 " + getString(R.string.mm2));
                        sizeStandardText.setText(getString(R.string.details_wire_size) + " 91/093 " + getString(R.string.standard_text));

                    } else if (loadAmperes <= 617) {

                        sizeMm2Text.setText(getString(R.string.details_wire_size) + " 500 " + getString(R.string.mm2));
                        sizeStandardText.setText(getString(R.string.details_wire_size) + " 91/103 " + getString(R.string.standard_text));

                    } else if (loadAmperes <= 694) {

                        sizeMm2Text.setText(getString(R.string.details_wire_size) + " 630 " + getString(R.string.mm2));
                        sizeStandardText.setText(getString(R.string.details_wire_size) + " 127/103 " + getString(R.string.standard_text));

                    } else if (loadAmperes >= 695) {
                        // Currents of 695 A and above get "~" in place of both sizes, and the
                        // standard-size text adds an explanatory note from resources.
                        sizeMm2Text.setText(getString(R.string.details_wire_size) + " ~ " + getString(R.string.mm2));
                        sizeStandardText.setText(getString(R.string.details_wire_size) + " ~ " + getString(R.string.standard_text) + "\n\n" + getString(R.string.note_ac_wire));

                    }
                    // -> load size

                } catch (Exception e) {
                    // Catches any exception raised in the handler, including parse failures. The
                    // user sees a generic message and none of the result views are updated.
                    Toast toast = Toast.makeText(ACWireSizingActivity.this, getString(R.string.simple_error_toast), Toast.LENGTH_SHORT);
                    toast.show();
                }


            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
