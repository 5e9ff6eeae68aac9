/*
 * Holds two static broadcast wrappers. One turns on identity sharing in the given options and
 * returns the setter's result. The other sends an intent with an options bundle and a null
 * receiver permission, so no permission is required of receivers.
 */
package compose.compat;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class BroadcastCompat {
    public static BroadcastOptions withShareIdentity(BroadcastOptions broadcastOptions) {
        return broadcastOptions.setShareIdentityEnabled(true);
    }

    public static void sendShareBroadcast(Context context, Intent intent, Bundle bundle) {
        context.sendBroadcast(intent, null, bundle);
    }
}
