// Stand-in for the Places SDK's AutocompleteActivityMode (Google's autocomplete UI isn't here):
// how the autocomplete screen would be shown.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN
}
