package pl.lanrator.ui.screens.shoppingLists.list.components;
import kotlin.Unit;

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
        // Every body is an empty {} (the previews' no-op callbacks, the dropdown's remembered
        // no-op dismiss), so each returns Unit.
        switch (this.lambdaId) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
