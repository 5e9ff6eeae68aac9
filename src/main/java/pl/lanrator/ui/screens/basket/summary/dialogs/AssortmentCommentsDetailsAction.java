/*
 * Maps an AssortmentDetails to a copy in which the fifteenth copy argument, the one following
 * getAssortmentType, is null and every other argument is read back from the same instance.
 * AssortmentCommentsAction passes it to SummaryViewModel.updateAssortment in its non-zero branch,
 * the delete path that also clears the draft state.
 */
package pl.lanrator.ui.screens.basket.summary.dialogs;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.basket.summary.AssortmentDetails;

public final class AssortmentCommentsDetailsAction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AssortmentDetails details = (AssortmentDetails) obj;
        // The copy arguments are positional, so if AssortmentDetails.copy gains, loses or reorders
        // parameters, this call must be changed to match or values will land in the wrong fields.
        return details.copy(details.getAssortmentName(), details.getNetValue(),
                details.getGrossValue(), details.getPaymentMethods(),
                details.getSelectedPaymentMethod(), details.getTransportMethods(),
                details.getSelectedTransportMethod(), details.getDeliveryAddresses(),
                details.getSelectedAddress(), details.getProducts(), details.getBranchDescription(),
                details.getExclude(), details.getCompletionDate(), details.getAssortmentType(), null,
                details.getOfferType(), details.getLogisticMinimumItem(),
                details.isLastItemInGroup(), details.getBranch(), details.getSummaryCostChecked());
    }
}
