/*
 * Support purchase screen. onCreate wires a card tap to start a purchase through billingProcessor
 * and checks whether the Play Store billing service can be resolved. It then creates
 * billingProcessor with the R.string.LICENSE_KEY resource and a BuyCoffeeListener that wraps this
 * activity, and stores the result of its j() call in billingReady. The tap handler refuses to go
 * on while billingReady is false, and onDestroy repeats the j() check before calling c_4.c().
 */
package com.norvozo.batterysolarcalculator;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.listener.BuyCoffeeListener;

import c.b.a.a.a.l;

import java.util.Date;
import java.util.List;

public class BuyCoffeeActivity extends AppCompatActivity {


    public l billingProcessor;
    public boolean billingReady = false;

    public CardView supportPackageCard;

    public static final int defaultFlag = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_coffee);


        supportPackageCard = findViewById(R.id.support_package_1);
        supportPackageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The click listener is attached before billingProcessor exists. billingReady
                // defaults to false and is set from j() at the end of onCreate, so this check
                // covers both early taps and a false result.
                if (!billingReady) {
                    showToast("Billing not initialized.");
                    return;
                }

                billingProcessor.m(BuyCoffeeActivity.this, "ads_removal_id965");

            }
        });


        Date limitDate = l.k;

        // Warn when the Play Store billing service cannot be found
        PackageManager packageManager = getPackageManager();
        Intent billingIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        billingIntent.setPackage("com.android.vending");
        List<ResolveInfo> billingServices = packageManager.queryIntentServices(billingIntent, 0);
        // When no service resolves, the user only gets a toast. Setup continues, and
        // billingProcessor is still created below.
        if (billingServices == null || billingServices.size() <= 0)
        {
            showToast(getString(R.string.upgrade));
        }


        billingProcessor = new l(this, this.getResources().getString(R.string.LICENSE_KEY), null, new BuyCoffeeListener(new BuyCoffeeActivityHolder(this)));
        billingReady = billingProcessor.j();



    }


    @Override
    public void onDestroy() {
        // The null check covers teardown when construction never ran, and the call on c_4 is made
        // only when j() reports true.
        if (billingProcessor != null && billingProcessor.j()) {
            Log.d("iabv3", "BillingClient can only be used once -- closing connection");
            billingProcessor.c_4.c();
        }
        super.onDestroy();
    }


    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }


}
