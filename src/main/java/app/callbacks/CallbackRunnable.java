/*
 * Wraps a deferred call as a Runnable that stores a target, an int and a payload, then on run()
 * casts them by kind and passes all three to a static helper. Kinds 0 and 1 deliver a synchronous
 * contract result or a send-intent exception to an activity result registry, together with index.
 * Kind 2 goes to a device profile writer, and any other kind to a profile installer diagnostics
 * callback.
 */
package app.callbacks;

import android.content.IntentSender;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.profileinstaller.DeviceProfileWriter;
import androidx.profileinstaller.ProfileInstaller;

public final class CallbackRunnable implements Runnable {
    public final Object target;
    /**
     * Typed by kind: a SynchronousResult for 0, a SendIntentException for 1, and an untyped object
     * that is passed on unchanged for the rest.
     */
    public final Object payload;
    /**
     * Passed unchanged as the int argument of whichever helper kind selects.
     */
    public final int index;
    public final int kind;

    /**
     * The parameter order differs from the field order: callers pass index first, then target,
     * kind and payload.
     */
    public CallbackRunnable(int index, Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public final void run() {
        // Each case casts inside its own branch, so a target or payload of the wrong type throws
        // ClassCastException only when run() executes.
        switch (kind) {
            case 0:
                ActivityResultContract.SynchronousResult result =
                        (ActivityResultContract.SynchronousResult) payload;
                ComponentActivity$activityResultRegistry$1.c(
                        (ComponentActivity$activityResultRegistry$1) target, index, result
                );
                break;
            case 1:
                IntentSender.SendIntentException exception =
                        (IntentSender.SendIntentException) payload;
                ComponentActivity$activityResultRegistry$1.b(
                        (ComponentActivity$activityResultRegistry$1) target, index, exception
                );
                break;
            case 2:
                int writeFlags = index;
                Object profileBytes = payload;
                DeviceProfileWriter.a((DeviceProfileWriter) target, writeFlags, profileBytes);
                break;
            default:
                int profileId = index;
                Object diagnostics = payload;
                ProfileInstaller.a((ProfileInstaller.DiagnosticsCallback) target, profileId, diagnostics);
                break;
        }
    }
}
