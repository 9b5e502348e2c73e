// Stand-in for AdMob's LoadAdError (an ad service, not rebuilt here): why an ad did not load;
// here always "no fill".
package com.google.android.gms.ads;

public final class LoadAdError {
    LoadAdError() {
    }
}
