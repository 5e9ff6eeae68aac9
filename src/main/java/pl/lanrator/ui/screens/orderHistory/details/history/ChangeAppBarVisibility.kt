/*
 * Suspend function object that calls changeValue(true) on the collapsing scroll connection only
 * while the products list is expanded; otherwise it does nothing.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.ui.base.CollapsingNestedScrollConnection

private class ChangeAppBarVisibility(
    private val appBarScrollVisibility: CollapsingNestedScrollConnection,
    private val productsExpanded: MutableState<Boolean>,
): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // A collapsed list leaves the app bar in whatever state scrolling last set.
        if (productsExpanded.value) {
            appBarScrollVisibility.changeValue(true)
        }
    }
}
