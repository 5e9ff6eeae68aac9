/*
 * A zero-argument callback. Ordinals 0 and 1 both run the captured Function0, and any other
 * ordinal asks the captured DayHitsService to sync low-availability products. Each branch ignores
 * any result and returns Unit.
 */
package pl.lanrator.ui.components.dayHits;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.lanrator.domain.services.DayHitsService;

public final class DayHitsServiceThunk implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int $ordinal;
    public final Object source;

    public DayHitsServiceThunk(Object obj, int i) {
        this.$ordinal = i;
        this.source = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$ordinal) {
            case 0:
            // Ordinals 0 and 1 share one body, so they differ only in where the instance is
            // created.
            case 1:
                ((Function0) this.source).invoke();
                return Unit.INSTANCE;
            default:
                ((DayHitsService) this.source).syncLowAvailabilityProducts();
                return Unit.INSTANCE;
        }
    }
}
