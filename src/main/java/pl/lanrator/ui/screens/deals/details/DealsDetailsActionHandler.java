/*
 * Routes a single argument to one of two targets by kind and returns Unit. Kind 0 passes a
 * HeaderScrollState to the header scroll state; other kinds hand a DealDetailProduct to the view
 * model's updateDeal.
 */
package pl.lanrator.ui.screens.deals.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pl.lanrator.data.deals.DealDetailProduct;
import pl.lanrator.ui.base.scrollHeaders.HeaderScrollState;
import pl.lanrator.ui.base.scrollHeaders.HurtHeaderScrollableStateImpl;
import pl.lanrator.ui.screens.deals.components.details.DealDetailsHeader;

public final class DealsDetailsActionHandler implements Function1 {
    public final int kind;
    // Holds a HurtHeaderScrollableStateImpl for kind 0 and a DealsDetailsViewModel otherwise.
    public final Object target;

    public DealsDetailsActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                ((HurtHeaderScrollableStateImpl) this.target).changeCardState(DealDetailsHeader.MAIN, (HeaderScrollState) argument);
                return Unit.INSTANCE;
            default:
                ((DealsDetailsViewModel) this.target).updateDeal((DealDetailProduct) argument);
                return Unit.INSTANCE;
        }
    }
}
