package app.ui.lambdas8;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.design.HurtAlertDialogKt;
import pl.lanrator.ui.components.design.HurtAlertDialogOptions;

/**
 * mode 0 calls HurtAlertDialogKt.b; any other value calls HurtAlertDialogKt.p. Both receive the
 * same onClick and options.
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
                return HurtAlertDialogKt.b(this.onClick, this.options);
            default:
                return HurtAlertDialogKt.p(this.onClick, this.options);
        }
    }
}
