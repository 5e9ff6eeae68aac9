/*
 * Zero-argument action that sets the captured MutableState to false and returns Unit.
 */
package pl.lanrator.ui.screens.downloads.list;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DownloadsListStateAction implements Function0 {
    public final int kind;
    public final MutableState state;

    /**
     * Kind 0, kind 1 and every other value all write false, so the int passed here does not change
     * the effect.
     */
    public DownloadsListStateAction(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        default:

                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
