/*
 * Wraps one of five static EstimatorFreshFilters handlers as a zero-argument callback bound to a
 * single filters instance. Kinds 0 to 3 forward dismiss, confirm, clear and back, and any other
 * value returns the declaration state. Each call returns the handler's result as is.
 */
package pl.lanrator.ui.screens.estimatorFresh;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.estimatorFresh.EstimatorFreshFilters;

public final class EstimatorFreshFiltersThunk implements Function0 {
    // Selects which of the filters' callbacks this instance invokes
    public final int kind;
    /**
     * Passed to the chosen handler on each call, so every kind acts on the same filters object.
     */
    public final EstimatorFreshFilters filters;

    public EstimatorFreshFiltersThunk(EstimatorFreshFilters filters, int kind) {
        this.kind = kind;
        this.filters = filters;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return EstimatorFreshFilters.onFiltersDismiss(this.filters);
            case 1:
                return EstimatorFreshFilters.onFiltersConfirm(this.filters);
            case 2:
                return EstimatorFreshFilters.onFiltersClear(this.filters);
            case 3:
                return EstimatorFreshFilters.onFiltersBack(this.filters);
            default:
                // Kind 4 and any value outside 0..3 reach getDeclarationState.
                return EstimatorFreshFilters.getDeclarationState(this.filters);
        }
    }
}
