/*
 * Shows a right-aligned "check price" label, made of text and an icon, that reacts to a tap in one
 * of two ways. Both targets share one click handler, which runs in a coroutine: when the
 * highlightor campaign is enabled and open it hands the tap to the caller, and otherwise it
 * fetches the product from the other channel and expands a bottom sheet. The fetched offer is kept
 * as composable state, and the sheet is composed only after a fetch has succeeded.
 */
package pl.lanrator.ui.components.offer.checkPrice

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.compose.koinInject
import pl.lanrator.R
import pl.lanrator.data.hallSelector.Hall
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.services.OfferService
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.highlighting.engine.IHighlightorTracker
import pl.lanrator.ui.components.highlighting.engine.trackHighlightor
import pl.lanrator.ui.theme.DarkOrange2 as darkOrange2
import pl.lanrator.ui.theme.StyleCaptionSemiBoldLeft as styleCaptionSemiBoldLeft

/**
 * The color tints both the text and the icon, and hall is passed only to the bottom sheet.
 */
@Composable
fun CheckPriceLabel(
    modifier: Modifier = Modifier,
    color: Color = darkOrange2,
    offer: Offer,
    flag: Boolean = true,
    hall: Hall?,
    @DrawableRes icon: Int = R.drawable.icon_shopping_hall,
    highlightorEnabled: Boolean = false,
    onClickCheckPrice: () -> Unit = {},
) {
    // The sheet state is remembered across recompositions and is expanded from the click coroutine
    // once an offer has been loaded.
    val bottomSheetState = rememberBottomSheetState()
    // This scope is tied to the composition, so leaving the composition cancels a fetch that is
    // still running.
    val coroutineScope = rememberCoroutineScope()
    val highlightorTracker: IHighlightorTracker = koinInject()
    val offerService: OfferService = koinInject()

    // This stays null until the first successful fetch, and later fetches replace the offer that
    // was loaded before.
    var offerFromOtherChannel by remember { mutableStateOf<Offer?>(null) }

    // While a highlightor campaign is open the caller handles the click; otherwise the offer
    // from the other channel is loaded and shown in the bottom sheet.
    val onClick =
        remember(offer.productId, highlightorEnabled, onClickCheckPrice) {
            {
                // Runs on Dispatchers.IO so the campaign check and the service call stay off the
                // main thread; onClickCheckPrice is switched back to the main dispatcher.
                coroutineScope.launch(Dispatchers.IO) {
                    // When highlightorEnabled is false the tracker is never queried, so every tap
                    // takes the fetch path.
                    val isCampaignOpen =
                        if (!highlightorEnabled) false
                        else highlightorTracker.checkOpenCampaign("HighlightorCampaignOfferCheckPrice")

                    when (isCampaignOpen) {
                        true -> {
                            // In this case nothing is fetched and the sheet is left as it is.
                            withContext(Dispatchers.Main) { onClickCheckPrice() }
                        }

                        false -> {
                            try {
                                // The offer is assigned before expand so that the sheet has an
                                // offer to render once it opens.
                                offerFromOtherChannel = offerService.getProductFromOtherChannel(offer.productId)
                                bottomSheetState.expand()
                            } catch (e: CancellationException) {
                                // Cancellation is rethrown so the coroutine ends normally; any
                                // other failure leaves the previous offer in place and the sheet
                                // closed.
                                throw e
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
        }

    // The text and icon handlers are rebuilt only when onClick changes, and onClick is rebuilt
    // when productId, highlightorEnabled or onClickCheckPrice change.
    val onTextClick: () -> Unit = remember(onClick) { { onClick() } }
    val onIconClick: () -> Unit = remember(onClick) { { onClick() } }

    Row(
        modifier =
            modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The inner row registers itself with the highlightor under the CHECK_PRICE key for this
        // product, with the rounded corners and 4 dp padding given here.
        Row(
            modifier =
                Modifier
                    .trackHighlightor(
                        "HighlightorCampaignOfferCheckPrice.CHECK_PRICE",
                        highlightorEnabled,
                        CornerRadius(100f, 100f),
                        PaddingValues(all = 4.dp),
                        true,
                        offer.productId,
                        true,
                    ),
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.favorite_check_price),
                modifier =
                    Modifier.clickableNoRipple(
                        onClick = onTextClick,
                    ),
                color = color,
                style = styleCaptionSemiBoldLeft,
            )

            // The icon repeats the text's action, so it has no content description of its own.
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(24.dp)
                        .clickableNoRipple(
                            onClick = onIconClick,
                        ),
                tint = color,
            )
        }
    }

    // Inside this block, offer refers to the fetched offer, which shadows the offer parameter.
    offerFromOtherChannel?.let { offer ->
        OfferCheckPriceBottomSheet(
            sheetState = bottomSheetState,
            offer = offer,
            hall = hall,
        )
    }
}
