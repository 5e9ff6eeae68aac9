/*
 * Implements three callback interfaces over the same three fields, and which one works depends on
 * what the stored objects are. attachCompleter reads fetchHandler as a ListenableFuture and config
 * as a ScheduledExecutorService, execute reads them as an Uploader and a TransportContext, and
 * then reads them as a ConfigFetchHandler and a HashMap. Each method forwards timestamp unchanged,
 * and calling a method that does not match the constructed contents throws ClassCastException.
 */
package app.transport;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;

// Holds a target, a second value and a long; serves as a future resolver, an Uploader critical section
// or a remote config fetch continuation, depending on how it was built and which interface is called.
public final class FetchContinuation implements SynchronizationGuard.CriticalSection, Continuation, CallbackToFutureAdapter.Resolver {

    public final Object fetchHandler;
    public final long timestamp;
    public final Object config;

    /**
     * Typed form for the Task continuation path; here the long comes before the map, unlike the
     * other constructor.
     */
    public FetchContinuation(ConfigFetchHandler fetchHandler, long timestamp, HashMap config) {
        this.fetchHandler = fetchHandler;
        this.timestamp = timestamp;
        this.config = config;
    }

    /**
     * Needed for the resolver and critical-section forms, whose targets are not a
     * ConfigFetchHandler; nothing is checked until an interface method casts the fields.
     */
    public FetchContinuation(Object fetchHandler, Object config, long timestamp) {
        this.fetchHandler = fetchHandler;
        this.config = config;
        this.timestamp = timestamp;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ScheduledExecutorService executor = (ScheduledExecutorService) this.config;
        long timestamp = this.timestamp;
        // The completer goes last, after the future, the executor and the long.
        return Futures.c((ListenableFuture) fetchHandler, executor, timestamp, completer);
    }

    @Override
    public Object execute() {
        TransportContext context = (TransportContext) this.config;
        long timestamp = this.timestamp;
        return Uploader.g((Uploader) fetchHandler, context, timestamp);
    }

    @Override
    public Object then(Task task) {
        HashMap map = (HashMap) this.config;
        // The incoming Task is appended after the handler, timestamp and map.
        return ConfigFetchHandler.e((ConfigFetchHandler) fetchHandler, timestamp, map, task);
    }
}
