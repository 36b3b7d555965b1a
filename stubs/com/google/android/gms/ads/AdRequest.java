// Stand-in for the Google Mobile Ads SDK's ad request, which is not served.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /** Test devices matter only to real ad servers; the stand-in has none. */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
