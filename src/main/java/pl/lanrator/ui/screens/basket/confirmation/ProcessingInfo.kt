/*
 * Shows a centred panel telling the user an order is being processed: an icon, a heading, a timing
 * line, a mixed-style description and two full-width buttons. The callers react only through the
 * onFirst and onSecond lambdas, which default to no-ops so the panel can be shown without
 * handlers. All wording comes from string resources, so it follows the device locale.
 */
package pl.lanrator.ui.screens.basket.confirmation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

/**
 * Holds no state of its own. Each button click just invokes its lambda, so any navigation or state
 * change belongs to the caller.
 */
@Composable
fun ProcessingInfo(
    onFirst: () -> Unit = {},
    onSecond: () -> Unit = {},
) {
    // Has 40dp top padding and 16dp gaps between children but no bottom padding, so the host
    // decides what follows.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 40.dp, end = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.icon_processing),
            contentDescription = "",
        )
        Text(
            text = stringResource(R.string.order_summary_assortment_order_processing_header),
            color = black,
            style = styleH3Clean,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(R.string.order_summary_assortment_order_processing_timne),
            color = black,
            style = styleBodyRegularClean,
            textAlign = TextAlign.Center
        )
        // This style covers the whole string, and the spans inside the AnnotatedString override it
        // for their ranges, which is how only the middle part turns semibold.
        Text(
            text = buidOrderDescription(),
            color = black,
            style = styleBodyRegularClean,
            textAlign = TextAlign.Center
        )
        // The 8dp top padding adds to the outer column's 16dp spacing, giving 24dp above the
        // buttons.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(top = 8.dp)
        ) {
            // The outlined button has a transparent container, sits above the filled one and
            // invokes onFirst.
            HurtOutlinedButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onFirst() },
                containerColor = Color.Transparent
            ) {
                Text(
                    text = stringResource(R.string.order_summary_assortment_order_processing_second_button)
                )
            }
            // The filled button sits below and invokes onSecond.
            HurtButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onSecond() }
            ) {
                Text(
                    text = stringResource(R.string.order_summary_assortment_order_processing_first_button)
                )
            }
        }
    }
}

/**
 * Must be composable because stringResource needs composition, and it re-reads the three strings
 * on each recomposition.
 */
@Composable
private fun buidOrderDescription(): AnnotatedString = buildAnnotatedString {
    withStyle(style = styleBodyRegularClean.toSpanStyle()) {
        append(
            text = stringResource(R.string.order_summary_assortment_order_processing_description_first)
        )
    }
    // The separating spaces are added outside the styled blocks, so the resource strings need no
    // leading or trailing whitespace.
    append(" ")
    withStyle(style = styleBodySemiBoldClean.toSpanStyle()) {
        append(
            text = stringResource(R.string.order_summary_assortment_order_processing_description_second)
        )
    }
    append(" ")
    withStyle(style = styleBodyRegularClean.toSpanStyle()) {
        append(
            text = stringResource(R.string.order_summary_assortment_order_processing_description_third)
        )
    }
}
