/*
 * Returns the Unit singleton without reading or changing any state, so every instance behaves the
 * same and repeated calls are harmless.
 */
package pl.lanrator.ui.components.filters.modules.singleChoiceList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stateless no-op: FilterSingleChoiceListContent's singleChoiceListAction (remember { {} }).
 */
public final class SingleChoiceListAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
