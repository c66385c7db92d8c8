// Stand-in for the native ad template view (an ad service's view, not rebuilt): shows the ad's
// headline.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import c.d.b.d.a.z.b_2;

public class TemplateView extends TextView {
    public c.d.b.a.b.a_2 styles;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(c.d.b.a.b.a_2 styles) {
        this.styles = styles;
    }

    public void setNativeAd(b_2 ad) {
        setText(ad.a);
    }
}
