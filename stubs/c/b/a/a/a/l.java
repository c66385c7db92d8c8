// Stand-in for the in-app billing library (a billing service, not rebuilt). It binds the Play
// billing service only when that service resolves on the device, and it answers every purchase
// unpaid: only a test's own call to setPaid may make a purchase succeed.
package c.b.a.a.a;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.Date;

public class l {
    public static final Date k = new Date(0L); // a date constant of the library; the stand-in checks no dates
    public final Context a;
    public final g b;
    public final Connection c_4 = new Connection();
    private boolean paid;

    public l(Context context, String licenseKey, String merchantId, g handler) {
        this.a = context;
        this.b = handler;
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        if (!context.getPackageManager().queryIntentServices(intent, 0).isEmpty()) {
            c_4.a = context.bindService(intent, c_4, Context.BIND_AUTO_CREATE);
        }
    }

    // ready
    public boolean j() {
        return c_4.a;
    }

    // purchase
    public boolean m(Activity activity, String productId) {
        if (b instanceof h) {
            if (paid) {
                ((h) b).a();
            } else {
                ((h) b).b();
            }
        }
        return paid;
    }

    /** For tests only: the store's answer to the next purchases. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    // billing handler
    public interface g {
    }

    // purchase handler: a() purchased, b() failed
    public interface h extends g {
        void a();

        void b();
    }

    public final class Connection implements ServiceConnection {
        public boolean a; // bound

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        // end the connection
        public void c() {
            if (a) {
                l.this.a.unbindService(this);
                a = false;
            }
        }
    }
}
