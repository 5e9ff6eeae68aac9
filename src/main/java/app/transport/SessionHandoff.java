/*
 * Carries four values for one of two calls. As a SynchronizationGuard critical section, execute
 * forwards them to Uploader.b. As a deferred handler, handle forwards them to
 * CrashlyticsNativeComponentDeferredProxy.a together with the Provider it receives. The
 * constructor used decides which method can succeed, because each method casts the generic fields
 * to its own types.
 */
package app.transport;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

// Serves as an Uploader critical section or as a deferred handler for the Crashlytics native component, depending on the constructor used.
public final class SessionHandoff implements SynchronizationGuard.CriticalSection, Deferred.DeferredHandler {

    public final Object first;
    public final Object second;
    /**
     * Holds a TransportContext or a StaticSessionData, depending on the constructor.
     */
    public final Object state;
    public final long timestamp;

    public SessionHandoff(Uploader uploader, Iterable second, TransportContext state, long timestamp) {
        this.first = uploader;
        this.second = second;
        this.state = state;
        this.timestamp = timestamp;
    }

    /**
     * The long comes third and the session data last here, while the Uploader constructor has
     * different parameter types, so mixing the two forms up fails at compile time.
     */
    public SessionHandoff(String first, String second, long timestamp, StaticSessionData state) {
        this.first = first;
        this.second = second;
        this.timestamp = timestamp;
        this.state = state;
    }

    @Override
    public Object execute() {
        Iterable second = (Iterable) this.second;
        // Returns whatever Uploader.b yields as the critical section's result.
        return Uploader.b((Uploader) first, second, (TransportContext) state, timestamp);
    }

    @Override
    public void handle(Provider provider) {
        long timestamp = this.timestamp;
        StaticSessionData sessionData = (StaticSessionData) state;
        CrashlyticsNativeComponentDeferredProxy.a((String) first, (String) second, timestamp, sessionData, provider);
    }
}
