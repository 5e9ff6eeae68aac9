/*
 * Shows a red, right-aligned line of text from a string resource, placed 8 dp below whatever comes
 * before it.
 */
package pl.lanrator.ui.screens.estimatorFresh.details.bottomsheet

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean

/**
 * The AnimatedVisibilityScope receiver means this can only be called inside AnimatedVisibility
 * content, so its showing and hiding follow that block's transitions.
 */
@Composable
internal fun AnimatedVisibilityScope.EstimatorFreshCorrectionNotAllowedLabel() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The spacer is the Column's first child, so the 8 dp gap always sits above the text.
        SimpleSpacer(size=8.dp)
        // Full width is needed for TextAlign.Right to matter; a Text sized to its content would
        // stay at the start, where the Column places it.
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(id = R.string.estimator_fresh_corrected_corretion_value_not_allowed),
            textAlign = TextAlign.Right,
            color = red,
            style = styleBodySmallRegularClean
        )
    }
}
