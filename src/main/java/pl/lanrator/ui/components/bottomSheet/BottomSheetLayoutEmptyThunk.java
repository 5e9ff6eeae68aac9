/*
 * A capture-free zero-argument callback that forwards to a no-argument bottom sheet layout lambda
 * and returns its result.
 */
package pl.lanrator.ui.components.bottomSheet;

import kotlin.jvm.functions.Function0;

public final class BottomSheetLayoutEmptyThunk implements Function0 {

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return BottomSheetLayoutKt$BottomSheetLayout$4$1$2.invoke$lambda$0();
    }
}
