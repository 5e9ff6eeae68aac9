package pl.lanrator.ui.screens.shoppingLists.list.components;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * The sheet's button click: marks the clicked state, then runs the callback.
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
        // Marks the state true first, then runs the callback (the sheet's handleButtonClick).
        this.queryState.setValue(Boolean.TRUE);
        this.onDismiss.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
