package pl.lanrator.ui.components.dayHits;

import kotlin.jvm.functions.Function0;

/**
 * Captures nothing and forwards to a lambda that takes no arguments.
 */
public final class DayHitsEmptyThunk implements Function0 {

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return DayHitsAlertsOverlayKt$DayHitsAlertsOverlay$1.invoke$lambda$9$lambda$4$lambda$1();
    }
}
