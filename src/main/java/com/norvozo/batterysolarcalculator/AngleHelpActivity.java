/*
 * Shows the help layout for the angle calculator. Its single button calls finish, which closes
 * this screen and returns to the one that opened it.
 */
package com.norvozo.batterysolarcalculator;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class AngleHelpActivity extends AppCompatActivity {

    public Button closeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_angle_help);

        closeButton = findViewById(R.id.angle_help_activity_button_view_1);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish removes this activity from the back stack, so the user lands on the angle
                // calculator with its fields as they were left.
                finish();
            }
        });
    }
}
