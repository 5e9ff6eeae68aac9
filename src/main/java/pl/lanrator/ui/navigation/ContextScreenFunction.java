package pl.lanrator.ui.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds one context and a selector, which tells which of thirteen screen lambdas this is; all of
 * them resume the context's navigation.
 */
public final class ContextScreenFunction implements Function0 {
    public final int selector;
    public final NavigationCallbackWatcher.NavigationContext context;

    /**
     * The selector is stored as given, with no range check.
     */
    public ContextScreenFunction(NavigationCallbackWatcher.NavigationContext navigationContext, int i) {
        this.selector = i;
        this.context = navigationContext;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // All thirteen are a screen's { continueNavigation() }, stored for its leave dialog to
        // resume the held navigation: five each in the fresh fruit and fresh meat deal screens,
        // one each in the order details, shopping list and promotion-with-bonus details screens.
        this.context.continueNavigation();
        return Unit.INSTANCE;
    }
}
