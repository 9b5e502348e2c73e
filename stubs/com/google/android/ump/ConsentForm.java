// Stand-in for Google's User Messaging Platform (a consent service, not rebuilt here): a consent
// form; none is ever loaded here.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    void show(Activity activity, OnConsentFormDismissedListener listener);
}
