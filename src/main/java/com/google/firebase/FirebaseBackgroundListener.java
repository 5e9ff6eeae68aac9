/*
 * Forwards each background-state change to FirebaseApp.a, passing the app given at construction
 * and the new flag unchanged.
 */
package com.google.firebase;

public final class FirebaseBackgroundListener implements FirebaseApp.BackgroundStateChangeListener {
    public final FirebaseApp app;

    public FirebaseBackgroundListener(FirebaseApp app) {
        this.app = app;
    }

    @Override
    public final void onBackgroundStateChanged(boolean background) {
        FirebaseApp.a(app, background);
    }
}
