package pl.lanrator.ui.screens.basket.summary;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pl.lanrator.data.basket.summary.AssortmentDetails;
import pl.lanrator.ui.screens.basket.summary.SummaryViewModel;
import pl.lanrator.ui.screens.basket.summary.components.assortment.AssortmentItemKt;

/**
 * Function1 that takes the chosen option as a String and passes it to the view model together with
 * the captured assortment's name (empty when it has none).
 */
public final class AssortmentItemAction implements Function1 {
    // Chooses which selection handler invoke() runs.
    public final int selector;
    public final SummaryViewModel model;
    public final AssortmentDetails details;

    public AssortmentItemAction(SummaryViewModel summaryViewModel, AssortmentDetails assortmentDetails, int i) {
        this.selector = i;
        this.model = summaryViewModel;
        this.details = assortmentDetails;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                // A non-String argument fails this cast; a null passes through to the handler.
                this.model.setSelectedPaymentMethod((String) obj, this.details.getAssortmentName() != null ? this.details.getAssortmentName() : "");
                return Unit.INSTANCE;
            case 1:
                this.model.setSelectedTransportMethod((String) obj, this.details.getAssortmentName() != null ? this.details.getAssortmentName() : "");
                return Unit.INSTANCE;
            default:
                this.model.setSelectedAddress((String) obj, this.details.getAssortmentName() != null ? this.details.getAssortmentName() : "");
                return Unit.INSTANCE;
        }
    }
}
