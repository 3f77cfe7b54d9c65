// Stand-in for Firebase's FirebaseApp (firebase-database is not served here): the database
// stand-in needs no set-up, so initializing does nothing.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    public static FirebaseApp initializeApp(Context context) {
        return new FirebaseApp();
    }
}
