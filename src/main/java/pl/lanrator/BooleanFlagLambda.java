/*
 * Turns one captured boolean and an integer selector into a one-argument Kotlin function. Each
 * invoke looks at kind and casts the incoming argument to the type its target expects, which is a
 * state object, a DrawScope, a Koin Module or a String. It then calls that static target with the
 * flag and returns whatever the target returns. Only the code that builds the object keeps kind
 * and argument type paired: a mismatched argument fails with a ClassCastException when the
 * function is called, not when it is created.
 */
package pl.lanrator;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

import pl.lanrator.di.RestModuleKt;
import pl.lanrator.di.SyncKoinModuleKt;
import pl.lanrator.di.UserModuleKt;
import pl.lanrator.ui.components.filters.modules.textField.FilterTextFieldState;
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintsState;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintProductFieldsKt;
import pl.lanrator.ui.screens.occasions.box.components.OccasionsBoxTabsKt;
import pl.lanrator.ui.screens.orderHistory.list.approval.OrderApprovalListState;
import pl.lanrator.ui.screens.orderHistory.list.approval.OrderApprovalListViewModel;
import pl.lanrator.ui.screens.promotions.components.details.progressBar.PromotionDetailsProgressCheckboxKt;
import pl.lanrator.ui.screens.promotions.withBonus.list.PromotionWithBonusState;
import pl.lanrator.ui.screens.promotions.withBonus.list.PromotionWithBonusViewModel;
import pl.lanrator.ui.screens.scanner.ScannerState;
import pl.lanrator.ui.screens.scanner.dialogs.ScannerManualInputKt;
import pl.lanrator.ui.screens.scanner.sheets.ShowBottomSheetHelpKt;
import pl.lanrator.ui.screens.scanner.sheets.scannerProblem.ShowBottomSheetScannerProblemKt;
import pl.lanrator.ui.screens.scanner.sheets.scannerProblem.ShowBottomSheetSendProblemFailKt;
import pl.lanrator.ui.screens.scanner.sheets.scannerProblem.ShowBottomSheetSendProblemSuccessKt;

/**
 * Both fields are final and set once, so one instance routes to the same target with the same flag
 * however often it is invoked.
 */
public final class BooleanFlagLambda implements Function1 {

    public final int kind;
    public final boolean flag;

    /**
     * Parameters arrive flag first, but kind is not checked here: any int is accepted, and values
     * outside 0 to 13 are routed by the default branch.
     */
    public BooleanFlagLambda(boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return NewComplaintProductFieldsKt.updateStateFlag(this.flag, (NewComplaintsState) obj);
            case 1:
                return PromotionDetailsProgressCheckboxKt.drawCheckbox(this.flag, (DrawScope) obj);
            case 2:
                return PromotionDetailsProgressCheckboxKt.drawCheckboxContent(this.flag, (DrawScope) obj);
            case 3:
                return RestModuleKt.declareRestModule(this.flag, (Module) obj);
            case 4:
                return SyncKoinModuleKt.declareSyncModule(this.flag, (Module) obj);
            case 5:
                return UserModuleKt.declareUserModule(this.flag, (Module) obj);
            case 6:
                return ScannerManualInputKt.updateManualInputState(this.flag, (ScannerState) obj);
            case 7:
                // Unlike every other branch, this one passes the argument first and the flag
                // second, and the argument must be a String.
                return FilterTextFieldState.updateFilterText((String) obj, this.flag);
            case 8:
                return ShowBottomSheetHelpKt.updateHelpSheetState(this.flag, (ScannerState) obj);
            case 9:
                return ShowBottomSheetScannerProblemKt.updateScannerProblemSheetState(this.flag, (ScannerState) obj);
            case 10:
                return ShowBottomSheetSendProblemFailKt.updateSendProblemFailSheetState(this.flag, (ScannerState) obj);
            case 11:
                return ShowBottomSheetSendProblemSuccessKt.updateSendProblemSuccessSheetState(this.flag, (ScannerState) obj);
            case 12:
                return OccasionsBoxTabsKt.drawOccasionsBoxTab(this.flag, (DrawScope) obj);
            case 13:
                return OrderApprovalListViewModel.updateListState(this.flag, (OrderApprovalListState) obj);
            // Catches kind 14 and also any unexpected kind, such as -1 or 99, so those calls go to
            // the promotion updater and need a PromotionWithBonusState argument.
            default:
                return PromotionWithBonusViewModel.updatePromotionState(this.flag, (PromotionWithBonusState) obj);
        }
    }
}
