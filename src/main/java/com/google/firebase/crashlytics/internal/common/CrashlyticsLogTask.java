/*
 * Runnable that carries a core, a timestamp and a message and, when run, hands all three to one of
 * two static CrashlyticsCore methods chosen by kind: 0 calls a, and any other value calls d.
 */
package com.google.firebase.crashlytics.internal.common;

public final class CrashlyticsLogTask implements Runnable {
    public final int kind;
    public final CrashlyticsCore core;
    public final long timestamp;
    public final String message;

    public CrashlyticsLogTask(CrashlyticsCore core, long timestamp, String message, int kind) {
        this.kind = kind;
        this.core = core;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                CrashlyticsCore.d(core, timestamp, message);
                return;
            case 0: CrashlyticsCore.a(core, timestamp, message);
                return;
        }
    }
}
