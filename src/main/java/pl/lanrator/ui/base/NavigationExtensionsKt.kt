@file:JvmName("NavigationExtensionsKt")

package pl.lanrator.ui.base

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import pl.lanrator.ui.components.HurtScaffoldOpptions

/**
 * Checks whether the supplied [ScrollState] is currently at the very top (i.e., it cannot scrollBackward).
 *
 * Returns true when the scrollable cannot move backward, false otherwise.
 */
private fun isScrollAtTop(state: ScrollState): Boolean = !state.canScrollBackward

/**
 * Indicates whether the given [LazyListState] is currently scrolled to the top.
 *
 * @return `true` if the first visible item's scroll offset is 0 and the first visible item index is 0, `false` otherwise.
 */
private fun isListAtTop(state: LazyListState): Boolean =
    state.firstVisibleItemScrollOffset == 0 && state.firstVisibleItemIndex == 0

@Composable
fun rememberCollapsingNestedScrollConnection(hurtScaffoldOpptions: HurtScaffoldOpptions): CollapsingNestedScrollConnection {
    // Keyed on nothing, so the connection keeps the options from the first composition; later
    // changes to hurtScaffoldOpptions are ignored.
    return remember {
        CollapsingNestedScrollConnection(hurtScaffoldOpptions)
    }
}

/**
 * Creates and remembers a State that indicates whether one of the provided scroll states is at the top.
 *
 * The returned State's boolean value reflects whether the LazyListState or ScrollState is scrolled to the top.
 * If both [listState] and [scrollState] are provided, [listState] takes precedence. If both are null, the state is initialized to `true`.
 *
 * @param listState A LazyListState to observe for being at the top; takes precedence over [scrollState].
 * @param scrollState A ScrollState to observe for being at the top; used when [listState] is null.
 * @param key An optional key; the derived state is recreated when it changes.
 * @return A Compose State<Boolean> that is `true` when the corresponding scroll state is at the top, `false` otherwise.
 */
@Composable
fun rememberNavigationBarsOnTheTop(
    listState: LazyListState? = null,
    scrollState: ScrollState? = null,
    key: AppBarKey? = null,
): State<Boolean> {
    // The branch is chosen on every recomposition, so switching from a list to a scroll state
    // swaps which remembered slot is used.
    return when {
        listState != null -> {
            // Only the key restarts the derived state; passing a new listState instance with the
            // same key keeps observing the old one.
            remember(key) {
                // Reads of index and offset inside derivedStateOf notify readers only when the
                // boolean flips, not on every scrolled pixel.
                derivedStateOf { isListAtTop(listState) }
            }
        }

        // Used only when listState is null; if both are null the state stays true forever.
        scrollState != null -> {
            remember(key) {
                derivedStateOf { isScrollAtTop(scrollState) }
            }
        }

        else -> remember { mutableStateOf(true) }
    }
}
