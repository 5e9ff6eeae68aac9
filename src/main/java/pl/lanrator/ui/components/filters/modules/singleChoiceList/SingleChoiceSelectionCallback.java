package pl.lanrator.ui.components.filters.modules.singleChoiceList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The dropdown box's expanded-change handler; it ignores the Boolean and does nothing.
 */
public final class SingleChoiceSelectionCallback implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
