/*
 * Packages a MemoryGaugeCollector and a Timer as a Runnable for later execution. Kind 0 calls
 * MemoryGaugeCollector.a and every other kind calls MemoryGaugeCollector.b, each with the
 * collector and timer captured at construction.
 */
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.util.Timer;

public final class MemoryGaugeTask implements Runnable {
    public final int kind;
    public final MemoryGaugeCollector collector;
    public final Timer timer;

    public MemoryGaugeTask(MemoryGaugeCollector memoryGaugeCollector, Timer timer, int i) {
        this.kind = i;
        this.collector = memoryGaugeCollector;
        this.timer = timer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                MemoryGaugeCollector.a(this.collector, this.timer);
                return;
            default:
                MemoryGaugeCollector.b(this.collector, this.timer);
                return;
        }
    }
}
