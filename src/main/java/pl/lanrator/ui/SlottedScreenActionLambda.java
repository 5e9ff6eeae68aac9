package pl.lanrator.ui;

import androidx.camera.view.PreviewView;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;
import androidx.lifecycle.LifecycleOwner;

import com.fendedex.fenix.v2.presentation.components.navigation.FenixNavigator;
import com.fendedex.fenix.v2.presentation.screen.password.remind.enterData.FenixPasswordRemindEnterDataScreenKt;
import com.fendedex.fenix.v2.presentation.screen.password.remind.enterData.FenixPasswordRemindViewModel;
import com.fendedex.scanner.compose.ScannerCameraState;
import com.fendedex.scanner.compose.ScannerPreviewKt;
import com.fendedex.scanner.compose.ScannerState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.components.offer.counter.CounterKt;
import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintScreen;
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel;
import pl.lanrator.ui.screens.orderHistory.details.bottomSheets.AddToShoppingListBottomSheetKt;
import pl.lanrator.ui.screens.promotions.allPromotions.AllPromotionsViewModel;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsScreenContentKt;
import pl.lanrator.ui.screens.promotions.list.PromotionsListScreen;
import pl.lanrator.ui.screens.shoppingLists.list.ShoppingListScreen;

/**
 * A no-argument action that holds up to five captured values in untyped slots. kind decides how
 * invoke() casts them and which function it calls.
 */
public final class SlottedScreenActionLambda implements Function0 {

    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    // selects which screen action invoke() forwards to
    public final int kind;

    /**
     * Kind 0 constructor, used for the header-visibility check on the promotion details screen.
     */
    public SlottedScreenActionLambda(LazyListState arg1, MutableState arg2, MutableIntState arg3, MutableIntState arg4, MutableState arg5) {
        this.kind = 0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }

    // untyped form used for the remaining kinds; the third argument is stored in arg5
    public SlottedScreenActionLambda(Object arg1, Object arg2, Object arg5, Object arg3, Object arg4, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg5 = arg5;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    /**
     * Kind 2 constructor. The parameter order differs from the field order, and this assignment
     * keeps each value in the slot that case 2 reads.
     */
    public SlottedScreenActionLambda(FocusManager arg1, Function1 arg3, MutableState arg2, MutableState arg5, MutableState arg4) {
        this.kind = 2;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg2 = arg2;
        this.arg5 = arg5;
        this.arg4 = arg4;
    }

    public SlottedScreenActionLambda(AllPromotionsViewModel arg1, CoroutineScope arg5, MutableState arg2, BottomSheetState arg3, State arg4) {
        this.kind = 4;
        this.arg1 = arg1;
        this.arg5 = arg5;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    public SlottedScreenActionLambda(MutableState arg2, MutableState arg5, State arg1, HurtNavigator arg3, MutableState arg4) {
        this.kind = 5;
        this.arg2 = arg2;
        this.arg5 = arg5;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    public SlottedScreenActionLambda(Function1 arg1, Function3 arg5, Function0 arg3, MutableState arg2, State arg4) {
        this.kind = 6;
        this.arg1 = arg1;
        this.arg5 = arg5;
        this.arg3 = arg3;
        this.arg2 = arg2;
        this.arg4 = arg4;
    }

    public SlottedScreenActionLambda(HurtNavigator arg1, NewComplaintViewModel arg5, MutableState arg2, State arg4, MutableIntState arg3) {
        this.kind = 7;
        this.arg1 = arg1;
        this.arg5 = arg5;
        this.arg2 = arg2;
        this.arg4 = arg4;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke() {
        // Each case has to read the same slots its constructor wrote, with the same types. Kind 1,
        // for example, expects a State in arg1 and MutableStates in arg2, arg5 and arg3.
        switch (kind) {
            case 0: {
                MutableIntState arg4 = (MutableIntState) this.arg4;
                MutableState arg5 = (MutableState) this.arg5;
                return PromotionDetailsScreenContentKt.shouldHeaderContentShow((LazyListState) arg1, (MutableState) this.arg2, (MutableIntState) this.arg3, arg4, arg5);
            }
            case 1: {
                MutableState arg3 = (MutableState) this.arg3;
                State arg4 = (State) this.arg4;
                return PromotionDetailsScreenContentKt.isSearchVisible((State) arg1, (MutableState) this.arg2, (MutableState) this.arg5, arg3, arg4);
            }
            case 2: {
                MutableState arg5 = (MutableState) this.arg5;
                MutableState arg4 = (MutableState) this.arg4;
                return AddToShoppingListBottomSheetKt.handleAddToShoppingListAction((FocusManager) arg1, (Function1) this.arg3, (MutableState) this.arg2, arg5, arg4);
            }
            case 3: {
                return FenixPasswordRemindEnterDataScreenKt.clearResponseAndGoToConfirmCode((FenixPasswordRemindViewModel) arg1, (FenixNavigator) this.arg2, (State) this.arg5, (State) this.arg3, (State) this.arg4);
            }
            case 4: {
                return PromotionsListScreen.handlePromotionsListAction((AllPromotionsViewModel) arg1, (CoroutineScope) this.arg5, (MutableState) this.arg2, (BottomSheetState) this.arg3, (State) this.arg4);
            }
            case 5: {
                HurtNavigator arg3 = (HurtNavigator) this.arg3;
                MutableState arg4 = (MutableState) this.arg4;
                return ShoppingListScreen.handleBackNavigation((MutableState) this.arg2, (MutableState) this.arg5, (State) arg1, arg3, arg4);
            }
            case 6: {
                MutableState arg2 = (MutableState) this.arg2;
                State arg4 = (State) this.arg4;
                return CounterKt.handleCounterAction((Function1) arg1, (Function3) this.arg5, (Function0) this.arg3, arg2, arg4);
            }
            case 7: {
                NewComplaintViewModel arg5 = (NewComplaintViewModel) this.arg5;
                MutableState arg2 = (MutableState) this.arg2;
                return NewComplaintScreen.handleNewComplaintAction((HurtNavigator) arg1, arg5, arg2, (State) this.arg4, (MutableIntState) this.arg3);
            }
            // Any kind not listed here, including values passed to the untyped constructor above
            // 7, is treated as a scanner preview binding. The slots must then hold a PreviewView,
            // ScannerCameraState, LifecycleOwner, ScannerState and Function1.
            default: {
                ScannerState arg3 = (ScannerState) this.arg3;
                Function1 arg4 = (Function1) this.arg4;
                return ScannerPreviewKt.bindScannerPreview((PreviewView) arg1, (ScannerCameraState) this.arg2, (LifecycleOwner) this.arg5, arg3, arg4);
            }
        }
    }

}
