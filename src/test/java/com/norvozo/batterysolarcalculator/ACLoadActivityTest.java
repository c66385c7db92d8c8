/*
 * Drives the AC load screen through Robolectric. The tests enter names, watts and quantities,
 * check list rows and the running total, delete rows through a confirm dialog, and print the list
 * to a PDF in the public Downloads folder. Printing either writes at once when both storage
 * permissions are held, or goes through a Dexter request, which answerDexter grants or denies from
 * the started DexterActivity. The row and total helpers build expected strings from the screen's
 * own string resources, so they match whatever those resources hold.
 */
package com.norvozo.batterysolarcalculator;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ACLoadActivityTest {
    private ACLoadActivity a;

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() runs the lifecycle through resume, so views and listeners are ready before a test
     * touches them.
     */
    private static ACLoadActivity open() {
        return Robolectric.buildActivity(ACLoadActivity.class).setup().get();
    }

    private void add(String name, String watts, String quantity) {
        a.nameInput.setText(name);
        a.wattsInput.setText(watts);
        a.quantityInput.setText(quantity);
        a.addButton.performClick();
    }

    /**
     * Example: row("Fan", 2, 40) gives "Fan: 2 ", then the of_load text, then " 40 watt". The
     * quantity comes before the watt value.
     */
    private String row(String name, int quantity, int watts) {
        return name + ": " + quantity + " " + a.getString(R.string.of_load) + " " + watts + " watt";
    }

    private String total(int watts) {
        return a.getString(R.string.total_load_1) + " " + watts + " " + a.getString(R.string.watt_load);
    }

    /**
     * Clicks the row with the view the adapter would show for it, then returns the dialog that
     * click opened.
     */
    private AlertDialog tapRow(int position) {
        ListView list = a.loadListView;
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * The file is named after the whole total text, so each test's total decides which file it
     * looks for.
     */
    private static File pdf(String total) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), total + ".pdf");
    }

    private static void assertPdf(String total, String... rows) throws Exception {
        // ISO-8859-1 maps every byte to one char, so the binary PDF reads without decoding errors
        // and its literal text can be searched.
        String text = new String(Files.readAllBytes(pdf(total).toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(text.startsWith("%PDF"));
        assertTrue(text.contains(total));
        // The row text doubles as the failure message, naming the row that is missing.
        for (String row : rows) assertTrue(row, text.contains(row));
    }

    /** Answers the request Dexter started from the screen, as the host would. */
    private void answerDexter(boolean grant) {
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), started.getComponent().getClassName());
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, started).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        // A new int array is all zeros, which equals PERMISSION_GRANTED, so the grant path needs
        // no fill.
        int[] results = new int[request.requestedPermissions.length];
        // Granting on the application as well lets the screen's own permission checks pass, not
        // just the result handed to Dexter.
        if (grant) shadowOf(app()).grantPermissions(request.requestedPermissions);
        else Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
        assertTrue(dexter.isFinishing());
        // Clears queued starts so the next call finds only its own Dexter request.
        shadowOf(a).clearNextStartedActivities();
    }

    @Test
    public void presetNameFillsWattsAndSuggestsAfterOneCharacter() throws Exception {
        a = open();
        a.nameInput.setText("J");
        ListAdapter suggestions = a.nameInput.getAdapter();
        // Adapter filtering runs off the main thread. The loop therefore polls for up to 300 × 10
        // ms, idling the main looper each time so the result is delivered.
        for (int i = 0; i < 300 && suggestions.getCount() != 1; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(1, suggestions.getCount());
        assertEquals("Juicer", suggestions.getItem(0));

        // Choosing a preset name fills in its watts and, as the assertion after it shows, moves
        // focus to the quantity field.
        a.nameInput.requestFocus();
        a.nameInput.setText("AC 1 Ton");
        assertEquals("1500", a.wattsInput.getText().toString());
        assertTrue(a.quantityInput.hasFocus());
        a.nameInput.setText("Pump Motor (1 HP)");
        assertEquals("800", a.wattsInput.getText().toString());
        // This preset also shows a toast with its starting wattage.
        assertEquals("Starting 2500 watt approx.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addListsRowsAndTotalsAndToastsEachEmptyField() {
        a = open();
        // Fields are checked in the order name, watts, quantity. Each click reports the first
        // field still empty and adds nothing.
        a.addButton.performClick();
        assertEquals(a.getString(R.string.enter_name_empty), ShadowToast.getTextOfLatestToast());
        a.nameInput.setText("Fan");
        a.addButton.performClick();
        assertEquals(a.getString(R.string.enter_watts_empty), ShadowToast.getTextOfLatestToast());
        a.wattsInput.setText("40");
        a.addButton.performClick();
        assertEquals(a.getString(R.string.enter_items_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(0, a.loadListView.getCount());

        a.quantityInput.setText("2");
        a.addButton.performClick();
        assertEquals(row("Fan", 2, 40), a.loadListView.getItemAtPosition(0).toString().trim());
        assertEquals(total(80), a.totalLoadText.getText().toString());
        assertEquals(View.VISIBLE, a.printButton.getVisibility());
        // 2 × 40 = 80 from the fan plus 3 × 15 = 45 gives 125.
        add("Lamp", "15", "3");
        assertEquals(2, a.loadListView.getCount());
        assertEquals(total(125), a.totalLoadText.getText().toString());
    }

    @Test
    public void tappingRowAsksByNameAndYesRemovesIt() {
        a = open();
        // The name contains the same ": " as the row format, so the dialog message shows the name
        // is recovered whole.
        add("Pump: well", "450", "2");
        AlertDialog dialog = tapRow(0);
        assertEquals("Pump: well", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The 450 × 2 = 900 is removed, leaving 0.
        assertEquals(total(0), a.totalLoadText.getText().toString());
        assertEquals(0, a.loadListView.getCount());
        assertTrue(ShadowToast.showedToast(a.getString(R.string.removed_empty)));
        assertEquals(View.GONE, a.printButton.getVisibility());
    }

    @Test
    public void printWithStoragePermissionsWritesPdf() throws Exception {
        // Both permissions are held before opening, so printing writes without a Dexter request.
        shadowOf(app()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        a = open();
        add("Fan", "40", "2");
        add("Lamp", "15", "3");
        a.printButton.performClick();
        assertPdf(total(125), row("Fan", 2, 40), row("Lamp", 3, 15));
    }

    @Test
    public void printWithoutPermissionsAsksDexterAndGrantWritesPdf() throws Exception {
        a = open();
        add("Fan", "40", "2");
        a.printButton.performClick();
        // Nothing is written while the request is pending.
        assertFalse(pdf(total(80)).exists());
        answerDexter(true);
        assertPdf(total(80), row("Fan", 2, 40));
    }

    @Test
    public void printDeniedWritesNothingAndReportsFailure() {
        a = open();
        add("Fan", "40", "2");
        a.printButton.performClick();
        answerDexter(false);
        assertFalse(pdf(total(80)).exists());
        // A denial leaves an error logged under the PdfGenerator tag instead of a file.
        assertTrue(ShadowLog.getLogsForTag("PdfGenerator").stream().anyMatch(l -> l.type == Log.ERROR));
    }

    @Test
    public void bannerShowsOnlyWithoutStoredPurchase() {
        a = open();
        // Idling lets posted work run before the banner's visibility is read.
        idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.adView_ac_load).getVisibility());
        // The stored purchase flag only shows its effect on a newly opened screen, so one is
        // opened after writing it.
        app().getSharedPreferences("com.example.batterySolarCalculatorAds", 0).edit()
                .putString("purchased2", "yes").commit();
        a = open();
        idle();
        assertEquals(View.GONE, a.findViewById(R.id.adView_ac_load).getVisibility());
    }

    @Test
    public void whitespaceOnlyFieldsCountAsEmpty() {
        a = open();
        // Blank text counts as empty, so each field gets its own empty toast.
        add("  ", "40", "2");
        assertEquals(a.getString(R.string.enter_name_empty), ShadowToast.getTextOfLatestToast());
        add("Fan", " ", "2");
        assertEquals(a.getString(R.string.enter_watts_empty), ShadowToast.getTextOfLatestToast());
        add("Fan", "40", " ");
        assertEquals(a.getString(R.string.enter_items_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(0, a.loadListView.getCount());
        assertEquals(View.GONE, a.printButton.getVisibility());
    }

    @Test
    public void reopenedScreenTotalsOnlyItsOwnLoads() {
        a = open();
        add("Fan", "40", "2");
        // A second screen instance starts from zero, giving 15 rather than 80 + 15.
        a = open();
        add("Lamp", "15", "1");
        assertEquals(total(15), a.totalLoadText.getText().toString());
    }

    @Test
    public void deleteParsesOnlyTheTappedRowAndNoKeepsIt() {
        a = open();
        // A two-word name and a two-digit quantity: Roof Fan 2 × 40 = 80 and Lamp 12 × 15 = 180,
        // for a total of 260.
        add("Roof Fan", "40", "2");
        add("Lamp", "15", "12");
        // No leaves both rows and the total unchanged.
        tapRow(0).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(2, a.loadListView.getCount());
        assertEquals(total(260), a.totalLoadText.getText().toString());

        AlertDialog dialog = tapRow(0);
        assertEquals("Roof Fan", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Removing the fan takes off exactly its 80, leaving 180, and the lamp row keeps its own
        // values.
        assertEquals(total(180), a.totalLoadText.getText().toString());
        assertEquals(row("Lamp", 12, 15), a.loadListView.getItemAtPosition(0).toString().trim());
        assertEquals(View.VISIBLE, a.printButton.getVisibility());
    }

    @Test
    public void printAsksDexterWhenEitherPermissionIsMissing() {
        a = open();
        add("Fan", "40", "2");
        for (String granted : new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}) {
            // Each pass holds just one of the two permissions.
            shadowOf(app()).denyPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
            shadowOf(app()).grantPermissions(granted);
            a.printButton.performClick();
            // delete() returning false shows no file was written. After the grant, delete()
            // returning true both proves the file exists and removes it before the next pass.
            assertFalse(granted, pdf(total(80)).delete());
            answerDexter(true);
            assertTrue(granted, pdf(total(80)).delete());
        }
    }
}
