package app.ui.lambdas4;

import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.HurtSearchWithSwitchNettoBruttoKt;
import pl.lanrator.ui.screens.basket.components.header.search.BasketSearchBarKt;
import pl.lanrator.ui.screens.offer.components.search.SearchBarKt;
import pl.lanrator.ui.screens.promotions.components.list.SearchHeaderKt;

/**
 * Function0 pairing a FocusManager with an action; kind chooses which screen's helper runs both.
 */
public final class FocusActionCallback implements Function0 {
    // Selects which handler the invocation is dispatched to
    public final int kind;
    public final FocusManager focusManager;
    public final Function0 action;

    /**
     * Fixed at kind 0, routing to SearchHeaderKt.onCancelClick.
     */
    public FocusActionCallback(FocusManager focusManager, Function0 function0) {
        this.kind = 0;
        this.focusManager = focusManager;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any kind other than 0, 1 or 2 falls through to the basket search bar helper.
        switch (this.kind) {
            case 0:
                return SearchHeaderKt.onCancelClick(this.focusManager, this.action);
            case 1:
                Function0 onAction = this.action;
                return HurtSearchWithSwitchNettoBruttoKt.invokeAndClearFocus(this.focusManager, onAction);
            case 2:
                Function0 onCancelClicked = this.action;
                return SearchBarKt.onCancelClicked(this.focusManager, onCancelClicked);
            default:
                Function0 onAction2 = this.action;
                return BasketSearchBarKt.invokeAndClearFocus(this.focusManager, onAction2);
        }
    }

    /**
     * Explicit kind constructor; parameter order differs from the kind-0 overload so both can be
     * declared.
     */
    public FocusActionCallback(Function0 function0, FocusManager focusManager, int i) {
        this.kind = i;
        this.action = function0;
        this.focusManager = focusManager;
    }
}
