/*
 * Creates the header scroll state and keeps it across recomposition and saved-state restore
 * through the state class's Saver.
 */
@file:JvmName("HeaderScrollStateKt")

package pl.lanrator.ui.base.scrollHeaders

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable

private fun createHeaderScrollState(scrollableHeaders: List<Any>) = HurtHeaderScrollableStateImpl(
    headers = scrollableHeaders
)

@Composable
fun rememberHeaderScrollState(
    headers: List<Any>,
): HurtHeaderScrollableStateImpl {
    // No inputs are given here, so a changed headers list only rebuilds the init lambda and the
    // existing state is kept.
    return rememberSaveable(
        saver = HurtHeaderScrollableStateImpl.Saver,
        init = remember(headers) {
            {
                createHeaderScrollState(
                    scrollableHeaders = headers,
                )
            }
        }
    )
}
