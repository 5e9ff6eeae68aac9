/*
 * Defers one of two product-delete dialogs until Compose supplies a Composer: index 0 renders the
 * budget variant, and any other index renders the promotions variant. Both take the same
 * arguments: the visibility flag, three callbacks and a one-argument onValueChange, followed by
 * the Composer and the masks.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductDeleteDialogRenderer implements Function2 {
    public final boolean showDialog;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final int changedBits;
    public final int defaultBits;
    public final Function0 onSecondary;
    /**
     * The only one-argument callback. It is passed fifth to either dialog and never called here.
     */
    public final Function1 onValueChange;
    public final int index;

    public ProductDeleteDialogRenderer(boolean showDialog, Function0 onDismiss, Function0 onConfirm, Function0 onSecondary, Function1 onValueChange, int changedBits, int defaultBits, int index) {
        this.index = index;
        this.showDialog = showDialog;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onSecondary = onSecondary;
        this.onValueChange = onValueChange;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Integer second argument throws ClassCastException, and null throws
        // NullPointerException.
        int intValue = ((Integer) obj2).intValue();
        switch (this.index) {
            case 0:
                // The changed mask gets its lowest bit set first, so a stored 2 is sent through
                // updateChangedFlags as 3.
                OrderProductDeleteWithBudgetDialogKtKt.OrderProductDeleteWithBudgetDialog(this.showDialog, this.onDismiss, this.onConfirm, this.onSecondary, this.onValueChange, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
            default:
                OrderProductDeleteWithPromotionsDialogKt.OrderProductDeleteWithPromotionsDialog(this.showDialog, this.onDismiss, this.onConfirm, this.onSecondary, this.onValueChange, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
        }
    }
}
