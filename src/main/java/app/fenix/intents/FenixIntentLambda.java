package app.fenix.intents;

import android.content.Context;
import android.content.Intent;

import com.fendedex.fenix.v2.domain.ids.FenixIdentifiers;

import kotlin.jvm.functions.Function0;

/**
 * Logs a Fenix message intent, as received for kind 0 and as sent otherwise.
 */
public final class FenixIntentLambda implements Function0 {
    // Selects which callback body this instance runs.
    public final int kind;
    public final Intent intent;
    public final Context context;
    public FenixIntentLambda(Intent intent, Context context, int kind) {
        this.kind = kind;
        this.intent = intent;
        this.context = context;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The arguments go in as context, then intent, the reverse of the constructor
                // order.
                return FenixIdentifiers.logReceivedMessage(context, intent);
            default:
                return FenixIdentifiers.logSentMessage(context, intent);
        }
    }

}
