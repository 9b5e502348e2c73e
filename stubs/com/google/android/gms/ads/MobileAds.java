// Stand-in for AdMob's MobileAds (an ad service, not rebuilt here): the ad inspector never opens.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
    }
}
