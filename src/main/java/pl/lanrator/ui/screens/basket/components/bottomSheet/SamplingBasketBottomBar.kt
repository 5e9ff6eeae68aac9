/*
 * Shows a bottom bar for the sampling basket with its item count, net and gross totals, and an
 * action button. The active basket comes from the Koin-injected Baskets in two steps: active is
 * collected as state, then the flow held in that value is collected too. A basket change therefore
 * recomposes the bar. The button only forwards to the caller's onClick, so the action is decided
 * outside.
 */
package pl.lanrator.ui.screens.basket.components.bottomSheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import org.koin.compose.koinInject
import pl.lanrator.R
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.ui.base.OutsideShadowSpec
import pl.lanrator.ui.base.ShadowOffsets
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.base.outsideShadow
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleBodyBoldLeft as styleBodyBoldLeft
import pl.lanrator.ui.theme.StyleBodyRegularLeft as styleBodyRegularLeft
import pl.lanrator.ui.theme.StyleBodySmallRegularLeft as styleBodySmallRegularLeft

/**
 * The onClick default of {} lets the bar render with a button that does nothing when no handler is
 * given.
 */
@Composable
fun SamplingBasketBottomBar(
    onClick: () -> Unit = {}
) {
    // Because active is collected as state, switching the active entry recomposes this function,
    // and the next line then collects the new entry's flow instead of the old one.
    val basketService by koinInject<Baskets>().active.collectAsState()
    val basket by basketService.value.collectAsState()

    // Height is capped at 75dp. The shadow extends 12dp above the bar and fades from 5% black to
    // transparent. The padding comes after the shadow in the modifier chain, so it insets the
    // content rather than the shadow.
    Row(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().heightIn(max = 75.dp).outsideShadow(
            outsideShadowSpec = OutsideShadowSpec(
                colors = listOf(
                    0f to black.copy(alpha = 0.05f),
                    1f to Color.Transparent
                ),
                shadowDirections = ShadowOffsets(
                    top = 12.dp
                ),
            )
        ).padding(
            vertical = 12.dp,
            horizontal = 16.dp
        ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // All three columns have weight 0.3, and weights are relative, so each takes a third of
        // the row's width.
        Column(
            modifier = Modifier.weight(.3f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The sampling item count is formatted with the "#.###" pattern and placed into the
            // string resource's placeholder. The text is this column's only child, so its weight
            // takes the column's leftover height.
            Text(text = stringResource(R.string.sampling_basket_bottom_sheet_count, basket.samplingCountItems.decimal("#.###")),
                modifier = Modifier.weight(.7f),
                style = styleBodyRegularLeft,
                color = gray75,
            )
        }
        // Net and gross lines are right-aligned with 4dp between them.
        Column(
            modifier = Modifier.weight(.3f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.End,
        ) {
            // Net total is shown bold, with the gross total below it in a smaller regular style.
            Text(
                text = stringResource(R.string.basket_net, basket.samplingTotal.net.asPrice()),
                style = styleBodyBoldLeft,
                color = black
            )
            Text(
                text = stringResource(R.string.basket_gross, basket.samplingTotal.gross.asPrice()),
                style = styleBodySmallRegularLeft,
                color = black
            )

        }

        // The button is centred vertically, while the two text columns start at the top.
        Column(
            modifier = Modifier.weight(.3f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End
        ) {
            // Fixed 90dp width and 40dp height keep the button the same size whatever the label's
            // length.
            HurtButton(
                modifier = Modifier.width(90.dp),
                onClick = { onClick() },
                height = 40.dp,
                contentPadding = PaddingValues(8.dp)
            ) {
                Text(text = stringResource(R.string.sampling_basket_bottom_sheet_button))
            }
        }
    }
}
