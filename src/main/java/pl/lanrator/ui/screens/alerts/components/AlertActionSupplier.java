package pl.lanrator.ui.screens.alerts.components;

import kotlin.jvm.functions.Function0;

/** @noinspection unused*/
public final
class
AlertActionSupplier implements Function0<Object> {
    /**
     * Index 0 runs the dismiss handler; every other index runs the close handler.
     */
    @Override
    public final Object invoke() {
        return switch (index) {
            case 0 -> AlertNotificationKt$AlertNotification$5.onDismissClick(action);
            default -> AlertNotificationKt$AlertNotification$5.onCloseClick(action);
        };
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
