package app.listener;

import c.b.a.a.a.l;

import com.norvozo.batterysolarcalculator.BuyCoffeeActivity;
import com.norvozo.batterysolarcalculator.BuyCoffeeActivityHolder;
import com.norvozo.batterysolarcalculator.R;

/**********************************************************
 * Buy Coffee Event Listener
 **********************************************************/
public class BuyCoffeeListener implements l.h {
    /**
     * The activity is read through the holder on each callback, so messages go to whatever
     * activity the holder has at that moment.
     */
    public final BuyCoffeeActivityHolder activityHolder;

    public BuyCoffeeListener(BuyCoffeeActivityHolder activityHolder) {
        this.activityHolder = activityHolder;
    }

    //If Payment Transaction is successful, show a thank-you message.
    @Override
    public void a() {
        BuyCoffeeActivity activity = activityHolder.activity;
        // The text is looked up from resources when the callback fires, not when the listener is
        // built.
        activity.showToast(activity.getString(R.string.thank_you));
    }

    //If The Payment Transaction fails, show an error message.
    @Override
    public void b() {
        BuyCoffeeActivity activity = activityHolder.activity;
        activity.showToast(activity.getString(R.string.purchase_error));
    }
}
