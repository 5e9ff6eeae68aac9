/*
 * Runnable that holds a core and a SettingsProvider and, when run, passes both to one of two
 * static CrashlyticsCore methods chosen by kind: 0 calls h, and any other value calls e.
 */
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public final class CrashlyticsTaskRunnable implements Runnable {
    public final int kind;
    public final CrashlyticsCore core;
    public final SettingsProvider provider;

    public CrashlyticsTaskRunnable(CrashlyticsCore core, SettingsProvider provider, int kind) {
        this.kind = kind;
        this.core = core;
        this.provider = provider;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                CrashlyticsCore.e(core, provider);
                return;
            case 0: CrashlyticsCore.h(core, provider);
                return;
        }
    }
}
