/*
 * Shows one line of text from a string resource in a semibold, centered style.
 */
package pl.lanrator.ui.screens.estimatorFresh.details.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldCentered as styleBodySmallSemiBoldCentered

/**
 * The RowScope receiver means this can only be placed inside a Row's content lambda.
 */
@Composable
internal fun RowScope.EstimatorFreshSaveAmountText() {
    Text(
        text = stringResource(id = R.string.deals_unsaved_alery_save_amount),
        style = styleBodySmallSemiBoldCentered
    )
}
