/*
 * Closes whichever dialog it is attached to, for any button index; the map area holder given to
 * the constructor is not kept, so the handler has no state.
 */
package app.listener;

import android.content.DialogInterface;

import com.norvozo.batterysolarcalculator.MapAreaCalculatorActivityHolder;

/**********************************************************
 * Dismisses the dialog.
 **********************************************************/
public class MapDialogDismissListener implements DialogInterface.OnClickListener {


    public MapDialogDismissListener(MapAreaCalculatorActivityHolder activityHolder) {
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
