// Stand-in for Google's User Messaging Platform (a consent service, not rebuilt here): the
// parameters of a consent request.
package com.google.android.ump;

public final class ConsentRequestParameters {
    private final boolean _tagForUnderAgeOfConsent;

    private ConsentRequestParameters(boolean tagForUnderAgeOfConsent) {
        _tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    }

    public static final class Builder {
        private boolean _tagForUnderAgeOfConsent;

        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            _tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(_tagForUnderAgeOfConsent);
        }
    }
}
