// Stand-in for AdMob's OnAdInspectorClosedListener (an ad service, not rebuilt here): the
// inspector never opens here, so nothing is ever called back.
package com.google.android.gms.ads;

public interface OnAdInspectorClosedListener {
}
