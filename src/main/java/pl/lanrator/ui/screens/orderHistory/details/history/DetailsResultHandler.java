package pl.lanrator.ui.screens.orderHistory.details.history;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.order.history.OrderHeader;
import pl.lanrator.domain.services.OrderApproveState;
import pl.lanrator.domain.services.OrderHistoryService;

/**
 * One-argument handlers selected by variant. Both target and argument are cast per variant, so the
 * result type passed in must match the variant or a ClassCastException is thrown.
 */
public final class DetailsResultHandler implements Function1 {
    public final int variant;
    public final Object target;

    public DetailsResultHandler(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variants come in pairs per operation: confirm 2 and 3, reject 4 and 5, update amounts 6
        // and 7, cancel 8 to 10, save 11 to 13. Variant 10 takes FailureEditLocked and 13 takes
        // FailureImpossible instead of a plain Failure.
        switch (this.variant) {
            case 0:
                return OrderDetailsScreen$ContentWithData$16.moveApproveState((OrderHistoryDetailsViewModel) this.target, (OrderApproveState) obj);
            case 1:
                return OrderDetailsScreen$ContentWithData$productsEditButtons$1.enterEditMode((OrderHistoryDetailsViewModel) this.target, (OrderHeader) obj);
            case 2:
                return OrderHistoryDetailsViewModel$approveConfirmOrder$1.onConfirmSuccess((OrderHistoryDetailsViewModel) this.target, (OrderHistoryService.OrderResult.Success) obj);
            case 3:
                return OrderHistoryDetailsViewModel$approveConfirmOrder$1.onConfirmFailure((OrderHistoryDetailsViewModel) this.target, (OrderHistoryService.OrderResult.Failure) obj);
            case 4:
                return OrderHistoryDetailsViewModel$approveRejectOrder$1.onRejectSuccess((OrderHistoryDetailsViewModel) this.target, (OrderHistoryService.OrderResult.Success) obj);
            case 5:
                return OrderHistoryDetailsViewModel$approveRejectOrder$1.onRejectFailure((OrderHistoryDetailsViewModel) this.target, (OrderHistoryService.OrderResult.Failure) obj);
            case 6:
                return OrderHistoryDetailsViewModel$approveUpdateProductAmounts$1.onUpdateSuccess((OrderHistoryDetailsViewModel) this.target, (OrderHistoryService.OrderResult.Success) obj);
            case 7:
                return OrderHistoryDetailsViewModel$approveUpdateProductAmounts$1.onUpdateFailure((OrderHistoryDetailsViewModel) this.target, (OrderHistoryService.OrderResult.Failure) obj);
            case 8:
                return OrderHistoryDetailsViewModel$editCancelOrder$1.onCancelSuccess((OrderHistoryDetailsViewModel) this.target, (OrderHistoryService.OrderResult.Success) obj);
            case 9:
                return OrderHistoryDetailsViewModel$editCancelOrder$1.onCancelFailure((OrderHistoryDetailsViewModel) this.target, (OrderHistoryService.OrderResult.Failure) obj);
            case 10:
                return OrderHistoryDetailsViewModel$editCancelOrder$1.onCancelLocked((OrderHistoryDetailsViewModel) this.target, (OrderHistoryService.OrderResult.FailureEditLocked) obj);
            case 11:
                return OrderHistoryDetailsViewModel$editSaveOrder$1.onSuccess((OrderHistoryDetailsViewModel) this.target, (OrderHistoryService.OrderResult.Success) obj);
            case 12:
                return OrderHistoryDetailsViewModel$editSaveOrder$1.onFailure((OrderHistoryDetailsViewModel) this.target, (OrderHistoryService.OrderResult.Failure) obj);
            case 13:
                return OrderHistoryDetailsViewModel$editSaveOrder$1.onFailureImpossible((OrderHistoryDetailsViewModel) this.target, (OrderHistoryService.OrderResult.FailureImpossible) obj);
            // Any value from 14 upward expects a MutableState target and a document argument.
            default:
                return OrderDetailsScreen$ContentWithData$16.selectDocument((MutableState) this.target, (OrderHistoryDocument) obj);
        }
    }
}
