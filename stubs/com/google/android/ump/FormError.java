// Stand-in for Google's User Messaging Platform (a consent service, not rebuilt here): why a
// consent form could not be loaded or shown.
package com.google.android.ump;

public final class FormError {
    private final int _errorCode;
    private final String _message;

    public FormError(int errorCode, String message) {
        _errorCode = errorCode;
        _message = message;
    }
}
