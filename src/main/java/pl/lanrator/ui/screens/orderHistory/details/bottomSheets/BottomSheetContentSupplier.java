/*
 * Defers to a static helper on one of two sheet classes, passes it the shared MutableState, and
 * returns the helper's result unchanged.
 */
package pl.lanrator.ui.screens.orderHistory.details.bottomSheets;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class BottomSheetContentSupplier implements Function0 {
    public final MutableState state;
    public final int $id;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // $id 0 uses the add-to-basket helper. Any other value, not only 1, uses the
        // manage-saved-order helper.
        switch (this.$id) {
            case 0:
                return AddToBasketBottomSheetKt$AddToBasketBottomSheet$2.invoke$lambda$12(this.state);
            default:
                return ManageSavedOrderBottomSheetKt$ManageSavedOrderBottomSheet$2.invoke$lambda$10(this.state);
        }
    }

    public BottomSheetContentSupplier(MutableState mutableState, int i) {
        this.$id = i;
        this.state = mutableState;
    }
}
