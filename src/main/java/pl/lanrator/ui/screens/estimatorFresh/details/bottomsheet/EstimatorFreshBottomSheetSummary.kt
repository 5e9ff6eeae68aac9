/*
 * Draws a summary block for a bottom sheet: a divider, then a padded column with a heading, a
 * total row and net and gross price rows split by dividers, and finally a full-width button. The
 * caller supplies every value shown, plus the button's enabled state and click handler, so this
 * composable keeps no state of its own. Net and gross are formatted with asPrice only when they
 * are non-null; otherwise null goes to the row as its second text.
 */
package pl.lanrator.ui.screens.estimatorFresh.details.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtRows
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.StyleBodyRegularLeft as styleBodyRegularLeft
import pl.lanrator.ui.theme.StyleBodySemiBoldRight as styleBodySemiBoldRight
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean

/**
 * By default the button is disabled and its click does nothing, so callers that only display
 * values need pass neither.
 */
@Composable
fun EstimatorFreshBottomSheetSummary(
    modifier: Modifier = Modifier,
    amount: String,
    unit: String,
    netto: Double?,
    brutto: Double?,
    buttonEnabled: Boolean = false,
    buttonClick: () -> Unit = { },
) {
    // The outer column keeps the divider, the details and the button 16dp apart, and the caller's
    // modifier applies only here.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider(
            color = grayD8
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 32.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.estimator_fresh_summary),
                style = styleH4Clean,
                color = black
            )
            // This adds 4dp on top of the 8dp column spacing, so the heading sits further from the
            // first row than the rows sit from each other.
            SimpleSpacer(4.dp)
            HurtRows(
                firstText = stringResource(R.string.total),
                secondText = """$amount $unit""",
                firstStyle = styleBodyRegularLeft.color(black),
                secondStyle = styleBodySemiBoldRight.copy(color = black),
            )
            HorizontalDivider(
                color = grayD8,
            )
            HurtRows(
                firstText = stringResource(R.string.netto_value),
                secondText = netto?.asPrice(),
                firstStyle = styleBodyRegularLeft.color(black),
                secondStyle = styleBodySemiBoldRight.copy(color = black),
            )
            HorizontalDivider(
                color = grayD8,
            )
            // The gross row passes no firstStyle, so its label uses the HurtRows default, and its
            // value is drawn gray rather than black.
            HurtRows(
                firstText = stringResource(R.string.brutto_value),
                secondText = brutto?.asPrice(),
                secondStyle = styleBodySemiBoldRight.copy(color = gray59),
            )
        }
        // The button gets 4dp of top padding beyond the 16dp column spacing.
        HurtButton(
            Modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
            onClick = buttonClick,
            enabled = buttonEnabled
        ) {
            EstimatorFreshSaveAmountText()
        }
    }
}
