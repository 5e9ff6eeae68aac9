package pl.lanrator.ui.screens.basket.summary.components.bottomSheet;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Header input callback with two roles. For kind 0, target is a FocusManager and the argument is a
 * KeyboardActionScope. For other kinds, target is a Function1 and the argument is the Boolean
 * focus flag.
 */
public final class SummaryHeaderInputHandler implements Function1 {
    public final int kind;
    public final Object target;
    public final Function0 onDone;
    public final MutableLongState valueState;

    public SummaryHeaderInputHandler(Object target, Function0 onDone, MutableLongState valueState, int kind) {
        this.kind = kind;
        this.target = target;
        this.onDone = onDone;
        this.valueState = valueState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                MutableLongState mutableLongState = this.valueState;
                FocusManager focusManager = (FocusManager) this.target;
                Function0 doneCallback = this.onDone;
                KeyboardActionScope keyboardActionScope = (KeyboardActionScope) p0;
                return SummaryBottomSheetHeaderKt$SummaryBottomSheetHeader$5$2$1.onSearchAction(focusManager, doneCallback, mutableLongState, keyboardActionScope);
            // In this branch the argument must be a non-null Boolean, because it is unboxed
            // directly.
            default:
                Function0 onDoneCallback = this.onDone;
                return SummaryBottomSheetHeaderKt$SummaryBottomSheetHeader$5$2$1.onSearchFocusChanged((Function1) this.target, onDoneCallback, this.valueState, ((Boolean) p0).booleanValue());
        }
    }
}
