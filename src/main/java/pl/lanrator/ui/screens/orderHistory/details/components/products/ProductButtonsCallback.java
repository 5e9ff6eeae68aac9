package pl.lanrator.ui.screens.orderHistory.details.components.products;

import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function0;

/**
 * One class serves three callbacks, picked by variant. The receiver's runtime type must match the
 * variant, since it is cast on every call.
 */
public final class ProductButtonsCallback implements Function0 {
    public final int variant;
    public final Object receiver;

    public ProductButtonsCallback(Object obj, int i) {
        this.variant = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 1 expect an OrderHistoryButtonsActions receiver. Any other value, not
        // just 2, falls to the default and expects a FocusManager.
        switch (this.variant) {
            case 0:
                return OrderHistoryButtonsKt$OrderHistoryButtons$2.handleCancelChanges((OrderHistoryButtonsActions) this.receiver);
            case 1:
                return OrderHistoryButtonsKt$OrderHistoryButtons$2.handleSaveChanges((OrderHistoryButtonsActions) this.receiver);
            default:
                return OrderHistoryProductTopContentKt$OrderHistoryProductTopContent$4.clearFocusAction((FocusManager) this.receiver);
        }
    }
}
