/*
 * Acts as a composable lambda: it casts its first argument to Composer, ignores the second, and
 * draws one of four concession bottom sheets chosen by the index. Each sheet is given the captured
 * sheet state and concession. Every branch returns Unit.
 */
package pl.lanrator.ui.screens.concession.sheets;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import pl.lanrator.data.concession.Concession;
import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

public final class ConcessionBottomSheetLambda implements Function2 {

    public final Concession concession;

    public final int index;

    /**
     * Passed on as a changed-flags argument after its lowest bit is set, so 4 becomes 5 and 5
     * stays 5; the result then goes through updateChangedFlags.
     */
    public final int position;

    public final BottomSheetState sheetState;

    public ConcessionBottomSheetLambda(BottomSheetState sheetState, Concession concession, int position, int index) {
        this.index = index;
        this.sheetState = sheetState;
        this.concession = concession;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer fails this cast before any branch runs.
        Composer composer = (Composer) obj;
        switch (this.index) {
            case 0:
                ConcessionActiveBottomSheetKt.ConcessionActiveBottomSheet(this.sheetState, this.concession, composer, RecomposeScopeImplKt.updateChangedFlags(this.position | 1));
                return Unit.INSTANCE;
            case 1:
                ConcessionInActiveBottomSheetKt.ConcessionInActiveBottomSheet(this.sheetState, this.concession, composer, RecomposeScopeImplKt.updateChangedFlags(this.position | 1));
                return Unit.INSTANCE;
            case 2:
                ConcessionShortActiveBottomSheetKt.ConcessionShortActiveBottomSheet(this.sheetState, this.concession, composer, RecomposeScopeImplKt.updateChangedFlags(this.position | 1));
                return Unit.INSTANCE;
            // Indices other than 0, 1 and 2 show the no-concession sheet, which still receives the
            // captured concession.
            default:
                NoConcessionBottomSheetKt.NoConcessionBottomSheet(this.sheetState, this.concession, composer, RecomposeScopeImplKt.updateChangedFlags(this.position | 1));
                return Unit.INSTANCE;
        }
    }
}
