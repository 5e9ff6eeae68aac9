/*
 * Runnable that calls one of four static AppStartTrace methods on the captured trace, chosen by
 * the selector fixed at construction.
 */
package com.google.firebase.perf.metrics;

public final class AppStartTraceRunnable implements Runnable {
    // Chooses which trace callback run() calls.
    public final int selector;
    public final AppStartTrace trace;

    public AppStartTraceRunnable(AppStartTrace appStartTrace, int i) {
        this.selector = i;
        this.trace = appStartTrace;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.selector) {
            case 0:
                AppStartTrace.e(this.trace);
                return;
            case 1:
                AppStartTrace.c(this.trace);
                return;
            case 2:
                AppStartTrace.d(this.trace);
                return;
            // Every selector other than 0, 1 or 2, including a negative one, lands here.
            default:
                AppStartTrace.b(this.trace);
                return;
        }
    }
}
