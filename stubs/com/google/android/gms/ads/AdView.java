// Stand-in for the Mobile Ads SDK's banner AdView (an ad service, not rebuilt): each request is
// answered on the main looper with a plain placeholder ad, and the listener hears it loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import c.d.b.d.a.d_2;

public class AdView extends TextView {
    private d_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(d_2 listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        post(() -> {
            setText("Ad");
            if (listener != null) {
                listener.g();
            }
        });
    }
}
