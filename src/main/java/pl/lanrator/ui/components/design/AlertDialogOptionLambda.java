package pl.lanrator.ui.components.design;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.design.HurtAlertDialogOptions;

/**
 * mode 0 is HurtAlertDialog's out-of-bounds dismiss; any other value is HurtAlertDialogContent's
 * dismiss-icon click. Both run onClick only when options allow that way of closing.
 */
public final class AlertDialogOptionLambda implements Function0 {
    public final int mode;
    public final Function0 onClick;
    public final HurtAlertDialogOptions options;

    public AlertDialogOptionLambda(Function0 onClick, HurtAlertDialogOptions options, int mode) {
        this.mode = mode;
        this.onClick = onClick;
        this.options = options;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                if (this.options.getAllowCloseViaOutOfBoundsClick()) this.onClick.invoke();
                return Unit.INSTANCE;
            default:
                if (this.options.getAllowCloseViaDismissIconClick()) this.onClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
