/*
 * Shows a bottom sheet for adding one offer to a shopping list, with a title, an editable offer
 * row and an accept button. The remembered isButtonClicked flag links the accept path to the
 * dismiss path. Accepting sets the flag, so closing the sheet afterwards keeps the edited count.
 * Closing without accepting writes initialValue back through addProductCountConfig. The counter
 * colours follow the basket type collected from the injected Baskets.
 */
package pl.lanrator.ui.screens.shoppingLists.list.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import pl.lanrator.R
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.offer.OfferComponent
import pl.lanrator.ui.components.offer.OfferComponents
import pl.lanrator.ui.components.offer.OfferUIDetails
import pl.lanrator.ui.components.offer.counter.CounterViewColorPalette
import pl.lanrator.ui.components.offer.counter.IconColorPalette
import pl.lanrator.ui.screens.shoppingLists.components.AddProductCountConfig
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.NewOfferPrice as newOfferPrice
import pl.lanrator.ui.theme.Orange as orange
import pl.lanrator.ui.theme.StyleBodyRegularLeft as styleBodyRegularLeft
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.White as white

/**
 * buttonEnabled defaults from initialValue, so with the default 0.0 the accept button starts
 * disabled unless the caller passes true, while for example 2.0 enables it.
 */
@Composable
fun AddProductBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: BottomSheetState,
    offer: Offer?,
    onButtonClick: () -> Unit,
    addProductCountConfig: AddProductCountConfig? = null,
    initialValue: Double = 0.0,
    buttonEnabled: Boolean = initialValue > 0.0
) {
    val scope = rememberCoroutineScope()
    // Remembered so the flag survives recomposition; handleButtonClick is the only place that sets
    // it, and onDismiss is the only place that reads it.
    val isButtonClicked = remember { mutableStateOf(false) }
    val baskets = koinInject<Baskets>()
    // Collecting the type as Compose state means a basket type change recomposes this sheet and
    // re-picks the counter palette below.
    val basketType by baskets.type.collectAsState()
    // Closing the sheet without confirming restores the initial count
    val onDismiss = remember(scope, addProductCountConfig, offer, initialValue) {
        {
            // The remember keys rebuild this lambda when scope, config, offer or initialValue
            // change, so a dismissal resets with current values. When the config is null, the safe
            // call skips the reset entirely. The reset uses the same SHOPPING_LIST source as the
            // offer row.
            if (!isButtonClicked.value) {
                scope.launch {
                    addProductCountConfig?.set(
                        offer,
                        initialValue,
                        BasketSource(BasketSource.ApiSource.SHOPPING_LIST)
                    )
                }
            }
            // The explicit Unit fixes the lambda's result as Unit whatever the if branch yields,
            // which matches the onDismissed callback type.
            Unit
        }
    }
    // Every way the sheet closes reaches onDismiss, so the flag above decides whether the count is
    // restored.
    BottomSheet(
        sheetState,
        Modifier.padding(top = 32.dp),
        onDismissed = onDismiss
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.deals_add_product),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                color = black,
                style = styleH3Clean
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Keyed on basketType, so the palette object is rebuilt only when the type
                // changes. Base uses a white-on-green first icon; every other type uses orange
                // backgrounds with white active content. Both palettes use a white non-active edit
                // background.
                val palette by
                    remember(basketType) {
                        mutableStateOf(
                            when (basketType) {
                                BasketType.Base -> CounterViewColorPalette(
                                    IconColorPalette(white, background = mainGreen),
                                    IconColorPalette(black),
                                    nonActiveEditBackground = white
                                )

                                else -> CounterViewColorPalette(
                                    IconColorPalette(
                                        white,
                                        background = orange,
                                        contentActive = white
                                    ),
                                    IconColorPalette(black, backgroundActive = orange),
                                    nonActiveEditBackground = white
                                )
                            }
                        )
                    }
                // With a null offer the sheet shows only the title: no offer row and no accept
                // button.
                if (offer != null) {
                    // The row edits the count through the same addProductCountConfig that
                    // onDismiss uses for the reset. All three SettingsIcon slots are hidden, the
                    // price input is shown in grey, and unavailable products still get a visible,
                    // active counter.
                    OfferComponent(
                        offer = offer,
                        config = addProductCountConfig,
                        uiDetails = OfferUIDetails(
                            withBorder = false
                        ),
                        components = OfferComponents(
                            OfferComponents.SettingProductId(
                                enabled = true
                            ),
                            OfferComponents.SettingsTitle(
                                textStyle = styleBodyRegularLeft.color(black)
                            ),
                            OfferComponents.SettingsPriceInput(
                                visible = true,
                                textStyle = newOfferPrice.copy(color = grayBE),
                                backgroundColorNotInCart = grayEF,
                            ),
                            OfferComponents.SettingPricePackageInput(visible = false),
                            OfferComponents.SettingsIcon(visible = false),
                            OfferComponents.SettingsIcon(visible = false),
                            OfferComponents.SettingsIcon(visible = false),
                            saleUnits = OfferComponents.SettingsSaleUnits(
                                true,
                            ),
                            placeholderWithBackground = OfferComponents.Settings(false, false),
                            customColorPalette = palette,
                            isUnavailableProducts = OfferComponents.SettingsIsUnavailableProducts(
                                visible = true,
                                counterVisible = true,
                                counterActive = true,
                                pricePackageVisible = false
                            )
                        ),
                        basketSource = BasketSource(BasketSource.ApiSource.SHOPPING_LIST)
                    )
                    // The click lambda is remembered per onButtonClick and goes through
                    // handleButtonClick, so the flag is set on every accept.
                    HurtButton(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        remember(onButtonClick) { { handleButtonClick(isButtonClicked, onButtonClick) } },
                        buttonEnabled
                    ) {
                        Text(text = stringResource(id = R.string.text_accept))
                    }
                }
            }
        }
    }
}

/**
 * Sets the flag before calling onButtonClick. If the callback closes the sheet and onDismiss runs,
 * it then sees true and skips restoring initialValue. Reversing the two steps could let that
 * dismissal undo the accepted count.
 */
private fun handleButtonClick(
    mutableState: MutableState<Boolean>,
    onButtonClick: () -> Unit
) {
    mutableState.value = true
    onButtonClick()
}
