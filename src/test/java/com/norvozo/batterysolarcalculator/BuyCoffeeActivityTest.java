/*
 * Checks the purchase screen with and without a billing service that the package manager can
 * resolve. Without the service, a toast appears on start and a purchase is refused. With it, a
 * purchase fails until the test billing processor is marked paid. Destroying the screen unbinds
 * its service connection.
 */
package com.norvozo.batterysolarcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BuyCoffeeActivityTest {
    /** The host registers the Play billing service. */
    private static void installBillingService() {
        // Robolectric resolves the bind intent to this entry, so the screen's service binding
        // finds a target.
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = "com.android.vending";
        info.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void withoutBillingServiceNothingCanBeBought() {
        BuyCoffeeActivity activity = Robolectric.setupActivity(BuyCoffeeActivity.class);
        assertEquals(activity.getString(R.string.upgrade), ShadowToast.getTextOfLatestToast());
        activity.supportPackageCard.performClick();
        // The click is answered by a toast rather than a purchase flow.
        assertEquals("Billing not initialized.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void purchaseIsAnsweredUnpaidUnlessTheTestPays() {
        installBillingService();
        BuyCoffeeActivity activity = Robolectric.setupActivity(BuyCoffeeActivity.class);
        // With a resolvable service the start-up toast does not appear.
        assertFalse(ShadowToast.showedToast(activity.getString(R.string.upgrade)));
        activity.supportPackageCard.performClick();
        assertEquals(activity.getString(R.string.purchase_error), ShadowToast.getTextOfLatestToast());

        // setPaid changes the processor's answer, so the same card click now gives the thank-you
        // toast.
        activity.billingProcessor.setPaid(true);
        activity.supportPackageCard.performClick();
        assertEquals(activity.getString(R.string.thank_you), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingEndsBillingConnection() {
        installBillingService();
        ActivityController<BuyCoffeeActivity> controller = Robolectric.buildActivity(BuyCoffeeActivity.class).setup();
        BuyCoffeeActivity activity = controller.get();
        // j() is expected true while the screen is live and false after destroy. The c_4
        // connection is expected among the unbound ones.
        assertTrue(activity.billingProcessor.j());
        controller.pause().stop().destroy();
        assertFalse(activity.billingProcessor.j());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections()
                .contains(activity.billingProcessor.c_4));
    }
}
