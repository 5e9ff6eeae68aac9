package pl.lanrator.ui.screens.deals.details;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.deals.DealDetailProduct;
import pl.lanrator.ui.base.scrollHeaders.HeaderScrollState;
import pl.lanrator.ui.base.scrollHeaders.HurtHeaderScrollableStateImpl;

/**
 * Kind 0 takes a HeaderScrollState argument and the default a DealDetailProduct; target and
 * argument types must match the kind.
 */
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
                return DealsDetailsScreen$Content$7.invoke$lambda$4$lambda$3((HurtHeaderScrollableStateImpl) this.target, (HeaderScrollState) argument);
            default:
                return DealsDetailsScreen$Content$7$1$2$1$1$1$1$4.invoke$lambda$6$lambda$3((DealsDetailsViewModel) this.target, (DealDetailProduct) argument);
        }
    }
}
