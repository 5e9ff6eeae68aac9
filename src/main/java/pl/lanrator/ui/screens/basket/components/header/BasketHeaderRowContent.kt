/*
 * Builds the basket header's top row from values fixed at construction: an optional select-all
 * checkbox on the left, a weighted spacer, and, when the search/filter bar is allowed, search,
 * sort and menu buttons on the right. The class keeps no state of its own. Clicks leave the row
 * through the callbacks, the SearchHandler and the shared sortExpanded state. Pressing search
 * first switches search mode on and afterwards asks the search field's FocusRequester for focus
 * from a coroutine on the supplied scope.
 */
package pl.lanrator.ui.screens.basket.components.header

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.ui.components.HurtSortButton
import pl.lanrator.ui.components.design.HurtCheckbox
import pl.lanrator.ui.screens.basket.filters.SearchHandler

/**
 * All flags are plain vals read when Content composes, so new values reach the row only through a
 * new instance; sortExpanded is the one MutableState the row writes itself.
 */
class BasketHeaderRowContent(
    private val basketSelectionEnabled: Boolean,
    private val allCheckBoxChecked: Boolean,
    private val allCheckBoxIndeterminate: Boolean,
    private val onAllCheckedChange: (Boolean) -> Unit,
    private val allCheckBoxEnabled: Boolean,
    private val searchFilterBarAllowed: Boolean,
    private val search: SearchHandler,
    private val scope: CoroutineScope,
    private val onMoreClick: () -> Unit,
    private val focusRequesterSearch: FocusRequester,
    private val sortExpanded: MutableState<Boolean>
) {

    @Composable
    fun AnimatedVisibilityScope.Content() {
        Row(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checkbox's first callback argument is dropped; only the new checked value is
            // forwarded to onAllCheckedChange.
            if (basketSelectionEnabled) {
                HurtCheckbox(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 12.dp, bottom = 12.dp),
                    checked = allCheckBoxChecked,
                    indeterminate = allCheckBoxIndeterminate,
                    onCheckedChange = { _, checked -> onAllCheckedChange(checked) },
                    text = stringResource(R.string.basket_all),
                    enabled = allCheckBoxEnabled,
                )
            }

            //Alignment
            Spacer(Modifier.weight(1f))

            // When this flag is false the row holds only the optional checkbox and the spacer, so
            // search, sort and menu cannot be reached from it.
            if (searchFilterBarAllowed) {
                IconButton(
                    onClick = {
                        search.enableSearchMode(true)
                        scope.launch {
                            // Focus is requested 100 ms later in a coroutine rather than directly
                            // in the click handler, giving the search mode change a chance to
                            // recompose first; requestFocus on a FocusRequester not yet attached
                            // to a composed node throws.
                            delay(100)
                            focusRequesterSearch.requestFocus()
                        }
                    },
                    content = {
                        Icon(
                            painter = painterResource(R.drawable.ic_search),
                            contentDescription = null,
                            tint = Color.Unspecified
                        )
                    }
                )

                // Each click flips the shared state, so true becomes false and false becomes true,
                // and whatever reads sortExpanded recomposes.
                HurtSortButton(onClick = { sortExpanded.toggleSortExpanded() })

                IconButton(
                    onClick = onMoreClick,
                    content = {
                        Icon(
                            painter = painterResource(R.drawable.ic_interface_elements_hamburger),
                            contentDescription = null,
                            tint = Color.Unspecified
                        )
                    }
                )
            }
        }
    }

    companion object {
        /**
         * Private to the companion but visible inside the class; writing value triggers
         * recomposition of readers.
         */
        private fun MutableState<Boolean>.toggleSortExpanded() {
            value = !value
        }
    }
}
