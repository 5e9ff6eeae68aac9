/*
 * Shows a date caption above a number placed on a fixed-height grey button. It renders nothing
 * unless both the date and the number are present.
 */
package pl.lanrator.ui.screens.estimatorFresh.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import pl.lanrator.ui.base.asDate
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.StyleBodyBoldLeft as styleBodyBoldLeft
import pl.lanrator.ui.theme.StyleBodyRegularLeft as styleBodyRegularLeft
import pl.lanrator.ui.theme.StyleCaptionRegularLeftClean as styleCaptionRegularLeftClean

@Composable
fun EstimatorFreshNumberProductCard(
    modifier: Modifier = Modifier,
    date: Long?,
    number: Double?
) {
    // If either value is null, the composable emits no UI at all. The caller's modifier then has
    // no effect and no space is taken.
    if (date != null && number != null) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The date line appears only when asDate returns a non-null string for the dd.MM.yyyy
            // pattern. The spacer and the number still render when it does not.
            date.asDate("dd.MM.yyyy")?.let {
                Text(
                    text = it,
                    color = black,
                    style = styleCaptionRegularLeftClean
                )
            }

            SimpleSpacer(4.dp)

            // The button is 24dp tall and fills the width. Its padding is horizontal only, so the
            // number sits on a thin grey strip.
            HurtButton(
                modifier = Modifier
                    .height(24.dp)
                    .fillMaxWidth(),
                onClick = {},
                backgroundColor = grayEF,
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp)
            ) {
                // Zero is drawn muted: 0.0 uses gray75 with the regular style. Any other value,
                // such as 12.5, is black and bold.
                Text(
                    text = number.decimal("#,###.###"),
                    color = if (number == 0.0) gray75 else black,
                    style = if (number == 0.0) styleBodyRegularLeft else styleBodyBoldLeft
                )
            }

        }
    }
}
