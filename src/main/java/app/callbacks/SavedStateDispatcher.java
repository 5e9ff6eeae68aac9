/*
 * Saved-state provider whose saveState() returns the Bundle built by one of three static helpers,
 * chosen by kind: 0 for a ComponentActivity, 1 for a SavedStateHandle, and anything else for a
 * Compose saveable-state registry.
 */
package app.callbacks;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.platform.DisposableSaveableStateRegistry_androidKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateDispatcher implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final Object target;

    /**
     * The target must match the type that kind selects; it is cast only when saveState() runs.
     */
    public SavedStateDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Bundle saveState() {
        switch (kind) {
            case 0:
                return ComponentActivity.f((ComponentActivity) target);
            case 1:
                return SavedStateHandle.a((SavedStateHandle) target);
            default:
                return DisposableSaveableStateRegistry_androidKt.a((SaveableStateRegistry) target);
        }
    }
}
