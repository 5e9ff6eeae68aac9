/*
 * A one-argument Kotlin function that casts its argument to a Compose LazyListScope and passes it
 * to ComposableSingletons$OrderHistoryHeaderContentKt$3.addItemsToColumn, returning that call's
 * result.
 */
package pl.lanrator.ui.screens.orderHistory.details.components.header;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

public final class HeaderItemsBuilder implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$OrderHistoryHeaderContentKt$3.addItemsToColumn((LazyListScope) obj);
    }
}
