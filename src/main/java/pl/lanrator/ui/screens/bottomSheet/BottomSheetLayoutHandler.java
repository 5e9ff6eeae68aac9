/*
 * Serves two callbacks over one MutableState. Variant 0 receives LayoutCoordinates and passes them
 * to BottomSheetScreen$Content$1.onPositioned. Any other variant receives a String and passes it
 * to BottomSheetScreen$ShowThirdButtonSheet$2.onTextChanged. Both return the helper's result.
 */
package pl.lanrator.ui.screens.bottomSheet;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class BottomSheetLayoutHandler implements Function1 {
    // Selects which lambda body this instance runs.
    public final int variant;
    public final MutableState state;

    public BottomSheetLayoutHandler(MutableState mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument's type must match the variant: a String given to variant 0, or
        // LayoutCoordinates given to any other variant, fails the cast with ClassCastException.
        switch (this.variant) {
            case 0:
                return BottomSheetScreen$Content$1.onPositioned(this.state, (LayoutCoordinates) obj);
            default:
                return BottomSheetScreen$ShowThirdButtonSheet$2.onTextChanged(this.state, (String) obj);
        }
    }
}
