package pl.lanrator.ui.components.design;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Captures nothing; the ordinal names one of five dialog singleton lambdas, all empty.
 */
public final class AlertDialogSingletonThunk implements Function0 {
    // Which of the dialog's empty lambdas this instance stands for.
    public final int $ordinal;

    public AlertDialogSingletonThunk(int i) {
        this.$ordinal = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every no-capture lambda of HurtAlertDialogKt (the previews' onDismissRequest and
        // button clicks) is an empty {}, so each ordinal does nothing.
        return Unit.INSTANCE;
    }
}
