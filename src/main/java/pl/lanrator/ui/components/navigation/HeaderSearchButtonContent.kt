/*
 * Draws a 24 dp search icon button with 5 dp horizontal padding, and sends its clicks to
 * onSearchClick. That handler either runs the caller's simple-click action and leaves
 * searchVisible untouched, or notifies onSearchVisibleChange and sets the shared searchVisible
 * state to true.
 */
package pl.lanrator.ui.components.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class HeaderSearchButtonContent(
    private val headerOptions: HeaderOptions,
    private val searchVisible: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(
        animateContentScope: AnimatedVisibilityScope
    ) {
        val modifier: Modifier = Modifier.padding(horizontal = 5.dp, vertical = 0.dp).size(24.dp)
        IconButton(
            modifier = modifier,
            onClick = { onSearchClick(headerOptions, searchVisible) },
            content = { HeaderSearchIconContent(headerOptions = headerOptions)() },
        )
    }

    companion object {
        // Without a simple click handler the search field is opened in place.
        private fun onSearchClick(headerOptions: HeaderOptions, searchVisible: MutableState<Boolean>) {
            // Requires search to be set; a null value throws NullPointerException when the button
            // is clicked.
            val search = headerOptions.search!!
            if (search.onSearchSimpleClick == null) {
                search.onSearchVisibleChange?.invoke(true)
                // The listener is notified before the state changes, and writing this MutableState
                // recomposes everything that reads searchVisible.
                searchVisible.value = true
            } else {
                search.onSearchSimpleClick.invoke()
            }
        }
    }
}
