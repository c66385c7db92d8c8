// Stand-in for the Mobile Ads SDK's AdRequest (an ad service, not rebuilt).
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(a_2 builder) {
    }

    public static class a_2 {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }

    public static final class Builder extends a_2 {
    }
}
