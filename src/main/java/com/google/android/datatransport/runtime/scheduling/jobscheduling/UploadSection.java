/*
 * Runs one of two static Uploader calls as a SynchronizationGuard critical section, passing the
 * stored uploader and context and returning the call's result as the section's value.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

// Critical section bound to an uploader and a transport context; `kind` picks the Uploader call.
public final class UploadSection implements SynchronizationGuard.CriticalSection {

    public final int kind;
    public final Uploader uploader;
    public final TransportContext context;

    public UploadSection(Uploader uploader, TransportContext context, int kind) {
        this.kind = kind;
        this.uploader = uploader;
        this.context = context;
    }

    @Override
    public final Object execute() {
        return switch (kind) {
            case 0 -> Uploader.d(uploader, context);
            // Every kind other than 0 runs Uploader.a.
            default -> Uploader.a(uploader, context);
        };
    }
}
