package pl.lanrator.ui.screens.alerts.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** @noinspection unused*/
public final
class
AlertActionSupplier implements Function0<Object> {
    /**
     * Both of AlertNotification's onClosePressed lambdas run onDismiss, whatever the index.
     */
    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * The action is handed unchanged to the selected handler on each call.
     */
    public AlertActionSupplier(Function0 action, int index) {
        this.index = index;
        this.action = action;
    }

    public final int index;

    public final Function0 action;
}
