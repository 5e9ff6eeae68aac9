package app.compose.promotionlambdas;

import com.fendedex.fenix.v2.presentation.components.FenixForceUpdateDialogKt;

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

    public final int variant;
    public final Function0 onDismiss;
    public final boolean visible;
    public final int changed;

    /**
     * The two constructors differ only in parameter order, letting both call sites build the same
     * object; both store identical fields.
     */
    public PromotionDialogLambda(boolean visible, Function0 onDismiss, int changed, int variant) {
        this.variant = variant;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    /**
     * Overload with the callback first; behaviour after construction is the same as the other
     * constructor.
     */
    public PromotionDialogLambda(Function0 onDismiss, boolean visible, int changed, int variant) {
        this.variant = variant;
        this.onDismiss = onDismiss;
        this.visible = visible;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg0;
        // Unboxing the second argument throws NullPointerException if it is null.
        int force = ((Integer)arg1).intValue();

        int variant = this.variant;
        // Variants 0 to 8 are explicit; any other value, including out-of-range ones, runs the
        // force update dialog, so new targets need a case ahead of default.
        switch (variant) {
            case 0: return CannotJoinActionNowDialogKt.invokeCouldNotRegisterForActionDialog(onDismiss, visible, changed, composer, force);
            case 1: return PromotionDetailsInactiveDialogKt.restartDialog(onDismiss, visible, changed, composer, force);
            case 2: return PromotionLadderSectionHeaderKt.iconButtonWithToggleRecompose(onDismiss, visible, changed, composer, force);
            case 3: return DealsFreshDetailsSuccessEditAlertKt.updateFreshDetailsSuccessEditAlert(onDismiss, visible, changed, composer, force);
            case 4: return DealsFreshDetailsUnsentDeclarationAlertKt.updateFreshDetailsUnsentDeclaraionAlert(onDismiss, visible, changed, composer, force);
            case 5: return EstimatorDialogChangeKt.restartEstimatorDialogChange(onDismiss, visible, changed, composer, force);
            case 6: return BudgetOverrunDialogKt.restartBudgetOverrunDialog(onDismiss, visible, changed, composer, force);
            case 7: return BasketConfirmationLeobizDialogKt.updateBasketConfirmationLeobizDialog(onDismiss, visible, changed, composer, force);
            case 8: return BasketFeebiesNotAvailableOfflineAlertKt.recomposeBasketFeebiesNotAvailableOfflineAlert(onDismiss, visible, changed, composer, force);
            default: return FenixForceUpdateDialogKt.recomposeFenixForceUpdateDialog(onDismiss, visible, changed, composer, force);
        }
    }
}
