/*
 * A zero-argument callback with three behaviours chosen by ordinal. Ordinals 0 and 1 set the
 * captured MutableState to false, then run the captured Function0 and return its result. Ordinal 0
 * also first marks sync errors as shown in the app flags. Any other ordinal launches a tutorial
 * with the captured coroutine scope and highlight state.
 */
package pl.lanrator.ui.components.app;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.Cfg;

import pl.lanrator.ui.components.highlighting.engine.HighlightorState;

public final class SyncDialogOrHighlightThunk implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int $ordinal;
    public final Object first;
    public final Object second;

    public SyncDialogOrHighlightThunk(Object first, Object second, int ordinal) {
        this.$ordinal = ordinal;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$ordinal) {
            case 0:
                // The flag is set before the state change and the follow-up call, so the follow-up
                // already sees sync errors marked as shown.
                Cfg.Flags.INSTANCE.setSyncErrorsShown(true);
                ((MutableState) this.second).setValue(Boolean.FALSE);
                return ((Function0) this.first).invoke();
            case 1:
                ((MutableState) this.second).setValue(Boolean.FALSE);
                return ((Function0) this.first).invoke();
            default:
                // Here first is a CoroutineScope rather than a Function0, so the meaning of both
                // fields depends on the ordinal.
                BottomSheetPromotionLadderTutorialsKt.launchTutorial((CoroutineScope) this.first, (HighlightorState) this.second);
                return Unit.INSTANCE;
        }
    }
}
