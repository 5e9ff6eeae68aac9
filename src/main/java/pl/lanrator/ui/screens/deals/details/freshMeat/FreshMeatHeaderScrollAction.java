/*
 * One Function1 class serves four callbacks, chosen by kind. Kinds 0 to 2 pass the stored header
 * scroll state and the incoming HeaderScrollState to one of three header scroll handlers on the
 * screen content. Any other kind passes the stored view model and the incoming DealDetailProduct
 * to the deal selection handler. The argument field holds a different type per kind, so the kind
 * given at construction must match the stored object or the cast in invoke throws
 * ClassCastException.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.deals.DealDetailProduct;
import pl.lanrator.ui.base.scrollHeaders.HeaderScrollState;
import pl.lanrator.ui.base.scrollHeaders.HurtHeaderScrollableStateImpl;

public final /* synthetic */ class FreshMeatHeaderScrollAction implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object argument;

    public /* synthetic */ FreshMeatHeaderScrollAction(Object obj, int i) {
        this.kind = i;
        this.argument = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return DealsFreshMeatDetailsScreen$Content$13.updateHeaderScroll((HurtHeaderScrollableStateImpl) this.argument, (HeaderScrollState) obj);
            case 1:
                return DealsFreshMeatDetailsScreen$Content$13.syncHeaderScroll((HurtHeaderScrollableStateImpl) this.argument, (HeaderScrollState) obj);
            case 2:
                return DealsFreshMeatDetailsScreen$Content$13.applyHeaderScroll((HurtHeaderScrollableStateImpl) this.argument, (HeaderScrollState) obj);
            // Every kind outside 0 to 2, including negative values, lands here, so argument must
            // then be a DealsFreshMeatDetailsViewModel.
            default:
                return DealsFreshMeatDetailsScreen$Content$13$1$2$2$1$1$3.onDealSelected((DealsFreshMeatDetailsViewModel) this.argument, (DealDetailProduct) obj);
        }
    }
}
