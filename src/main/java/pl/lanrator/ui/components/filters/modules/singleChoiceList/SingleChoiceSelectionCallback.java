package pl.lanrator.ui.components.filters.modules.singleChoiceList;

import kotlin.jvm.functions.Function1;

/**
 * The boxed argument must be a Boolean; the cast does not unbox it, so a null passes straight to
 * the handler.
 */
public final class SingleChoiceSelectionCallback implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return FilterSingleChoiceListContent$content$1$1.onCheckedChange((Boolean) obj);
    }
}
