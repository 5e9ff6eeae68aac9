/*
 * Handles two text field events, chosen by kind, that share a long state recording when the done
 * callback last ran. Kind 0 answers the keyboard action: it stamps the time, clears focus and
 * calls onDone. Any other kind answers a focus change: it forwards the new focus value to the
 * target callback. When focus is lost, it calls onDone only if the last stamp is more than 200
 * older than now.
 */
package pl.lanrator.ui.screens.basket.summary.components.bottomSheet;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.base.DateExtensionsKt;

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
                // The stamp is written before focus is cleared. When the same state backs the
                // focus handler, a focus loss within 200 of this stamp does not call onDone a
                // second time.
                mutableLongState.setLongValue(DateExtensionsKt.now());
                focusManager.clearFocus(false);
                doneCallback.invoke();
                return Unit.INSTANCE;
            default:
                Function0 onDoneCallback = this.onDone;
                boolean isFocused = ((Boolean) p0).booleanValue();
                ((Function1) this.target).invoke(isFocused);
                // With a stamp of 1000 and now at 1150, the threshold is 950 and 1000 is not below
                // it, so onDone is skipped. At now 1300 the threshold is 1100, so onDone runs and
                // the stamp moves to 1300.
                if (!isFocused && this.valueState.getLongValue() < DateExtensionsKt.now() - 200) {
                    this.valueState.setLongValue(DateExtensionsKt.now());
                    onDoneCallback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
