package pl.lanrator.ui.components.dayHits;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Captures nothing and does nothing: DayHitsAlertsOverlay's acceptPriceChangesMade ({}).
 */
public final class DayHitsEmptyThunk implements Function0 {

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
