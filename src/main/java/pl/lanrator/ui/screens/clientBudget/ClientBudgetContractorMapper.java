package pl.lanrator.ui.screens.clientBudget;

import kotlin.jvm.functions.Function1;

/**
 * Holds no state and maps a ClientBudgetState to a copy with the loader shown for variant 0 or
 * hidden otherwise.
 */
public final class ClientBudgetContractorMapper implements Function1 {
    // Selects which lambda body this instance runs.
    public final int variant;

    public ClientBudgetContractorMapper(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return ClientBudgetViewModel$getContractor$1.withLoaderShown((ClientBudgetState) obj);
            default:
                return ClientBudgetViewModel$getContractor$1.withLoaderHidden((ClientBudgetState) obj);
        }
    }
}
