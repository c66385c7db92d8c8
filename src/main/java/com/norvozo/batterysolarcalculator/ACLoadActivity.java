/*
 * Collects a list of electrical loads and keeps a running wattage total for them. The user picks
 * or types a load name, and a known name fills in a preset wattage. Add appends one formatted line
 * to loadList and adds watts times quantity to totalLoad. Tapping a row opens a confirmation whose
 * listener parses that same line back, subtracts its load and removes it. The print button passes
 * the list view and the total text to a builder, asking for storage permissions through Dexter
 * first when they are not granted. Ads load only while no purchase value is stored in preferences.
 */
package com.norvozo.batterysolarcalculator;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.listener.ACLoadHelper;

import b.b.c.h;

import c.c.a.f_2;
import c.c.a.g;
import c.d.b.d.a.d_2;
import c.d.b.d.a.k;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.karumi.dexter.Dexter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every listener set up in onCreate reads and writes the same fields, so loadList, loadAdapter,
 * totalLoad, totalLoadText and printButton's visibility must be kept in step with each other.
 */
public class ACLoadActivity extends AppCompatActivity {

    public AutoCompleteTextView nameInput;
    public EditText wattsInput, quantityInput;
    public Button addButton, printButton;
    public ListView loadListView;
    /**
     * Each entry is the display line built in the add handler, and the delete handler reads
     * numbers back out of it, so it is both the data and its display.
     */
    public ArrayList<String> loadList = new ArrayList<>();
    /**
     * Wraps loadList itself, so a change to loadList followed by notifyDataSetChanged is what
     * refreshes the ListView, and getItem returns entries from loadList.
     */
    public ArrayAdapter<String> loadAdapter;
    public TextView totalLoadText;
    /**
     * Running total of the loads in loadList; like loadList, it starts empty with each instance.
     */
    public int totalLoad;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a_c_load);
        // Portrait is locked before any views are looked up.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        addButton = findViewById(R.id.btnAdd);
        printButton = findViewById(R.id.btnPrint);
        loadListView = findViewById(R.id.listView);
        wattsInput = findViewById(R.id.editText1);
        quantityInput = findViewById(R.id.editText2);
        totalLoadText = findViewById(R.id.text_load);
        adView = findViewById(R.id.adView_ac_load);


        // Any non-null value under "purchased2" skips the ad request entirely. Only a missing key
        // loads an ad.
        SharedPreferences adsPref = getSharedPreferences("com.example.batterySolarCalculatorAds", MODE_PRIVATE);
        String purchase = adsPref.getString("purchased2", null);
        if (purchase == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            // Of the five callbacks only g has a body, and it is the only place in this class that
            // makes the ad view visible.
            adView.setAdListener(new d_2() {
                @Override
                public void b() {
                }

                @Override
                public void c(k error) {
                }

                @Override
                public void g() {
                    adView.setVisibility(View.VISIBLE);
                }

                @Override
                public void F() {
                }

                @Override
                public void h() {
                }
            });
        }
        // These names feed the autocomplete. Picking a suggestion sets the name text, which runs
        // the wattage fill in onTextChanged below when the name matches one of the presets there.
        String[] loads = getResources().getStringArray(R.array.loads);

        nameInput = findViewById(R.id.editText);
        ArrayAdapter<String> adapter = new ArrayAdapter<>
                (this, R.layout.custom_list_item, R.id.text_view_list_item, loads);
        nameInput.setAdapter(adapter);
        // Suggestions appear after a single typed character.
        nameInput.setThreshold(1);

        loadAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, loadList);

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = nameInput.getText().toString().trim();
                String watts = wattsInput.getText().toString().trim();
                String quantity = quantityInput.getText().toString().trim();

                // The checks run in order, so only the first empty field is reported and nothing
                // is added until all three hold text.
                if (name.isEmpty()) {
                    Toast.makeText(ACLoadActivity.this, getString(R.string.enter_name_empty), Toast.LENGTH_SHORT).show();
                } else if (watts.isEmpty()) {
                    Toast.makeText(ACLoadActivity.this, getString(R.string.enter_watts_empty), Toast.LENGTH_SHORT).show();
                } else if (quantity.isEmpty()) {
                    Toast.makeText(ACLoadActivity.this, getString(R.string.enter_items_empty), Toast.LENGTH_SHORT).show();

                } else {
                    // The delete handler parses this exact text. It splits at the last ':' and
                    // the first literal "of" after it, and strips "of" and "watt" from the rest,
                    // so the of_load text must contain "of" and the format must not change. With
                    // of_load as "of", Fan, 2 and 40 give "Fan: 2 of 40 watt ".
                    loadList.add(name + ": " + quantity + " " + getString(R.string.of_load)
                            + " " + watts + " watt ");

                    // Both fields are expected to hold whole numbers, since Integer.parseInt
                    // accepts only an optional sign and digits. The line has already been added to
                    // loadList by this point.
                    int itemWatts = Integer.parseInt(watts);
                    int itemQuantity = Integer.parseInt(quantity);
                    // The total is kept as an int. For example, 2 items at 40 watts add 80.
                    totalLoad += itemWatts * itemQuantity;
                    totalLoadText.setText(getString(R.string.total_load_1) + " " + totalLoad + " " + getString(R.string.watt_load));

                    // Clearing the name fires onTextChanged with empty text, which matches no
                    // preset, so the watts field stays empty too.
                    nameInput.setText("");
                    wattsInput.setText("");
                    quantityInput.setText("");

                    loadAdapter.notifyDataSetChanged();
                    // The print button is shown once there is at least one entry. The delete
                    // handler hides it again when the list empties.
                    printButton.setVisibility(View.VISIBLE);
                }

            }
        });

        // The adapter is attached here, after the add listener is registered. This order is fine
        // because that listener only runs on a later click.
        loadListView.setAdapter(loadAdapter);
        loadListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {

                // The row is read by its position into loadAdapter, not from the tapped view.
                if (view != null) {
                    // Only the text before the last ':' is shown in the confirmation, i.e. the
                    // load name, which may hold ':' itself.
                    final String nameRemove = loadAdapter.getItem(position).substring(0, loadAdapter.getItem(position).lastIndexOf(":")).trim();

                    h.a_2 builder = new h.a_2(ACLoadActivity.this, R.style.Theme_AppCompat_Dialog);
                    builder.a.d = "Delete";
                    builder.a.f = nameRemove;
                    builder.a.g = "Yes";
                    // Nothing is removed when the item is tapped. The subtraction and removal
                    // happen only when this listener's onClick runs.
                    builder.a.h = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The saved line is re-read at confirm time from the captured
                            // position. "Fan: 2 of 40 watt " trims to "Fan: 2 of 40 watt". The
                            // part after the last ':' is " 2 of 40 watt", so quantity is " 2 ".
                            // Watts start one character before "of", giving " of 40 watt", which
                            // becomes "  40 " after the replaces.
                            String itemText = loadAdapter.getItem(position).trim();
                            String subTextItemAhead = itemText.substring(itemText.lastIndexOf(":") + 1);
                            String subTextQuantity = subTextItemAhead.substring(0, subTextItemAhead.indexOf("of"));
                            // Watts are read from the part after the name, so names containing "of" still parse
                            String subTextWatts = subTextItemAhead.substring(subTextItemAhead.indexOf("of") - 1).replace("of", "").replace("watt", "");
                            // Double.parseDouble ignores surrounding whitespace, so " 2 " and "
                            // 40 " become 2.0 and 40.0, giving a removedLoad of 80.0.
                            double removedQuantity = Double.parseDouble(subTextQuantity);
                            double removedWatts = Double.parseDouble(subTextWatts);
                            double removedLoad = removedQuantity * removedWatts;

                            // Compound assignment narrows the double result back to int. A total
                            // of 80 minus 80.0 leaves 0.
                            totalLoad -= removedLoad;
                            totalLoadText.setText(getString(R.string.total_load_1) + " " + totalLoad + " " + getString(R.string.watt_load));

                            // The entry is removed only after its numbers are read. Removing it
                            // first would make getItem(position) return the next entry, or fail on
                            // the last row.
                            loadList.remove(position);
                            loadAdapter.notifyDataSetChanged();

                            Toast.makeText(ACLoadActivity.this, getString(R.string.removed_empty), Toast.LENGTH_SHORT).show();

                            // This mirrors the add handler, which shows the button. With no
                            // entries left, printing is hidden.
                            if (loadAdapter.getCount() == 0) {
                                printButton.setVisibility(View.GONE);
                            }
                        }
                    };
                    builder.a.i = "No";
                    builder.a.j = null;
                    builder.b();
                }
            }
        });

        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The printed total is the trimmed text shown on screen, not the totalLoad field.
                String totalLoadTextString = totalLoadText.getText().toString().trim();
                g.a_2 builder = new g.a_2();
                builder.c_4 = ACLoadActivity.this;
                boolean permissionsGranted = true;
                // Arrays.asList gives a fixed-size list, so the single list view is copied into an
                // ArrayList before being assigned.
                List<View> loadViews = Arrays.asList(loadListView);
                builder.f = new ArrayList<>(loadViews);
                builder.d = g.b_2.A4;
                builder.g_2 = totalLoadTextString;
                // The Downloads public directory is passed as a path string.
                builder.j = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
                builder.i = true;
                builder.e_4 = new ACLoadHelper(ACLoadActivity.this);

                // Generate right away when storage access is granted, otherwise ask for it first
                if (builder.c_4 == null) {
                    builder.b("Context is null");
                    permissionsGranted = false;
                } else if (b.i.c.a_2.a(builder.c_4, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                        || b.i.c.a_2.a(builder.c_4, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    permissionsGranted = false;
                }
                if (permissionsGranted) {
                    builder.e();
                } else {
                    // Dexter asks for both storage permissions, and the builder is handed to both
                    // the result listener and the error listener.
                    Dexter.withContext(builder.c_4)
                            .withPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                                    "android.permission.READ_EXTERNAL_STORAGE").withListener(new f_2(builder))
                            .withErrorListener(new c.c.a.d_2(builder)).check();
                }
            }
        });

        // This watcher fills in a preset wattage when the whole name matches one of the names
        // below.
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cS, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence cS, int start, int before, int count) {

                // The text is read from nameInput instead of cS. The comparisons are exact apart
                // from case, so a partial name such as "Fan" fills nothing.
                String nameInputString = nameInput.getText().toString();
                // Each check is a separate if, so all of them run on every change. Typing "Water
                // Dispenser" fills 120, and then continuing to "Water Dispenser Cooling" replaces
                // it with 125.
                if (nameInputString.equalsIgnoreCase("Energy Saver")) {
                    wattsInput.setText("");
                    wattsInput.setText("12");
                    // Focus moves to quantity because watts has just been filled. Any watts value
                    // the user typed earlier is overwritten.
                    quantityInput.requestFocus();
                }

                if (nameInputString.equalsIgnoreCase("Mini Fan")) {
                    wattsInput.setText("");
                    wattsInput.setText("40");
                    quantityInput.requestFocus();
                }

                if (nameInputString.equalsIgnoreCase("LED Bulb")) {
                    wattsInput.setText("");
                    wattsInput.setText("10");
                    quantityInput.requestFocus();
                }

                if (nameInputString.equalsIgnoreCase("Tubelight")) {
                    wattsInput.setText("");
                    wattsInput.setText("40");
                    quantityInput.requestFocus();
                }
                if (nameInputString.equalsIgnoreCase("Tubelight")) {
                    wattsInput.setText("");
                    wattsInput.setText("40");
                    quantityInput.requestFocus();
                }

                if (nameInputString.equalsIgnoreCase("LED Tubelight")) {
                    wattsInput.setText("");
                    wattsInput.setText("20");
                    quantityInput.requestFocus();
                }

                if (nameInputString.equalsIgnoreCase("LED Tubelight")) {
                    wattsInput.setText("");
                    wattsInput.setText("20");
                    quantityInput.requestFocus();
                }

                if (nameInputString.equalsIgnoreCase("Spot light")) {
                    wattsInput.setText("");
                    wattsInput.setText("15");
                    quantityInput.requestFocus();
                }

                if (nameInputString.equalsIgnoreCase("AC 1 Ton")) {
                    wattsInput.setText("");
                    wattsInput.setText("1500");
                    quantityInput.requestFocus();
                }

                if (nameInputString.equalsIgnoreCase("AC Inverter 1 Ton")) {
                    wattsInput.setText("");
                    wattsInput.setText("900");
                    quantityInput.requestFocus();
                }

                if (nameInputString.equalsIgnoreCase("AC 1.5 Ton")) {
                    wattsInput.setText("");
                    wattsInput.setText("2000");
                    quantityInput.requestFocus();
                }

                if (nameInputString.equalsIgnoreCase("AC Inverter 1.5 Ton")) {
                    wattsInput.setText("");
                    wattsInput.setText("1200");
                    quantityInput.requestFocus();
                }

                if (nameInputString.equalsIgnoreCase("AC 2 Ton")) {
                    wattsInput.setText("");
                    wattsInput.setText("2500");
                    quantityInput.requestFocus();
                }

                if (nameInputString.equalsIgnoreCase("AC Inverter 2 Ton")) {
                    wattsInput.setText("");
                    wattsInput.setText("1500");
                    quantityInput.requestFocus();
                }

                if (nameInputString.equalsIgnoreCase("Fridge")) {
                    wattsInput.setText("");
                    wattsInput.setText("180");
                    quantityInput.requestFocus();
                }

                if (nameInputString.equalsIgnoreCase("Fridge Inverter")) {
                    wattsInput.setText("");
                    wattsInput.setText("90");
                    quantityInput.requestFocus();
                }

                if (nameInputString.equalsIgnoreCase("Refrigerator")) {
                    wattsInput.setText("");
                    wattsInput.setText("180");
                    quantityInput.requestFocus();
                }

                if (nameInputString.equalsIgnoreCase("Refrigerator Inverter")) {
                    wattsInput.setText("");
                    wattsInput.setText("90");
                    quantityInput.requestFocus();
                }

                if (nameInputString.equalsIgnoreCase("Computer")) {
                    wattsInput.setText("");
                    wattsInput.setText("60");
                    quantityInput.requestFocus();
                }

                if (nameInputString.equalsIgnoreCase("Computer With Accessories")) {
                    wattsInput.setText("");
                    wattsInput.setText("100");
                    quantityInput.requestFocus();
                }

                if (nameInputString.equalsIgnoreCase("PC")) {
                    wattsInput.setText("");
                    wattsInput.setText("60");
                    quantityInput.requestFocus();
                }

                if (nameInputString.equalsIgnoreCase("Laptop")) {
                    wattsInput.setText("");
                    wattsInput.setText("40");
                    quantityInput.requestFocus();
                }

                if (nameInputString.equalsIgnoreCase("Ceiling Fan")) {
                    wattsInput.setText("");
                    wattsInput.setText("80");
                    quantityInput.requestFocus();
                }

                if (nameInputString.equalsIgnoreCase("Fan DC")) {
                    wattsInput.setText("");
                    wattsInput.setText("40");
                    quantityInput.requestFocus();
                }

                if (nameInputString.equalsIgnoreCase("Deep Freezer")) {
                    wattsInput.setText("");
                    wattsInput.setText("500");
                    quantityInput.requestFocus();
                }

                if (nameInputString.equalsIgnoreCase("Water Dispenser Cooling")) {
                    wattsInput.setText("");
                    wattsInput.setText("125");
                    quantityInput.requestFocus();
                }

                if (nameInputString.equalsIgnoreCase("Water Dispenser Heating")) {
                    wattsInput.setText("");
                    wattsInput.setText("500");
                    quantityInput.requestFocus();
                }

                if (nameInputString.equalsIgnoreCase("Water Dispenser")) {
                    wattsInput.setText("");
                    wattsInput.setText("120");
                    quantityInput.requestFocus();
                }

                if (nameInputString.equalsIgnoreCase("Washing Machine")) {
                    wattsInput.setText("");
                    wattsInput.setText("500");
                    quantityInput.requestFocus();
                }

                if (nameInputString.equalsIgnoreCase("Laser Printer")) {
                    wattsInput.setText("");
                    wattsInput.setText("500");
                    quantityInput.requestFocus();
                }

                if (nameInputString.equalsIgnoreCase("Printer")) {
                    wattsInput.setText("");
                    wattsInput.setText("50");
                    quantityInput.requestFocus();
                }

                if (nameInputString.equalsIgnoreCase("Inkjet Printer")) {
                    wattsInput.setText("");
                    wattsInput.setText("50");
                    quantityInput.requestFocus();
                }

                if (nameInputString.equalsIgnoreCase("Toaster")) {
                    wattsInput.setText("");
                    wattsInput.setText("1200");
                    quantityInput.requestFocus();
                }

                if (nameInputString.equalsIgnoreCase("Microwave Oven")) {
                    wattsInput.setText("");
                    wattsInput.setText("1800");
                    quantityInput.requestFocus();
                }

                if (nameInputString.equalsIgnoreCase("Grinder")) {
                    wattsInput.setText("");
                    wattsInput.setText("500");
                    quantityInput.requestFocus();
                }

                if (nameInputString.equalsIgnoreCase("Juicer")) {
                    wattsInput.setText("");
                    wattsInput.setText("400");
                    quantityInput.requestFocus();
                }

                if (nameInputString.equalsIgnoreCase("Coffee Maker")) {
                    wattsInput.setText("");
                    wattsInput.setText("1000");
                    quantityInput.requestFocus();
                }

                if (nameInputString.equalsIgnoreCase("Heater")) {
                    wattsInput.setText("");
                    wattsInput.setText("1500");
                    quantityInput.requestFocus();
                }

                // For the pump motors the watts field gets the running value, and the higher
                // starting value is only shown in a short toast.
                if (nameInputString.equalsIgnoreCase("Pump Motor (1 HP)")) {
                    wattsInput.setText("");
                    wattsInput.setText("800");
                    quantityInput.requestFocus();
                    Toast.makeText(ACLoadActivity.this, "Starting 2500 watt approx.", Toast.LENGTH_SHORT).show();
                }

                if (nameInputString.equalsIgnoreCase("Pump Motor (1/2 HP)")) {
                    wattsInput.setText("");
                    wattsInput.setText("450");
                    quantityInput.requestFocus();
                    Toast.makeText(ACLoadActivity.this, "Starting 1500 watt approx.", Toast.LENGTH_SHORT).show();
                }

                if (nameInputString.equalsIgnoreCase("Pump Motor (2 HP)")) {
                    wattsInput.setText("");
                    wattsInput.setText("1800");
                    quantityInput.requestFocus();
                    Toast.makeText(ACLoadActivity.this, "Starting 5100 watt approx.", Toast.LENGTH_SHORT).show();
                }

                if (nameInputString.equalsIgnoreCase("Iron")) {
                    wattsInput.setText("");
                    wattsInput.setText("1000");
                    quantityInput.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable aE) {
            }
        });
    }

    /**
     * This only delegates to the superclass. loadList and totalLoad are not written anywhere, so
     * they end with this instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The default back handling is used unchanged.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
