// Stand-in for the Google Mobile Ads SDK's ad listener, which is not served.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
