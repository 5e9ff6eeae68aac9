package pl.lanrator.ui.components.filters.modules.singleChoiceList;

import kotlin.jvm.functions.Function0;

/**
 * Stateless forwarder to the single choice list click handler.
 */
public final class SingleChoiceListAction implements Function0 {
    @Override
    public final Object invoke() {
        return FilterSingleChoiceListContent$content$1$1$2.onClick();
    }
}
