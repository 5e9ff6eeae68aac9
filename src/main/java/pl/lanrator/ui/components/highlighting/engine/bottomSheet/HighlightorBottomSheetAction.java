package pl.lanrator.ui.components.highlighting.engine.bottomSheet;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.components.highlighting.engine.HighlightorState;

/**
 * Kind 0 needs a CoroutineScope and a BottomSheetState to dismiss the sheet; any other kind needs
 * a HighlightorState and a MutableIntState to change step.
 */
public final class HighlightorBottomSheetAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public HighlightorBottomSheetAction(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return HighlightorBottomSheetContentKt$HighlightorBottomSheet$2.onDismiss((CoroutineScope) this.first, (BottomSheetState) this.second);
            default:
                // The MutableIntState holds the step index, so it must be the same state instance
                // the sheet content reads.
                return HighlightorBottomSheetContentKt$HighlightorBottomSheetContent$3$3.onStepChange((HighlightorState) this.first, (MutableIntState) this.second);
        }
    }
}
