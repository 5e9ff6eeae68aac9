/*
 * Draws one row of a shopping-list lazy list as an OfferComponent, picked by index from the item
 * list the class is built with. Per row it works out selection and pending-deletion flags from the
 * shared ShoppingListState, the offer to show, and a counter colour palette, each cached with
 * remember and keyed on the state it reads. Edit mode decides what the row shows: outside it, an
 * availability and benefit footer; inside it, a select button that reports the item to the view
 * model through setRemoved. An item with no offer of its own shows a fallback offer with a grey,
 * inert counter.
 */
package pl.lanrator.ui.screens.shoppingLists.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.shoppingLists.ShoppingListProductsWithOffer
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.ui.components.offer.OfferComponent
import pl.lanrator.ui.components.offer.OfferComponents
import pl.lanrator.ui.components.offer.OfferComponents.SettingCounter
import pl.lanrator.ui.components.offer.OfferComponents.SettingPricePackageInput
import pl.lanrator.ui.components.offer.OfferComponents.SettingProductId
import pl.lanrator.ui.components.offer.OfferComponents.SettingsIcon
import pl.lanrator.ui.components.offer.OfferComponents.SettingsIsUnavailableProducts
import pl.lanrator.ui.components.offer.OfferComponents.SettingsPriceInput
import pl.lanrator.ui.components.offer.OfferComponents.SettingsPromotionLadder
import pl.lanrator.ui.components.offer.OfferComponents.SettingsSaleUnits
import pl.lanrator.ui.components.offer.OfferComponents.SettingsTitle
import pl.lanrator.ui.components.offer.OfferExtraContent
import pl.lanrator.ui.components.offer.OfferUIDetails
import pl.lanrator.ui.components.offer.productIsUnavailable
import pl.lanrator.ui.components.offer.counter.CounterViewColorPalette
import pl.lanrator.ui.components.offer.counter.IconColorPalette
import pl.lanrator.ui.screens.shoppingLists.list.components.ShoppingListCountConfig
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.NewOfferPrice as newOfferPrice
import pl.lanrator.ui.theme.Orange as orange
import pl.lanrator.ui.theme.StyleBodyRegularLeft as styleBodyRegularLeft
import pl.lanrator.ui.theme.White as white

/**
 * Holds the shared state that every row reads, so one instance can serve all indices of the list;
 * the State and MutableState fields are read during composition, so changing them recomposes the
 * rows.
 */
