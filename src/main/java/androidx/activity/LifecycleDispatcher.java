/*
 * Forwards lifecycle events to one of two static handlers on ComponentActivity, chosen by kind: 0
 * picks one, every other value the other. Each handler receives the stored activity together with
 * the event source and the event.
 */
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleDispatcher implements LifecycleEventObserver {

    public final ComponentActivity activity;
    /**
     * Fixed at construction, so one instance always reaches the same handler.
     */
    public final int kind;

    public LifecycleDispatcher(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (kind) {
            case 0:
                ComponentActivity.d(activity, source, event);
                break;
            default:
                ComponentActivity.e(activity, source, event);
                break;
        }
    }
}
