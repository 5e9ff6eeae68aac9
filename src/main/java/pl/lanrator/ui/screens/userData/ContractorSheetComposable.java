/*
 * A Function2 whose first argument is a Composer. It calls one of two bottom-sheet composables
 * with the captured state, view model and content function: kind 0 calls
 * CurrentContractorBottomSheet and any other kind calls YourClientsBottomSheet. The second
 * argument is ignored.
 */
package pl.lanrator.ui.screens.userData;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.screens.userData.currentContractor.CurrentContractorViewModel;
import pl.lanrator.ui.screens.userData.currentContractor.sheets.CurrentContractorBottomSheetKt;
import pl.lanrator.ui.screens.userData.yourClients.YourClientsBottomSheetKt;

public final class ContractorSheetComposable implements Function2 {
    // Selects which composable this instance recomposes.
    public final int kind;
    public final BottomSheetState state;
    public final CurrentContractorViewModel model;
    public final Function2 function;
    /**
     * The captured changed flags. They are passed on with bit 0 set.
     */
    public final int flags;
    public ContractorSheetComposable(BottomSheetState state, CurrentContractorViewModel model, Function2 function, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.model = model;
        this.function = function;
        this.flags = flags;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // flags | 1 sets bit 0, so 6 becomes 7, and updateChangedFlags then adjusts that
                // value before the composable receives it. The default branch does the same.
                CurrentContractorBottomSheetKt.CurrentContractorBottomSheet(state, model, function, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                YourClientsBottomSheetKt.YourClientsBottomSheet(state, model, function, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }

}
