package pl.lanrator.ui.components.highlighting.engine.bottomSheet;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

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

    public HighlightorBottomSheetAction(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // onClick = { coroutineScope.launch { state.collapse() } }; hide() is collapse()
                // with its defaults.
                BottomSheetState state = (BottomSheetState) this.second;
                BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> state.hide(continuation));
                return Unit.INSTANCE;
            default:
                // The back button. The MutableIntState holds the step index, so it must be the same
                // state instance the sheet content reads; it goes one step back, then the state is
                // told the new index.
                MutableIntState currentPage = (MutableIntState) this.second;
                currentPage.setIntValue(currentPage.getIntValue() - 1);
                ((HighlightorState) this.first).changeStep(currentPage.getIntValue());
                return Unit.INSTANCE;
        }
    }
}
