package app.ui.wrappers3;

import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.fendedex.fenix.v2.presentation.base.ExtensionKt;

import pl.lanrator.ui.base.ExtensionsKt;

/**
 * Forwards lifecycle events together with a captured state; variant 0 uses the base extensions,
 * any other value the Fenix one.
 */
public final class StateLifecycleObserver implements LifecycleEventObserver {
    public final int variant;
    public final State state;

    public StateLifecycleObserver(State state, int i) {
        this.variant = i;
        this.state = state;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.variant) {
            case 0:
                ExtensionsKt.onLifecycleEvent(this.state, source, event);
                return;
            default:
                ExtensionKt.onFenixLifecycleEvent(this.state, source, event);
                return;
        }
    }
}
