/*
 * One Runnable class stands for two TransportManager calls; the selector set in the constructor
 * picks which static method gets the held manager when run() executes.
 */
package com.google.firebase.perf.transport;

/**
 * Runs one of two TransportManager tasks, chosen by the selector.
 */
public final class TransportManagerRunnable implements Runnable {
    public final TransportManager manager;
    public final int selector;

    public TransportManagerRunnable(TransportManager manager, int selector) {
        this.selector = selector;
        this.manager = manager;
    }

    @Override
    public final void run() {
        // Zero picks e; any other value, negatives included, picks a.
        switch (selector) {
            case 0:
                TransportManager.e(manager);
                return;
            default:
                TransportManager.a(manager);
                return;
        }
    }
}
