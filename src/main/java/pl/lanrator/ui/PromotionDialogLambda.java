/*
 * Calls one of ten composables that each take a boolean flag and a Function0, followed by a
 * Composer and a changed mask. Both constructors store the same three values plus an explicit
 * variant. They differ only in argument order, matching whether the target takes the flag or the
 * callback first. invoke selects the target by variant, passes the flag and callback in that
 * target's order, and returns Unit.
 */
package pl.lanrator.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.fendedex.fenix.v2.presentation.components.FenixForceUpdateDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.promotionLadder.components.PromotionLadderSectionHeaderKt;
import pl.lanrator.ui.screens.basket.components.BasketConfirmationLeobizDialogKt;
import pl.lanrator.ui.screens.basket.components.alerts.BasketFeebiesNotAvailableOfflineAlertKt;
import pl.lanrator.ui.screens.clientBudget.components.BudgetOverrunDialogKt;
import pl.lanrator.ui.screens.deals.details.fresh.DealsFreshDetailsSuccessEditAlertKt;
import pl.lanrator.ui.screens.deals.details.fresh.DealsFreshDetailsUnsentDeclarationAlertKt;
import pl.lanrator.ui.screens.estimatorFresh.components.EstimatorDialogChangeKt;
import pl.lanrator.ui.screens.promotions.components.details.CannotJoinActionNowDialogKt;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsInactiveDialogKt;

/**
 * Composer, Int -> result lambda re-invoking a composable that takes a callback
 * and a boolean flag; the variant selects the target.
 */
public final class PromotionDialogLambda implements Function2 {

    /**
     * Values 0 through 8 each pick one composable; every other value, negative ones included,
     * falls through to FenixForceUpdateDialog.
     */
    public final int variant;
    public final Function0 onDismiss;
    public final boolean visible;
    public final int changed;

    /**
     * Fits targets that take the boolean first; the object it builds holds exactly the same field
     * values as one built with the other constructor.
     */
    public PromotionDialogLambda(boolean visible, Function0 onDismiss, int changed, int variant) {
        this.variant = variant;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    public PromotionDialogLambda(Function0 onDismiss, boolean visible, int changed, int variant) {
        this.variant = variant;
        this.onDismiss = onDismiss;
        this.visible = visible;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg0;
        // The Integer argument is unboxed here, so a null second argument throws
        // NullPointerException before any composable is called.
        int force = ((Integer)arg1).intValue();

        int variant = this.variant;
        switch (variant) {
            // Each branch ORs 1 into the captured mask and passes the result through
            // updateChangedFlags; for example, changed = 8 is passed as updateChangedFlags(9), and
            // changed = 9 gives the same call.
            case 0: CannotJoinActionNowDialogKt.CouldNotRegisterForActionDialog(visible, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE;
            case 1: PromotionDetailsInactiveDialogKt.PromotionDetailsInactiveDialog(visible, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE;
            case 2: PromotionLadderSectionHeaderKt.IconButtonWithToggle(visible, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE;
            // Variants 3 to 5 take the callback first, so onDismiss comes before visible here;
            // variants 6 onward go back to flag-first order.
            case 3: DealsFreshDetailsSuccessEditAlertKt.FreshDetailsSuccessEditAlert(onDismiss, visible, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE;
            case 4: DealsFreshDetailsUnsentDeclarationAlertKt.FreshDetailsUnsentDeclaraionAlert(onDismiss, visible, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE;
            case 5: EstimatorDialogChangeKt.EstimatorDialogChange(onDismiss, visible, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE;
            case 6: BudgetOverrunDialogKt.BudgetOverrunDialog(visible, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE;
            case 7: BasketConfirmationLeobizDialogKt.BasketConfirmationLeobizDialog(visible, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE;
            case 8: BasketFeebiesNotAvailableOfflineAlertKt.BasketFeebiesNotAvailableOfflineAlert(visible, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE;
            default: FenixForceUpdateDialogKt.FenixForceUpdateDialog(visible, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE;
        }
    }
}
