/*
 * Lazy-list item for the shortages area. It animates a full-width column in and out based on the
 * two search focus states.
 */
package pl.lanrator.ui.screens.delivery.eta.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * Both states are only read here; the search components' focus callbacks write them.
 */
class DeliveryEtaShortagesItemLambda(
    private val columnScope: ColumnScope,
    private val isProductsFocusedState: MutableState<Boolean>,
    private val isShortagesFocusedState: MutableState<Boolean>,
) {
    /**
     * Animation uses columnScope rather than the LazyItemScope parameter, so it gets vertical
     * expand and shrink defaults.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Hidden while either search field has focus
        columnScope.AnimatedVisibility(
            visible = !isProductsFocusedState.value && !isShortagesFocusedState.value,
        ) { Column(modifier = Modifier.fillMaxWidth()) {} }
    }
}
