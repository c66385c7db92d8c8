/*
 * Shows a static About screen. Its toolbar becomes the action bar with a literal title, and its
 * navigation icon returns to the previous screen.
 */
package com.norvozo.batterysolarcalculator;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class AboutActivity extends AppCompatActivity {

    // toolbar
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        // toolbar ->
        toolbar = findViewById(R.id.about_page_toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().o(true);
        getSupportActionBar().q(true);
        // The title is a literal string here, while the other screens take theirs from string
        // resources.
        getSupportActionBar().u("About");
        // The navigation icon triggers the standard back behaviour.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }
}
