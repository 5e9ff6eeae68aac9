package pl.lanrator.ui.screens.shoppingLists.list.components;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Passes the query state along with the dismiss callback, so dismissing the sheet can act on the
 * typed query and not only close it.
 */
public final class AddProductBottomSheetAction implements Function0 {
    public final Function0 onDismiss;
    public final MutableState queryState;

    public AddProductBottomSheetAction(Function0 onDismiss, MutableState queryState) {
        this.onDismiss = onDismiss;
        this.queryState = queryState;
    }

    @Override
    public final Object invoke() {
        // The return value is whatever the target method returns, so callers get no guaranteed
        // result beyond the Function0 contract.
        return AddProductBottomSheetKt$AddProductBottomSheet$2.onDismissRequest(this.queryState, this.onDismiss);
    }
}
