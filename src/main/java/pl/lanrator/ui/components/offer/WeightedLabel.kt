/*
 * Shows a rounded gray pill that states a weight, built from string resources: a regular prefix,
 * the weight and unit in semi-bold, then a regular suffix. It emits nothing unless the mode is
 * SHOW and the weight is positive.
 */
package pl.lanrator.ui.components.offer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.v2.presentation.base.backgroundRounded
import pl.lanrator.R
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.SpanRegular as spanRegular
import pl.lanrator.ui.theme.SpanSemiBold as spanSemiBold
import pl.lanrator.ui.theme.StyleBodySmallRegularCentered as styleBodySmallRegularCentered

@Composable
fun WeightedLabel(
    modifier: Modifier = Modifier,
    weightedMode: WeightedMode,
    weight: Double,
) {
    // This early return emits no UI at all, so HIDE, or a weight of zero or less, leaves no empty
    // container behind.
    if (weightedMode != WeightedMode.SHOW || weight <= 0.0) return

    // Wrapping the weight in updated state lets the text read the latest value passed in.
    val weightState = rememberUpdatedState(weight)

    val text = buildAnnotatedString {
        withStyle(spanRegular) { append(stringResource(R.string.offer_weighted_prefix)); append(" ") }
        // The weight is formatted by decimal with the pattern "#,##0.###" before the unit string
        // is appended.
        withStyle(spanSemiBold) { append("${weightState.value.decimal("#,##0.###")} ${stringResource(R.string.offer_weighted_unit)}") }
        withStyle(spanRegular) { append(" "); append(stringResource(R.string.offer_weighted_suffix)) }
    }

    val modifierContainer = Modifier
        .fillMaxWidth()
        .padding(top = 8.dp)
        .defaultMinSize(minHeight = 32.dp)
        .backgroundRounded(32f, grayEF)
        .padding(horizontal = 16.dp, vertical = 4.dp)

    // The container modifiers come first and the caller's modifier is appended after the inner
    // padding, so caller sizing or padding applies inside the pill.
    Box(
        modifier = modifierContainer.then(modifier),
        contentAlignment = Alignment.Center
    ) {
        Text(text = text, color = black, style = styleBodySmallRegularCentered)
    }
}
