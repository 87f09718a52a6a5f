// Stand-in for the Google Mobile Ads service: only what the app calls, no network, no ads.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Loads nothing: the stand-in has no ad to show. */
    public void loadAd(AdRequest adRequest) {
    }
}