class ShoppingListItemContent(
    private val items: List<ShoppingListProductsWithOffer>,
    private val basketType: State<BasketType>,
    private val shoppingListCountConfig: ShoppingListCountConfig,
    private val stateDelegate: State<ShoppingListState>,
    private val baskets: Baskets,
    private val isEditModeDelegate: MutableState<Boolean>,
    private val viewModel: ShoppingListViewModel
) {
    /**
     * Renders the row at index i of items; an index outside the list throws before anything is
     * drawn.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        val shoppingListItem = items[i]
        // Keyed on the whole state value, so membership is checked again only when a new
        // ShoppingListState is published; contains relies on the item type's equality.
        val selected = remember(stateDelegate.value) {
            stateDelegate.value.selected.contains(shoppingListItem)
        }
        // Same keying as selected. Here membership means the row is marked for removal, which dims
        // it and fills its edit-mode button.
        val toDelete = remember(stateDelegate.value) {
            stateDelegate.value.toDelete.contains(shoppingListItem)
        }
        // Checks only the item's own offer, not the hall or delivery fallback, so a row built on a
        // fallback offer is judged from the null own offer.
        val unavailable = remember(shoppingListItem.offer) {
            productIsUnavailable(shoppingListItem.offer, null)
        }

        // Falls back to the hall or delivery offer depending on the active basket
        val offer = remember(shoppingListItem, basketType.value) {
            // Prefers the item's own offer. Only when it is null does the basket type choose the
            // fallback: Base uses the hall offer, and every other type uses the delivery offer.
            // This reads the basketType state and is keyed on it, so a later basket switch
            // reselects the fallback for an item already composed.
            shoppingListItem.offer ?: when (basketType.value) {
                // If the item's own offer is null and the chosen fallback is also null,
                // composition throws IllegalStateException instead of drawing an empty row.
                BasketType.Base -> shoppingListItem.offerFromOfferHall
                else -> shoppingListItem.offerFromOfferDelivery
            } ?: throw IllegalStateException("[${ShoppingListScreen::class}] ShoppingList item does not existed on OfferHall and OfferDelivery")
        }

        // Three cases, tried in order. With no own offer, the palette is grey whatever the basket.
        // With an own offer in SelfService, plus is orange and minus turns orange when active. In
        // any other case, plus is green on white. Example: an item with an offer in a Base basket
        // gets the green palette.
        val colorPalette =
            remember(basketType.value, shoppingListItem) {
                if (shoppingListItem.offer == null) {
                    CounterViewColorPalette(
                        plusPalette = IconColorPalette(
                            content = gray75,
                            background = grayEF
                        ),
                        nonActiveEditBackground = grayEF,
                        countBorder = grayBE
                    )
                } else if (basketType.value == BasketType.SelfService) {
                    CounterViewColorPalette(
                        plusPalette = IconColorPalette(
                            background = white,
                            content = orange,
                            contentActive = white
                        ),
                        minusPalette = IconColorPalette(
                            background = black,
                            backgroundActive = orange
                        ),
                        nonActiveEditBackground = white
                    )
                } else {
                    CounterViewColorPalette(
                        plusPalette = IconColorPalette(
                            background = white,
                            content = mainGreen,
                        ),
                        minusPalette = IconColorPalette(
                            background = black,
                        ),
                        nonActiveEditBackground = white
                    )
                }
            }

        // The counter settings all follow one test, whether the item has an offer of its own: with
        // none, counting, the switch icon, delete-at-zero and both plus and minus are all off.
        // Alpha 0.5 marks a row queued for deletion. The config is cached per item only.
        OfferComponent(
            offer = offer,
            config = remember(shoppingListItem) { shoppingListCountConfig.forItem(shoppingListItem) },
            modifier = Modifier.alpha(if (toDelete) 0.5f else 1f),
            extraContent = OfferExtraContent(
                top = {
                    SelectedOfferYellowMarker(
                        basketType = basketType,
                        offer = shoppingListItem
                    )
                },
                last = if (!isEditModeDelegate.value) {
                    {
                        // Shown only outside edit mode. Within edit mode the last slot is an empty
                        // lambda, so the footer disappears the moment the mode flag changes.
                        AvailabilityEditBenefit(
                            unavailable = unavailable,
                            selected = selected,
                            basketType = basketType,
                            offer = shoppingListItem,
                            viewModel = viewModel
                        )
                    }
                } else {
                    {}
                },
                right = if (isEditModeDelegate.value && shoppingListItem.offer != null) {
                    {
                        // Offered only in edit mode and only for items with their own offer, so
                        // rows built on a fallback offer cannot be marked for removal. The button
                        // shows toDelete, not selected.
                        OfferSelectEditButton(
                            selected = toDelete,
                        ) {
                            // Sends the opposite of the cached flag. The row changes only after
                            // the view model publishes a new state, which re-keys the toDelete
                            // remember.
                            viewModel.setRemoved(shoppingListItem, !toDelete)
                        }
                    }
                } else {
                    {}
                }
            ),
            uiDetails = OfferUIDetails(
                padding = PaddingValues(
                    horizontal = 16.dp,
                    vertical = 8.dp
                ),
                withBorder = false,
            ),
            basketSource = BasketSource(
                BasketSource.ApiSource.SHOPPING_LIST,
                BasketSource.Interactions.SHOPPING_LIST_DETAILS
            ),
            components = OfferComponents(
                productId = SettingProductId(
                    visible = true
                ),
                title = SettingsTitle(
                    textStyle = styleBodyRegularLeft.color(black)
                ),
                price = initPriceConfig(),
                pricePackage = SettingPricePackageInput(
                    visible = false
                ),
                iconsAboveImage = SettingsIcon(visible = false),
                iconsBelowImage = SettingsIcon(visible = false),
                iconsBeforeName = SettingsIcon(visible = false),
                counter = SettingCounter(
                    enabled = shoppingListItem.offer != null,
                    switchIconVisible = shoppingListItem.offer != null,
                    deleteModeOnInZero = shoppingListItem.offer != null,
                    showPlus = shoppingListItem.offer != null,
                    showMinus = shoppingListItem.offer != null
                ),
                saleUnits = SettingsSaleUnits(
                    visible = true
                ),
                promotionsLadder = SettingsPromotionLadder(
                    visible = false
                ),
                customColorPalette = colorPalette,
                isUnavailableProducts = SettingsIsUnavailableProducts(
                    visible = true,
                )
            )
        )
    }

    /**
     * Builds a new price setting on every call: black price text, a grey border, and a light grey
     * background for when the product is not in the cart.
     */
    private fun initPriceConfig() = SettingsPriceInput(
        textStyle = newOfferPrice.copy(color = black),
        borderColor = grayBE,
        backgroundColorNotInCart = grayEF
    )

}
