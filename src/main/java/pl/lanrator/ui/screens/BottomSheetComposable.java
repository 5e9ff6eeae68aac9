package pl.lanrator.ui.screens;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.screens.offer.details.components.ReportProblemBottomSheetKt;
import pl.lanrator.ui.screens.velviLio.details.hallDetails.CurrentContractorHallsBottomSheetKt;

/**
 * Packs one of two bottom-sheet recompose calls into a Compose Function2 so the composer and
 * change flags can be supplied later; variant picks which one.
 */
public final class BottomSheetComposable implements Function2 {
    public final int variant;
    public final BottomSheetState sheetState;
    public final Function1 callback;
    public final int changed;

    public BottomSheetComposable(BottomSheetState bottomSheetState, Function1 function1, int changed, int variant) {
        this.variant = variant;
        this.sheetState = bottomSheetState;
        this.callback = function1;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Any variant other than 0 falls to the halls sheet, so a new case must be added before
        // the default.
        switch (this.variant) {
            case 0:
                ReportProblemBottomSheetKt.ReportProblemBottomSheet(this.sheetState, this.callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                CurrentContractorHallsBottomSheetKt.CurrentContractorHallsBottomSheet(this.sheetState, this.callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
