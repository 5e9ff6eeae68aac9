package pl.lanrator.ui.components.design;

import kotlin.jvm.functions.Function0;

/**
 * Captures nothing; the ordinal alone picks one of five dialog singleton lambdas.
 */
public final class AlertDialogSingletonThunk implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int $ordinal;

    public AlertDialogSingletonThunk(int i) {
        this.$ordinal = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ordinals 0 to 3 have their own cases; any value of 4 or above falls to the last lambda.
        switch (this.$ordinal) {
            case 0:
                return ComposableSingletons$HurtAlertDialogKt$3.invoke();
            case 1:
                return ComposableSingletons$HurtAlertDialogKt$lambda$1025905502$1.invoke$lambda$2();
            case 2:
                return ComposableSingletons$HurtAlertDialogKt$lambda$1845655131$1.invoke$lambda$2();
            case 3:
                return ComposableSingletons$HurtAlertDialogKt$lambda$226463926$1.invoke$lambda$2();
            default:
                return ComposableSingletons$HurtAlertDialogKt$lambda$432416831$1.invoke$lambda$2();
        }
    }
}
