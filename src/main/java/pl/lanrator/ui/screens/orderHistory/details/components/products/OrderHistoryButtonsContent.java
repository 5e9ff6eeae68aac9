/*
 * Recompose lambda that stores every argument of one OrderHistoryButtons call and replays that
 * call when invoked with a Composer as its first argument, returning Unit.
 */
package pl.lanrator.ui.screens.orderHistory.details.components.products;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import pl.lanrator.data.order.history.OrderHeader;
import pl.lanrator.ui.screens.orderHistory.details.components.products.OrderHistoryButtonsActions;
import pl.lanrator.ui.screens.orderHistory.details.components.products.OrderHistoryButtonsKt;
import pl.lanrator.ui.screens.orderHistory.details.history.OrderHistoryDetailsViewModel;

/**
 * Composable content lambda; every variant recomposes OrderHistoryButtons.
 */
public final class OrderHistoryButtonsContent implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final OrderHeader orderHeader;
    public final OrderHistoryDetailsViewModel.EditState editState;
    public final OrderHistoryButtonsActions actions;
    /**
     * Both flags are booleans passed as the fifth and sixth arguments in this order, so swapping
     * them at construction would go unnoticed by the type checker.
     */
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    /**
     * invoke sets the lowest bit of changed before passing it through
     * RecomposeScopeImplKt.updateChangedFlags; for example, a stored 6 becomes 7 ahead of that
     * call.
     */
    public final int changed;
    /**
     * Forwarded unchanged as the last argument of every replay.
     */
    public final int defaults;

    public OrderHistoryButtonsContent(Modifier modifier, OrderHeader orderHeader, OrderHistoryDetailsViewModel.EditState editState, OrderHistoryButtonsActions actions, boolean primaryFlag, boolean secondaryFlag, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.orderHeader = orderHeader;
        this.editState = editState;
        this.actions = actions;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer or the cast throws; obj2, the second Function2 argument, is never
        // read.
        switch (this.variant) {
            case 0:
                OrderHistoryButtonsKt.OrderHistoryButtons(this.modifier, this.orderHeader, this.editState, this.actions, this.primaryFlag, this.secondaryFlag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            // Every variant except 0 recomposes the same OrderHistoryButtons call.
            default:
                OrderHistoryButtonsKt.OrderHistoryButtons(this.modifier, this.orderHeader, this.editState, this.actions, this.primaryFlag, this.secondaryFlag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
