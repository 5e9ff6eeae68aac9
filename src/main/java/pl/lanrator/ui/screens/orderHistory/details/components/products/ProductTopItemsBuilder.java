/*
 * A one-argument function that casts its argument to LazyListScope, passes it to
 * OrderHistoryProductTopLazyListKt.addItems, and returns Unit rather than that call's result.
 */
package pl.lanrator.ui.screens.orderHistory.details.components.products;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductTopItemsBuilder implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        OrderHistoryProductTopLazyListKt.addItems((LazyListScope) obj);
        return Unit.INSTANCE;
    }
}
