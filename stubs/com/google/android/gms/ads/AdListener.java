// Stand-in for the ad service's listener, which is not served: InterstitialAd reports a closed ad
// to it.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
