/*
 * Shows a white card, rounded at the bottom, that lists occasions, where tapping a row opens the
 * offer screen filtered to that one occasion. The caller owns both the expanded flag and the
 * toggle callback, so this function only reads that state and never changes it. Rows are split
 * into the first five and an animated remainder. Both groups build the same click action: set
 * Cfg.Flags.showOfferTopBarBackButtonConditionally, wrap the occasion's id and name (null names
 * become empty) in a one-item OccasionFilters of the given type, and push an OfferScreen with it.
 */
package pl.lanrator.ui.screens.occasions.box.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.data.occasions.Occasion
import pl.lanrator.data.occasions.OccasionFilters
import pl.lanrator.data.occasions.OccasionsType
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.offer.OfferScreen
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleLinkSmallClean as styleLinkSmallClean
import pl.lanrator.ui.theme.White as white

/**
 * The type passed in is copied into every filter that a row click builds, so all rows in one list
 * open offers of the same occasion type.
 */
@Composable
fun OccasionsBoxListCommunique(
    modifier: Modifier = Modifier,
    listOccasions: List<Occasion>,
    expanded: Boolean,
    onClick: () -> Unit = {},
    type: OccasionsType,
) {

    // The navigator is captured during composition because the row click lambdas run later,
    // outside composition, and need it to push the offer screen.
    val navigator = LocalHurtNavigator.current

    // With an empty list nothing is emitted at all, not even the white card or its padding, so the
    // caller's slot collapses to nothing.
    if (listOccasions.isEmpty()) return
    // Clipping comes before the background so the white fill follows the rounded bottom corners.
    // The caller's modifier is applied after that, and the 12dp padding is added after the
    // caller's modifier, so it sits inside the white area.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp))
            .background(white)
            .then(modifier.padding(12.dp)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This inner column stacks the visible rows, the animated extra rows and the toggle, and
        // centres each one horizontally.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The first five occasions are always shown, the rest only when expanded
            listOccasions.take(5).forEach { occasion ->
                OccasionsBoxCommunique(
                    productName = occasion.name ?: "",
                    discount = occasion.discount,
                    price = occasion.netPrice,
                    onClick = {
                        Cfg.Flags.showOfferTopBarBackButtonConditionally = true
                            val filters =
                                OccasionFilters(
                                    type = type,
                                    selection = ArrayList(
                                        listOf(
                                            OccasionFilters.Item(
                                                id = occasion.id,
                                                name = occasion.name ?: "",
                                            )
                                        )
                                    )
                                )
                            navigator.push(
                                OfferScreen(
                                    requestedFilters = OfferScreen.RequestedFilters(occasions = filters)
                                )
                            )
                    }
                )
            }


            // When expanded flips, the extra rows animate in or out, and they stay composed until
            // the exit animation ends.
            AnimatedVisibility(expanded) {
                // Filling the width makes the extra rows take the whole width of the card while
                // they are shown.
                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {

                    // Rows past the fifth go here. For example, with 8 occasions, drop(5) yields
                    // the occasions at indices 5 to 7, which gives three rows. With five or fewer
                    // occasions this column stays empty.
                    listOccasions.drop(5).forEach { occasion ->
                        OccasionsBoxCommunique(
                            productName = occasion.name ?: "",
                            discount = occasion.discount,
                            price = occasion.netPrice,
                            onClick = {
                                Cfg.Flags.showOfferTopBarBackButtonConditionally = true
                                val filters =
                                OccasionFilters(
                                    type = type,
                                    selection = ArrayList(
                                        listOf(
                                            OccasionFilters.Item(
                                                id = occasion.id,
                                                name = occasion.name ?: "",
                                            )
                                        )
                                    )
                                )
                                navigator.push(
                                    OfferScreen(
                                        requestedFilters = OfferScreen.RequestedFilters(occasions = filters)
                                    )
                                )
                            }
                        )
                    }
                }
            }
            // The toggle shows only with more than five items, when something is hidden to expand;
            // with five or fewer it is absent. Its label reflects the caller's expanded state, and
            // onClick is expected to flip that state.
            if (listOccasions.size > 5)
                // When expanded is true the label uses R.string.occasions_scroll, and otherwise it
                // uses R.string.occasions_expand. The padding of 18dp above and 6dp below
                // separates the toggle from the last row.
                Text(
                    text = stringResource(
                        id = if (expanded) R.string.occasions_scroll else R.string.occasions_expand
                    ),
                    modifier = Modifier
                        .padding(top = 18.dp, bottom = 6.dp)
                        .clickableNoRipple(onClick = onClick),
                    color = mainGreen,
                    style = styleLinkSmallClean
                )
        }
    }
}
