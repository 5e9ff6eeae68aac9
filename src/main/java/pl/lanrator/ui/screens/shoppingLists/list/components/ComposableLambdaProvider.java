package pl.lanrator.ui.screens.shoppingLists.list.components;

import kotlin.jvm.functions.Function0;

/**
 * Carries no captured state, so each id stands for a fixed callback with nothing to pass in.
 */
public final class ComposableLambdaProvider implements Function0 {
    // Selects which lambda body invoke() runs
    public final int lambdaId;

    public ComposableLambdaProvider(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke() {
        // Any id above 5 or below 0 runs the suggestions dropdown dismiss, so a mistyped id fails
        // silently instead of throwing.
        switch (this.lambdaId) {
            case 0:
                return ComposableSingletons$AddProductBottomSheetKt$lambda$1286800130$1.onClick();
            case 1:
                return ComposableSingletons$ConfirmChangesAlertKt$lambda$764699676$1.onDismissClick();
            case 2:
                return ComposableSingletons$ConfirmChangesAlertKt$lambda$764699676$1.onConfirmClick();
            case 3:
                return ComposableSingletons$ProductsNotAvailableAlertKt$1.onConfirmClick();
            case 4:
                return ComposableSingletons$ProductsNotSavedAlertKt$2.onDismissClick();
            case 5:
                return ComposableSingletons$ProductsNotSavedAlertKt$2.onConfirmClick();
            default:
                return SuggestionsDropdownMenuKt$SuggestionsDropdownMenu$7.onDismissRequest();
        }
    }
}
