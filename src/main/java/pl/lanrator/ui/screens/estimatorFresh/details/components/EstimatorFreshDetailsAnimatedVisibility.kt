/*
 * Shows or hides content with a vertical animation. Content grows down from its top edge when
 * shown and shrinks back toward the top when hidden, so the top edge stays put.
 */
package pl.lanrator.ui.screens.estimatorFresh.details.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Composable
fun EstimatorFreshDetailsAnimatedVisibility(
    visible: Boolean,
    content: @Composable () -> Unit,
) {
    AnimatedVisibility(
        visible = visible,
        enter = expandVertically(
            expandFrom = Alignment.Top,
        ),
        exit = shrinkVertically(
            shrinkTowards = Alignment.Top,
        ),
    ) {
        content()
    }
}
