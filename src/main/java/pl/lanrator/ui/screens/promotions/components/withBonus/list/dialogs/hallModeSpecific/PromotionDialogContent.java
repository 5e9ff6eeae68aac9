/*
 * Serves as the restart function for two promotion dialogs. It captures every argument of the
 * composable call, and when invoked with a Composer it calls the dialog again with those same
 * values. Index 0 restarts PromotionIsActivatedSuccessfully and any other index restarts
 * PromotionIsActiveCheckTheProductsDialog. Both get identical arguments, and the result is always
 * Unit.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.hallModeSpecific;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.hallModeSpecific.PromotionIsActivatedSuccessfullyKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.hallModeSpecific.PromotionIsActiveCheckTheProductsKt;

public final class PromotionDialogContent implements Function2 {
    // Selects which dialog composable invoke restarts
    public final int index;
    public final boolean isVisible;
    public final Function0 onDismiss;
    public final String title;
    public final Double amount;
    public final String description;
    public final Function0 onConfirm;
    public final int changed;
    public final int defaults;

    public PromotionDialogContent(boolean isVisible, Function0 onDismiss, String title, Double amount, String description, Function0 onConfirm, int changed, int defaults, int index) {
        this.index = index;
        this.isVisible = isVisible;
        this.onDismiss = onDismiss;
        this.title = title;
        this.amount = amount;
        this.description = description;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (this.index) {
            case 0:
                // OR-ing 1 into changed sets the lowest bit of the changed mask, the flag the
                // Compose runtime reads as a forced recomposition, so the dialog is redrawn even
                // if its arguments compare equal. For a changed value of 6, updateChangedFlags
                // receives 7. The defaults mask is passed on unchanged.
                PromotionIsActivatedSuccessfullyKt.PromotionIsActivatedSuccessfully(this.isVisible, this.onDismiss, this.title, this.amount, this.description, this.onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                PromotionIsActiveCheckTheProductsKt.PromotionIsActiveCheckTheProductsDialog(this.isVisible, this.onDismiss, this.title, this.amount, this.description, this.onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
