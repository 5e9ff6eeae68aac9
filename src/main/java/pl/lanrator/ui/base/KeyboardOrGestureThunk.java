/*
 * A zero-argument callback that forwards to one of three lambda bodies by ordinal. Ordinals 0 and
 * 1 pass a float state and another state to the delete-gesture lambdas. Any other ordinal passes a
 * view tree observer and a KeyboardOpenLayoutListener to the keyboard lambda.
 */
package pl.lanrator.ui.base;

import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class KeyboardOrGestureThunk implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int $ordinal;
    public final Object first;
    public final Object second;

    public KeyboardOrGestureThunk(Object first, Object second, int ordinal) {
        this.$ordinal = ordinal;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$ordinal) {
            case 0:
                // The arguments go in swapped order: second is the MutableFloatState and first is
                // the MutableState. A constructor call for ordinal 0 or 1 must store them that
                // way.
                return ExtensionsKt$basketDeleteGesture$1$1.invoke$lambda$3((MutableFloatState) this.second, (MutableState) this.first);
            case 1:
                return ExtensionsKt$basketDeleteGesture$1$1.invoke$lambda$2((MutableFloatState) this.second, (MutableState) this.first);
            default:
                return ModifierClearFocusOnKeyboardDismissKt$rememberIsKeyboardOpen$1$1.invoke$lambda$1((ViewTreeObserver) this.first, (KeyboardOpenLayoutListener) this.second);
        }
    }
}
