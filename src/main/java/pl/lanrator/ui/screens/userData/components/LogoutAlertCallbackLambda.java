package pl.lanrator.ui.screens.userData.components;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

// Shared lambda class; id selects which body runs.
public final class LogoutAlertCallbackLambda implements Function0 {
    public final int id;
    public final Function0 callback;

    /**
     * The callback is stored as given and handed to whichever body the id selects.
     */
    public LogoutAlertCallbackLambda(Function0 function0, int i) {
        this.id = i;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 (a button's onWithdraw) and every other id (onDismiss) both just run the callback.
        switch (this.id) {
            case 0:
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
