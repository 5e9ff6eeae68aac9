/*
 * Recompose lambda that keeps the arguments of one ScannerManualInput call (a bottom-sheet state,
 * a coroutine scope and two one-argument callbacks) and replays it with the Composer it is invoked
 * with, returning Unit; the second invoke argument is never read.
 */
package pl.lanrator.ui.screens.scanner.dialogs;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.screens.scanner.dialogs.ScannerManualInputKt;

/**
 * Composable content for the manual scanner input; every variant recomposes ScannerManualInput.
 */
public final class ScannerManualInputContent implements Function2 {
    public final int variant;
    public final BottomSheetState sheetState;
    public final CoroutineScope scope;
    /**
     * Both actions are Function1 and go in this order as the third and fourth arguments, so
     * swapping them at construction would go unnoticed by the type checker.
     */
    public final Function1 primaryAction;
    public final Function1 secondaryAction;
    /**
     * invoke sets the lowest bit before calling updateChangedFlags, so a stored 0 becomes
     * updateChangedFlags(1); defaults is passed on unchanged.
     */
    public final int changed;
    public final int defaults;

    public ScannerManualInputContent(BottomSheetState sheetState, CoroutineScope scope, Function1 primaryAction, Function1 secondaryAction, int changed, int defaults, int variant) {
        this.variant = variant;
        this.sheetState = sheetState;
        this.scope = scope;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ScannerManualInputKt.ScannerManualInput(this.sheetState, this.scope, this.primaryAction, this.secondaryAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults); return Unit.INSTANCE;
            default:
                ScannerManualInputKt.ScannerManualInput(this.sheetState, this.scope, this.primaryAction, this.secondaryAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults); return Unit.INSTANCE;
        }
    }
}
