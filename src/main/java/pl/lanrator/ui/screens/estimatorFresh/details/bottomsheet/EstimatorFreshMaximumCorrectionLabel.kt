/*
 * Shows a blue, right-aligned line of text from a string resource, 8 dp below what comes before
 * it, with the same layout as the red not-allowed label.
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
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean

/**
 * Like the other labels, the scope receiver restricts calls to AnimatedVisibility content, where
 * enter and exit transitions apply.
 */
@Composable
internal fun AnimatedVisibilityScope.EstimatorFreshMaximumCorrectionLabel() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The gap comes before the text within the Column, separating it from the content above.
        SimpleSpacer(size=8.dp)
        // Right alignment only shows because the Text spans the full width.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.estimator_fresh_corrected_maximum_correction_achieved),
            textAlign = TextAlign.Right,
            color = blue,
            style = styleBodySmallRegularClean
        )
    }
}
