/*
 * Captures a GaugeManager, a session id and an ApplicationProcessState, so that a static
 * GaugeManager entry point can run later as a Runnable. Kind 0 calls GaugeManager.d and every
 * other kind calls GaugeManager.a, each with the three values in the same order. All fields are
 * final, so a run uses the session id and state given at construction, not whatever is current
 * when it executes.
 */
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.v1.ApplicationProcessState;

public final class GaugeTask implements Runnable {
    public final int kind;
    public final GaugeManager gaugeManager;
    public final String sessionId;
    public final ApplicationProcessState processState;

    public GaugeTask(GaugeManager gaugeManager, String sessionId, ApplicationProcessState applicationProcessState, int i) {
        this.kind = i;
        this.gaugeManager = gaugeManager;
        this.sessionId = sessionId;
        this.processState = applicationProcessState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        String sessionId = this.sessionId;
        GaugeManager gaugeManager = this.gaugeManager;
        ApplicationProcessState applicationProcessState = this.processState;
        switch (i) {
            case 0:
                GaugeManager.d(gaugeManager, sessionId, applicationProcessState);
                return;
            // Kind 1 lands here, as does any value other than 0.
            default:
                GaugeManager.a(gaugeManager, sessionId, applicationProcessState);
                return;
        }
    }
}
