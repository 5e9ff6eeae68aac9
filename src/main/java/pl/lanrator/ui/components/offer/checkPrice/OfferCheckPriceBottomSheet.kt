/*
 * Renders a bottom sheet where the user can check an offer's price in another sales mode and then
 * switch to that mode. The current basket type, collected from the injected `Baskets`, decides the
 * header text, whether the hall address and schedule appear, and the buy button's label, color and
 * padding. Tapping the button runs `extraOnClickAction` and opens `ModeChangeApproveDialog`.
 * Confirming requests the other basket type, sets the global search phrase to the offer's product
 * id, and replaces the screen with an `OfferScreen` that searches on start. The schedule's
 * expanded state resets whenever the sheet's visibility changes.
 */
package pl.lanrator.ui.components.offer.checkPrice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import pl.lanrator.R
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.hallSelector.Hall
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.filters.FilterService
import pl.lanrator.domain.filters.storage.globalSearchPhrase
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.offer.OfferComponent
import pl.lanrator.ui.components.offer.OfferComponents
import pl.lanrator.ui.components.offer.OfferExtraContent
import pl.lanrator.ui.components.offer.productIsUnavailable
import pl.lanrator.ui.components.offer.checkPrice.bottomSheet.AddressWithIcon
import pl.lanrator.ui.components.offer.checkPrice.bottomSheet.OfferCheckPriceSchedule
import pl.lanrator.ui.components.offer.checkPrice.bottomSheet.ProductAvailabilityHint
import pl.lanrator.ui.components.offer.checkPrice.bottomSheet.ProductStatusMessage
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.offer.OfferScreen
import pl.lanrator.ui.screens.salesChannel.components.dialogs.ModeChangeApproveDialog
import pl.lanrator.ui.theme.Orange as orange
import pl.lanrator.ui.theme.AdditionalGreen as additionalGreen
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.TopBarHeight as topBarHeight
import pl.lanrator.ui.theme.OfferTitle as offerTitle
import pl.lanrator.ui.theme.color

