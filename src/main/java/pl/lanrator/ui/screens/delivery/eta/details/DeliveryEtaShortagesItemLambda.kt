package pl.lanrator.ui.screens.delivery.eta.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * Content for a lazy list item that slides in and out with search focus; it shows the shared
 * unfocused-item content only while neither the products nor the shortages field is focused.
 */
class DeliveryEtaShortagesItemLambda(
    private val columnScope: ColumnScope,
    private val isProductsFocusedState: MutableState<Boolean>,
    private val isShortagesFocusedState: MutableState<Boolean>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, i: Int) {
        // Hidden while either search field has focus
        columnScope.AnimatedVisibility(
            visible = !DeliveryEtaDetailsScreen.isProductsFocused(isProductsFocusedState) && !DeliveryEtaDetailsScreen.isShortagesFocused(isShortagesFocusedState),
            content = ComposableSingletonsDeliveryEtaDetailsScreenKt.unfocusedItemContent,
        )
    }
}
