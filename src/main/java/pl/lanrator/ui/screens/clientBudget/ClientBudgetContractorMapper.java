/*
 * Maps a ClientBudgetState to a copy whose first copy argument is true for variant 0 and false for
 * any other variant. The current contractor, trading posts and monthly periods are carried over
 * unchanged.
 */
package pl.lanrator.ui.screens.clientBudget;

import kotlin.jvm.functions.Function1;

public final class ClientBudgetContractorMapper implements Function1 {
    // Selects which lambda body this instance runs.
    public final int variant;

    public ClientBudgetContractorMapper(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast is done before the switch, so every variant needs a ClientBudgetState argument.
        ClientBudgetState state = (ClientBudgetState) obj;
        switch (this.variant) {
            case 0:
                return state.copy(true, state.getCurrentContractor(), state.getTradingPosts(), state.getMonthlyPeriods());
            default:
                return state.copy(false, state.getCurrentContractor(), state.getTradingPosts(), state.getMonthlyPeriods());
        }
    }
}
