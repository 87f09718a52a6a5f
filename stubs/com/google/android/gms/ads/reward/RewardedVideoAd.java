// Stand-in for the Google Mobile Ads service: only the type the app names, no network, no ads.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAd {
}
