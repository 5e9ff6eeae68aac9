/*
 * Renders one gratis position per pager page as a white rounded card that wraps an OfferComponent
 * with its price, counter and leading icons hidden. Every page writes its measured height into the
 * shared maxHeight state through onPositioned. Once that value is non-zero, each page is fixed to
 * it, so all cards take the tallest height seen so far. The page's quantity limit comes from the
 * settings state when it is present, and otherwise from the position itself. The basket source
 * records where the user came from, based on the navigator's previous screen.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.promotions.details.PacketPromotionDetails
import pl.lanrator.data.promotions.details.PacketPromotionPosition
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.components.offer.OfferComponent
import pl.lanrator.ui.components.offer.OfferComponents
import pl.lanrator.ui.components.offer.OfferExtraContent
import pl.lanrator.ui.components.offer.OfferTagsImage
import pl.lanrator.ui.components.offer.OfferUIDetails
import pl.lanrator.ui.components.offer.productIsUnavailable
import pl.lanrator.ui.components.offer.icons.TagIcon
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.basket.BasketScreen
import pl.lanrator.ui.screens.offer.OfferScreen
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettingsState
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.NewOfferPrice as newOfferPrice
import pl.lanrator.ui.theme.OfferTitle as offerTitle
import pl.lanrator.ui.theme.White as white

/**
 * Holds the inputs that every page shares; the pager calls Content once per page index.
 */
internal class GratisWithQuantitiesPagerContent(
    private val pagerState: PagerState,
    private val gratis: List<PacketPromotionPosition>,
    private val maxHeight: MutableIntState,
    private val state: PromotionPacketSettingsState?,
    private val navigator: HurtNavigator,
    private val packetPromotionDetails: PacketPromotionDetails,
    private val modifier: Modifier,
    private val isInternet: State<Boolean>
) {

    @Composable
    fun Content(index: Int) {
        // Wraps the pager index into the list so that extra pages cycle through the positions;
        // with 3 gratis entries, index 4 shows position 1.
        val currentPage by remember(index) { mutableIntStateOf(index % gratis.size) }

        val spaceWidth = 12.dp

        // Start padding goes only on the first page and end padding only on the last page
        // (pageCount - 1), so the outer edges get 16.dp while inner pages sit flush.
        Box(
            modifier = Modifier
                .padding(
                    start = if (currentPage == 0) 16.dp else 0.dp,
                    end = if (currentPage == pagerState.pageCount - 1) 16.dp else 0.dp
                )
                .padding(top = spaceWidth)
                .clip(RoundedCornerShape(8.dp))
                .background(white)
                .onGloballyPositioned(remember {
                    { layoutCoordinates: LayoutCoordinates -> onPositioned(layoutCoordinates, maxHeight) }
                })
                .then(
                    if (maxHeight.intValue > 0) {
                        // Converts the stored pixel height to dp with the current density, so 300
                        // px at density 2 becomes 150 dp; while it is still 0, no height is forced
                        // and the page measures naturally.
                        Modifier.height(with(LocalDensity.current) { maxHeight.intValue.toDp() })
                    } else {
                        Modifier
                    }
                )
        ) {
            // The settings state's limit overrides the position's own maxQuantity; when both are
            // null the result is 0.0, which switches off the limit check below.
            val maxQuantityOfPage = remember(gratis[currentPage].maxQuantity, state?.maxQuantiyForPositions) {
                state?.maxQuantiyForPositions ?: gratis[currentPage].maxQuantity ?: 0.0
            }
            val isVisibleExtraOfferInfo = remember(gratis[currentPage], gratis[currentPage].offer) {
                // True only for a positive limit that the quantity reaches; a null quantity
                // becomes -1.0 and never matches, while a limit of 5 with quantity 5 gives true.
                val needToExceedMaxQty = maxQuantityOfPage > 0 &&
                        (gratis[currentPage].quantity ?: -1.0) >= maxQuantityOfPage
                // Held as mutable state and passed to the row content together with the limit.
                mutableStateOf(needToExceedMaxQty)
            }

            val quantityGranted = remember(gratis[currentPage].quantityGranted) {
                gratis[currentPage].quantityGranted ?: 0.0
            }
            val quantity = remember(quantityGranted) {
                // A zero grant shows a bare "0" with no unit; otherwise up to two decimals plus
                // the unit are shown, so 2.5 gives "2.5" followed by the unit.
                if (quantityGranted == 0.0) "0"
                else "${quantityGranted.decimal("#.##")} ${gratis[currentPage].offer?.measureUnit.unitShown()}"
            }
            val isUnavailableProducts = remember(gratis[currentPage].offer) {
                productIsUnavailable(gratis[currentPage].offer, null)
            }

            // A position without an offer leaves the card empty, but it still keeps its padding,
            // background and height.
            gratis[currentPage].offer?.let { offer ->
                OfferComponent(
                    modifier = modifier,
                    offer = offer,
                    extraContent = OfferExtraContent({ GratisWithQuantitiesColumnContent(isUnavailableProducts, isInternet, quantity) },
                        { GratisWithQuantitiesRowContent(maxQuantityOfPage, offer, isUnavailableProducts, packetPromotionDetails, isVisibleExtraOfferInfo) }),
                    tagsImage = OfferTagsImage(),
                    uiDetails = OfferUIDetails(),
                    components = OfferComponents(
                        productId = OfferComponents.SettingProductId(),
                        title = OfferComponents.SettingsTitle(textStyle = offerTitle.color(if (isUnavailableProducts) gray59 else black), textPadding = spaceWidth),
                        price = OfferComponents.SettingsPriceInput(visible = false, textStyle = newOfferPrice.color(black),),
                        pricePackage = OfferComponents.SettingPricePackageInput(visible = false),
                        counter = OfferComponents.SettingCounter(visible = false,),
                        saleUnits = OfferComponents.SettingsSaleUnits(),
                        promotionsLadder = OfferComponents.SettingsPromotionLadder(false, true),
                        iconsBeforeName = OfferComponents.SettingsIcon(visible = false),
                        isUnavailableProducts = OfferComponents.SettingsIsUnavailableProducts()
                    ),
                    basketSource = BasketSource(
                        apiSource = BasketSource.ApiSource.PACKAGE_PROMOTION,
                        interactions = when (navigator.prevItemOrNull) {
                            is OfferScreen -> BasketSource.Interactions.SHOPPING_MODAL_PROMOTIONS
                            is BasketScreen -> BasketSource.Interactions.BASKET_MODAL_WINDOW
                            else -> null
                        },
                        objectId = packetPromotionDetails.id
                    )
                )
            }
        }
    }

    // Keeps the tallest measured page height so every page uses the same height.
    private fun onPositioned(layoutCoordinates: LayoutCoordinates, maxHeight: MutableIntState) {
        // The stored height only grows and never shrinks, so a shorter page never reduces the
        // shared height.
        layoutCoordinates.size.height.let { currentHeight ->
            if (currentHeight > maxHeight.intValue) maxHeight.intValue = currentHeight
        }
    }
}
