/*
 * Shows a bottom sheet that lists basket products in conflict and asks the user to keep or remove
 * them. BasketNotCompletedBottomSheet places the content inside BottomSheet, which is bound to the
 * given state. It turns each button tap into a collapse-then-notify sequence on a remembered
 * coroutine scope. The content composable holds only its scroll state and reports taps through two
 * callbacks. It shows a warning header, each conflicted offer in a read-only style with its error
 * text, and a button row fixed below the scrollable list.
 */
package pl.lanrator.ui.screens.basket.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.basket.CheckCartProductConflicts
import pl.lanrator.ui.base.Side
import pl.lanrator.ui.base.borderCustom
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.components.offer.OfferComponent
import pl.lanrator.ui.components.offer.OfferComponents
import pl.lanrator.ui.components.offer.OfferDefaults
import pl.lanrator.ui.components.offer.OfferExtraContent
import pl.lanrator.ui.components.offer.OfferUIDetails
import pl.lanrator.ui.components.offer.counter.CounterViewColorPalette
import pl.lanrator.ui.components.offer.counter.IconColorPalette
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBaseRegularClean
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBaseSemiBold
import pl.lanrator.ui.theme.StyleCaptionSemiBoldClean as styleCaptionSemiBoldClean
import pl.lanrator.ui.theme.StyleH2Clean as styleH2SemiBold
import pl.lanrator.ui.theme.White as white

@Composable
fun BasketNotCompletedBottomSheet(
    modifier: Modifier = Modifier,
    state: BottomSheetState,
    products: List<CheckCartProductConflicts>,
    onDeleteClick: () -> Unit = {},
    onColapse: () -> Unit = {}
) {
    // The scope belongs to this composition, so a collapse still running is cancelled when the
    // sheet leaves the composition.
    val scope = rememberCoroutineScope()
    BottomSheet(state) {
        BasketNotCompletedBottomSheetContent(
            modifier = modifier,
            products = products,
            onFirstClick = {
                scope.launch {
                    // Both calls run in order in one coroutine, so onColapse is called only after
                    // collapse() has returned.
                    state.collapse()
                    onColapse()
                }
            },
            onSecondClick = {
                onDeleteClick()
                scope.launch {
                    // onDeleteClick has already run synchronously on the tap, before this
                    // coroutine starts. Removal is therefore requested even if the collapse is
                    // later cancelled.
                    state.collapse()
                    onColapse()
                }
            },
        )
    }
}

@Composable
fun BasketNotCompletedBottomSheetContent(
    modifier: Modifier = Modifier,
    products: List<CheckCartProductConflicts>,
    onFirstClick: () -> Unit = {},
    onSecondClick: () -> Unit = {}
) {
    // With an empty list the content emits nothing, not even the buttons. Returning before
    // rememberLazyListState also drops the remembered scroll position while the list stays empty.
    if (products.isEmpty()) return
    val state = rememberLazyListState()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f, fill = false) lets the list be only as tall as its items, up to the space
        // left in the Column. A long list therefore scrolls instead of pushing the button row out
        // of view.
        LazyColumn(modifier = Modifier.background(white).weight(1f, fill = false), state = state) {
            item {
                // The contentDescription is a fixed string, not a string resource, so it is not
                // translated.
                Icon(
                    painter = painterResource(R.drawable.icon_warning),
                    contentDescription = "basket_icon_warning",
                    modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally)
                        .size(32.dp), tint = red
                )
            }
            item {
                Text(text = stringResource(R.string.products_conflict), style = styleH2SemiBold)
            }
            item {
                Text(
                    text = stringResource(R.string.products_conflict_description),
                    style = styleBaseRegularClean
                )
            }
            // Each element is read with a null-safe call. An entry whose offer is null still takes
            // an item slot but draws nothing.
            items(products) { conflictedProduct ->
                val offer = conflictedProduct?.offer
                if (offer != null) {
                    // The offer is drawn read-only. The counter stays visible but disabled, and
                    // the icon rows, promotion ladder and package price input are hidden. The user
                    // can see the quantity but cannot change it here. The prices shown are the net
                    // and gross values carried by the conflict entry.
                    OfferComponent(
                        modifier = Modifier
                            .borderCustom(listOf(Side.Top), BorderStroke(1.dp, grayD8))
                            .borderCustom(
                                listOf(Side.Bottom),
                                BorderStroke(3.dp, grayEF)
                            )
                            .padding(end = 8.dp, bottom = 8.dp),
                        offer = offer,
                        priceNet = conflictedProduct.netPrice,
                        priceGross = conflictedProduct.grossPrice,
                        colors = OfferDefaults.productUnavailableColors(),
                        extraContent = OfferExtraContent(
                            last = {
                                conflictedProduct.errorDesc?.let { errorDesc ->
                                    Box(
                                        modifier = Modifier
                                            .padding(top = 4.dp, bottom = 12.dp)
                                            .clip(RoundedCornerShape(4.dp))
                                            .background(red)
                                            .padding(horizontal = 8.dp, vertical = 4.dp)
                                    ) {
                                        // This red badge is built only when errorDesc is non-null;
                                        // otherwise the last extra slot stays empty.
                                        Text(
                                            text = errorDesc,
                                            style = styleCaptionSemiBoldClean,
                                            color = white
                                        )
                                    }
                                }
                            }
                        ),
                        components = OfferComponents(
                            iconsAboveImage = OfferComponents.SettingsIcon(visible = false),
                            iconsBelowImage = OfferComponents.SettingsIcon(visible = false),
                            iconsBeforeName = OfferComponents.SettingsIcon(visible = false),
                            counter = OfferComponents.SettingCounter(
                                enabled = false,
                                visible = true,
                                isUnitVisibleOnCounter = false,
                            ),
                            customColorPalette = CounterViewColorPalette(
                                plusPalette = IconColorPalette(content = black, background = white),
                                minusPalette = IconColorPalette(content = black, background = white),
                                nonActiveEditBackground = grayEF,
                                countBorder = grayBE,
                            ),
                            promotionsLadder = OfferComponents.SettingsPromotionLadder(visible = false),
                            pricePackage = OfferComponents.SettingPricePackageInput(
                                enabled = false,
                                visible = false
                            ),
                        ),
                        basketSource = BasketSource(),
                    )
                }
            }
        }
        // The row is a sibling of the LazyColumn, not one of its items, so it stays in place while
        // the product list scrolls.
        Row(
            modifier = Modifier
                .borderCustom(listOf(Side.Top), BorderStroke(1.dp, grayD8))
                .background(white)
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The 0.30 and 0.70 weights split the width left after the 16.dp padding and 8.dp gap.
            // For a 360.dp sheet: 360 − 32 − 8 = 320, so keep gets 96.dp and remove gets 224.dp.
            // In the wrapper this button only collapses the sheet and notifies onColapse.
            HurtOutlinedButton(
                modifier = Modifier.weight(0.30f),
                onClick = { onFirstClick() }
            ) {
                Text(text = stringResource(R.string.keep_products_button), style = styleBaseSemiBold)
            }
            // In the wrapper this tap calls onDeleteClick first, then collapses the sheet and
            // notifies onColapse.
            HurtButton(modifier = Modifier.weight(0.70f), onClick = { onSecondClick() }) {
                Text(text = stringResource(R.string.remove_products_button), style = styleBaseSemiBold)
            }
        }
    }
}
