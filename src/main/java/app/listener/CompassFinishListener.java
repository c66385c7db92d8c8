/*
 * Dialog click handler that finishes the CompassActivity given at construction, whichever button
 * was pressed, since onClick ignores both the dialog and the index.
 */
package app.listener;

import android.content.DialogInterface;

import com.norvozo.batterysolarcalculator.CompassActivity;

public class CompassFinishListener implements DialogInterface.OnClickListener {
    public final CompassActivity activity;

    public CompassFinishListener(CompassActivity activity) {
        this.activity = activity;
    }

    //Finish the Activity.
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
