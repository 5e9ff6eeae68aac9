/*
 * Applies a set of sheet options to a bottom sheet state when invoked as a Function0 returning
 * Unit. For kind 0 it writes four properties on a BottomSheetState directly. For any other kind it
 * hands the same captured values to FenixBottomSheetLayoutKtKt.updateSheetOptions. The state,
 * close options, peek height and dim options are held as Object so one class serves both families,
 * and each is cast only at invoke time. Calling invoke again reapplies the same values.
 */
package pl.lanrator.ui.components.bottomSheet;

import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixBottomSheetCloseOptions;
import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixBottomSheetDimOptions;
import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixBottomSheetLayoutKtKt;
import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixBottomSheetState;
import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixPeekHeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BottomSheetLayoutFactoryFunction implements Function0 {

    public final boolean isVisible;
    public final Object closeOptions;
    public final Object dimOptions;
    public final Object peekHeight;

    /**
     * Every Object field must hold the type that matches kind, or the casts in invoke throw
     * ClassCastException.
     */
    public final Object state;
    // 0 targets the standard bottom sheet types, anything else the Fenix ones
    public final int kind;

    /**
     * Unlike the sibling adapters in this package, kind is the first constructor argument here.
     */
    public BottomSheetLayoutFactoryFunction(int kind, Object state, Object closeOptions, Object peekHeight, Object dimOptions, boolean isVisible) {
        this.kind = kind;
        this.state = state;
        this.closeOptions = closeOptions;
        this.peekHeight = peekHeight;
        this.isVisible = isVisible;
        this.dimOptions = dimOptions;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The dim options are cast before any setter runs, so a wrong type fails before
                // the state is partly updated. Only their max dim amount is copied, and isVisible
                // feeds setForceSkipPeeked.
                BottomSheetDimOptions bottomSheetDimOptions = (BottomSheetDimOptions) this.dimOptions;
                ((BottomSheetState) this.state).setCloseOption((BottomSheetCloseOptions) this.closeOptions);
                ((BottomSheetState) this.state).setPeekHeight((PeekHeight) this.peekHeight);
                ((BottomSheetState) this.state).setForceSkipPeeked(this.isVisible);
                ((BottomSheetState) this.state).setMaxDimAmount(bottomSheetDimOptions.getMaxDimAmount());
                return Unit.INSTANCE;
            default:
                // The Fenix path passes the whole dim options object instead of only a max dim
                // amount, leaving the update itself to updateSheetOptions.
                FenixBottomSheetDimOptions fenixBottomSheetDimOptions = (FenixBottomSheetDimOptions) this.dimOptions;
                FenixBottomSheetLayoutKtKt.updateSheetOptions((FenixBottomSheetState) this.state, (FenixBottomSheetCloseOptions) this.closeOptions, (FenixPeekHeight) this.peekHeight, this.isVisible, fenixBottomSheetDimOptions);
                return Unit.INSTANCE;
        }
    }
}
