package pl.lanrator.ui.screens.shoppingLists.list.components;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * One class serves several alert buttons; lambdaId picks which alert and which button the shared
 * callback is wired to.
 */
public final class AlertButtonAction implements Function0 {
    // Selects which lambda body invoke() runs
    public final int lambdaId;
    public final Function0 callback;

    public AlertButtonAction(Function0 callback, int lambdaId) {
        this.lambdaId = lambdaId;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 7 map to named alert buttons; any other id, including negatives, falls through
        // to the shopping list header action.
        switch (this.lambdaId) {
            case 0:
                // Ids 0 and 1 come from the same alert, confirm and dismiss; every button just runs
                // the callback it was built with.
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 3:
                // For this alert, 3 is dismiss and 4 is confirm.
                this.callback.invoke();
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
