/*
 * Packages a CpuGaugeCollector and a Timer as a Runnable, so that a static collector entry point
 * runs on whatever thread executes it. Kind 0 calls CpuGaugeCollector.a and every other kind calls
 * CpuGaugeCollector.b, each with the same collector and timer captured at construction.
 */
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.util.Timer;

public final class CpuGaugeTask implements Runnable {
    public final int kind;
    public final CpuGaugeCollector collector;
    public final Timer timer;

    public CpuGaugeTask(CpuGaugeCollector cpuGaugeCollector, Timer timer, int i) {
        this.kind = i;
        this.collector = cpuGaugeCollector;
        this.timer = timer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CpuGaugeCollector.a(this.collector, this.timer);
                return;
            default:
                CpuGaugeCollector.b(this.collector, this.timer);
                return;
        }
    }
}
