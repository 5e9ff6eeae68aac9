/*
 * Holds every argument needed to redraw the complaint details bottom sheet, so Compose can call it
 * again as a (Composer, Int) restart lambda. Each invoke draws the sheet with the captured sheet
 * state, view model, state, visibility flag and two callbacks, and uses the composer it is handed.
 */
package pl.lanrator.ui.screens.complaints.details.components;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.screens.complaints.details.ComplaintDetailsState;
import pl.lanrator.ui.screens.complaints.details.ComplaintDetailsViewModel;
import pl.lanrator.ui.screens.complaints.details.components.ComplaintDetailsDetailsBottomSheetKt;

/**
 * Compose content lambda taking (Composer, changed flags); every kind recomposes
 * ComplaintDetailsDetailsBottomSheet with the same captured arguments.
 */
public final class ComplaintDetailsSheetContent implements Function2 {
    public final int kind;
    public final BottomSheetState sheetState;
    public final Function1 onDismiss;
    public final Function1 onSelect;
    public final ComplaintDetailsState state;
    /**
     * Despite the name, it is passed on as the changed-flags argument of the sheet call rather
     * than used as a count, with bit 0 forced on at each call.
     */
    public final int itemCount;
    /**
     * Passed unchanged as the last int argument of the sheet call.
     */
    public final int itemIndex;
    public final Boolean visible;
    public final ComplaintDetailsViewModel viewModel;

    /**
     * Parameter order differs from field order: sheet state and view model come first, then state,
     * visibility, the two callbacks, the two ints and finally kind.
     */
    public ComplaintDetailsSheetContent(BottomSheetState sheetState, ComplaintDetailsViewModel viewModel, ComplaintDetailsState state, Boolean visible, Function1 onDismiss, Function1 onSelect, int itemCount, int itemIndex, int kind) {
        this.kind = kind;
        this.sheetState = sheetState;
        this.viewModel = viewModel;
        this.state = state;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.itemCount = itemCount;
        this.itemIndex = itemIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // obj2 must be a boxed Integer or the cast throws; the flags actually forwarded
                // come from itemCount, not from this value.
                int intValue = ((Integer) obj2).intValue();
                // updateChangedFlags receives itemCount with its lowest bit set, so a stored 4
                // goes in as 5 and a stored 5 stays 5.
                ComplaintDetailsDetailsBottomSheetKt.ComplaintDetailsDetailsBottomSheet(this.sheetState, this.viewModel, this.state, this.visible, this.onDismiss, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.itemCount | 1), this.itemIndex);
                return Unit.INSTANCE;
            // Any kind other than 0 recomposes the same ComplaintDetailsDetailsBottomSheet call.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                ComplaintDetailsDetailsBottomSheetKt.ComplaintDetailsDetailsBottomSheet(this.sheetState, this.viewModel, this.state, this.visible, this.onDismiss, this.onSelect, composer2, RecomposeScopeImplKt.updateChangedFlags(this.itemCount | 1), this.itemIndex);
                return Unit.INSTANCE;
        }
    }
}
