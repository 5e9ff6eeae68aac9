package pl.lanrator.ui;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 pairing a FocusManager with an action; kind chooses which screen's lambda it is
 * (SearchHeader, HurtSearchWithSwitchNettoBrutto, offer SearchBar, BasketSearchBar).
 */
public final class FocusActionCallback implements Function0 {
    // Selects which handler the invocation is dispatched to
    public final int kind;
    public final FocusManager focusManager;
    public final Function0 action;

    /**
     * Fixed at kind 0, SearchHeader's cancel click (clears focus, then runs the action).
     */
    public FocusActionCallback(FocusManager focusManager, Function0 function0) {
        this.kind = 0;
        this.focusManager = focusManager;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any kind other than 0, 1 or 2 falls through to the basket search bar lambda.
        switch (this.kind) {
            case 0:
                this.focusManager.clearFocus(false);
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                Function0 onAction = this.action;
                onAction.invoke();
                this.focusManager.clearFocus(false);
                return Unit.INSTANCE;
            case 2:
                Function0 onCancelClicked = this.action;
                onCancelClicked.invoke();
                this.focusManager.clearFocus(false);
                return Unit.INSTANCE;
            default:
                Function0 onAction2 = this.action;
                onAction2.invoke();
                this.focusManager.clearFocus(false);
                return Unit.INSTANCE;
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
