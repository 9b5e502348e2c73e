// Stand-in for Firebase's FirebaseApp (Google's Firebase services aren't here): keeps the app
// context for the other Firebase stand-ins.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp _instance;

    private final Context _context;

    private FirebaseApp(Context context) {
        _context = context;
    }

    public static FirebaseApp initializeApp(Context context) {
        if (_instance == null) {
            _instance = new FirebaseApp(context.getApplicationContext());
        }
        return _instance;
    }

    public static FirebaseApp getInstance() {
        if (_instance == null) {
            throw new IllegalStateException("FirebaseApp is not initialized");
        }
        return _instance;
    }

    public Context getApplicationContext() {
        return _context;
    }
}
