package pl.lanrator.ui.components.dayHits;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

/**
 * Both lambdas receive the same scope and sheet state; only the ordinal picks which alert action
 * runs.
 */
public final class DayHitsScopeThunk implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int $ordinal;
    public final CoroutineScope $scope;
    public final BottomSheetState $sheetState;

    public DayHitsScopeThunk(CoroutineScope coroutineScope, BottomSheetState bottomSheetState, int i) {
        this.$ordinal = i;
        this.$scope = coroutineScope;
        this.$sheetState = bottomSheetState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ordinal 0 runs the first alert action; any other value runs the second.
        switch (this.$ordinal) {
            case 0:
                return DayHitsAlertsOverlayKt$DayHitsAlertsOverlay$1.invoke$lambda$9$lambda$4$lambda$3(this.$scope, this.$sheetState);
            default:
                return DayHitsAlertsOverlayKt$DayHitsAlertsOverlay$1.invoke$lambda$11$lambda$8$lambda$7(this.$scope, this.$sheetState);
        }
    }
}