@Composable
fun OfferCheckPriceBottomSheet(
    sheetState: BottomSheetState,
    offer: Offer,
    hall: Hall?,
    extraOnClickAction: () -> Unit = {},
) {
    // Keyed on `sheetState.visible`, so each time the sheet opens or closes the schedule collapses
    // back to HIDDEN instead of keeping the last expansion.
    var headerExtendedState: ScheduleSectionState by remember(sheetState.visible) { mutableStateOf(
        ScheduleSectionState.HIDDEN
    ) }

    val navigator: HurtNavigator = LocalHurtNavigator.current
    val scrollState = rememberScrollState()
    val baskets: Baskets = koinInject()
    val service: FilterService = koinInject()
    // Collected as state, so a change of basket type anywhere recomposes the sheet and re-derives
    // the header, sections, button options and dialog target.
    val basketType by baskets.type.collectAsState()
    var selectApplicationDialogVisibility by remember { mutableStateOf(false) }
    // Recomputed only when `offer` changes. True hides the buy button and the package price, and
    // greys the title.
    val productOutOfStock = remember(offer) { productIsUnavailable(offer, null) }
    val coroutineScope = rememberCoroutineScope()

    // Keyed on `basketType`, so the options are rebuilt when the mode changes. Only
    // ClickAndCollect gets 48dp of horizontal button padding; Base and SelfService get 0dp.
    val buttonOptions by remember(basketType) {
        mutableStateOf(when (basketType) {
            BasketType.Base -> ButtonOptions(R.string.navigate_to_buy_on_hall, orange, 0.dp)
            BasketType.SelfService -> ButtonOptions(R.string.navigate_to_buy_on_delivery, additionalGreen, 0.dp)
            BasketType.ClickAndCollect -> ButtonOptions(R.string.navigate_to_click_and_collect, blue, 48.dp)
        })
    }

    // basket type offered when the user switches the sales mode
    val checkMode = remember {
        { basketType: BasketType ->
            when (basketType) {
                // Remembered without keys, which is fine because the type comes in as a parameter
                // rather than being captured. Base and SelfService swap, while ClickAndCollect
                // maps to itself.
                BasketType.Base -> BasketType.SelfService
                BasketType.SelfService -> BasketType.Base
                BasketType.ClickAndCollect -> BasketType.ClickAndCollect
            }
        }
    }

    // The sheet content gets top padding equal to `topBarHeight`.
    BottomSheet(
        sheetState,
        Modifier.padding(top = topBarHeight)
    ) {
        // Children are spaced 12dp apart, and explicit Spacers add to that gap. For example, the
        // 2dp Spacer in Base mode puts 12 + 2 + 12 = 26dp between the header and the address.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Only Base shows the hall header; SelfService and ClickAndCollect both get the
            // delivery header.
            Text(
                text = stringResource(
                    if (basketType == BasketType.Base) { R.string.check_price_on_hall } else { R.string.check_price_in_delivery }
                ),
                color = black,
                style = styleH3Clean
            )
            // The hall address shows only in Base mode. With a null hall the name and house number
            // are empty and the street line is just the prefix followed by a space.
            if(basketType == BasketType.Base) {
                Spacer(Modifier.height(2.dp))
                AddressWithIcon(
                    hall?.name ?: "",
                    stringResource(R.string.street_prefix) + " " + (hall?.street ?: ""),
                    hall?.houseNumber ?: ""
                )

                // The status message is limited to Base mode, unlike the availability hint below
                // it, which always shows.
                ProductStatusMessage()
            }

            ProductAvailabilityHint()

            if (basketType == BasketType.Base) {
                // A null hall falls back to a default `Hall()`, so the schedule always has
                // something to render. `onChange` writes the new state back into
                // `headerExtendedState`.
                OfferCheckPriceSchedule(
                    hall = hall ?: Hall(),
                    extended = headerExtendedState,
                    onChange = { state -> headerExtendedState = state }
                )
            }

            // offerComponent
            OfferComponent(
                offer = offer,
                extraContent = OfferExtraContent(
                    last = {
                        if (!productOutOfStock) {
                            // This is a plain Column without `spacedBy`, so the explicit 12dp
                            // Spacer is the only gap above the button.
                            Column {
                                Spacer(Modifier.height(12.dp))
                                HurtButton(
                                    onClick = {
                                        coroutineScope.launch {
                                            // The caller's action runs first, then the flag opens
                                            // the approval dialog on the next recomposition.
                                            extraOnClickAction(); selectApplicationDialogVisibility = true
                                        }
                                    },
                                    backgroundColor = buttonOptions.color,
                                    contentPadding = PaddingValues(horizontal = buttonOptions.horizontalPadding, vertical = 9.5.dp),
                                    modifier = Modifier.fillMaxWidth()
                                ) {
                                    // Limited to one line so long localized labels don't make the
                                    // button grow taller.
                                    Text(
                                        text = stringResource(buttonOptions.text),
                                        maxLines = 1
                                    )
                                }
                            }
                        }
                    },
                ),
                components = OfferComponents(
                    title = OfferComponents.SettingsTitle(
                        enabled = false,
                        textStyle = offerTitle.color(if (productOutOfStock) gray59 else black)
                    ),
                    iconsAboveImage = OfferComponents.SettingsIcon(visible = false),
                    iconsBelowImage = OfferComponents.SettingsIcon(visible = false),
                    iconsBeforeName = OfferComponents.SettingsIcon(visible = false),
                    promotionsLadder = OfferComponents.SettingsPromotionLadder(visible = false),
                    price = OfferComponents.SettingsPriceInput(
                        enabled = false,
                        textStyle = styleH3Clean.color(grayBE),
                        budgetIcons = false,
                    ),
                    saleUnits = OfferComponents.SettingsSaleUnits(enabled = false),
                    counter = OfferComponents.SettingCounter(enabled = false),
                    pricePackage = OfferComponents.SettingPricePackageInput(
                        visible = !productOutOfStock,
                        prefix = stringResource(R.string.from),
                        textStyle = styleH4Clean.color(grayBE),
                        position = OfferComponents.SettingPricePackagePosition.BOTTOM_OF_PRICE,
                    ),
                    isUnavailableProducts = OfferComponents.SettingsIsUnavailableProducts(visible = true),
                ),
                basketSource = BasketSource(BasketSource.ApiSource.OFFER),
            )
            // Added to the 12dp arrangement spacing, this leaves 32dp below the offer component.
            Spacer(Modifier.height(20.dp))

        }
    }

    // dialogs
    if (selectApplicationDialogVisibility) {
        // The dialog gets the target mode from `checkMode`, so for ClickAndCollect it is offered
        // the same type the user is already in.
        ModeChangeApproveDialog(
            checkMode(basketType),
            onDismiss = { selectApplicationDialogVisibility = false },
            onChange = {
                when(basketType) {
                    // Base and SelfService request each other. ClickAndCollect requests nothing,
                    // yet the search phrase and navigation below still run. The type is requested
                    // before `replace`, so the new `OfferScreen` is created after the switch has
                    // been asked for, and its forced search then uses the product id as the
                    // phrase.
                    BasketType.Base -> baskets.requestType(BasketType.SelfService)
                    BasketType.SelfService -> baskets.requestType(BasketType.Base)
                    BasketType.ClickAndCollect -> {}
                }
                service.globalSearchPhrase = offer.productId
                navigator.replace(OfferScreen(forceSearchOnStart = true))
                selectApplicationDialogVisibility = false
            }
        )
    }

}
