package pl.lanrator.ui.base;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.fendedex.fenix.v2.presentation.base.ExtensionKt;

/**
 * Forwards lifecycle events to the handler the captured state holds; variant 0 stands for the base
 * extensions' observer, any other value the Fenix one (both do the same).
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
                ((Function2) this.state.getValue()).invoke(source, event);
                return;
            default:
                ((Function2) this.state.getValue()).invoke(source, event);
                return;
        }
    }
}
