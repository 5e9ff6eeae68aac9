/*
 * Adds a promotion's search header and its product cards as items of a lazy list. The search field
 * comes first, then an 8 dp gap, then one card per product, whose visibility depends on the
 * extended flag and on how many products there are. For each card, the quantity already covered by
 * the promotion is looked up in the promotion details by product id and formatted into the card's
 * text. A lone product animates in and out as the list is extended or collapsed, while larger
 * lists simply appear or vanish.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import pl.lanrator.data.offer.Offer
import pl.lanrator.data.promotions.details.PacketPromotionDetails
import pl.lanrator.data.promotions.details.PricePromotionDetails
import pl.lanrator.domain.basket.ICountConfig
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings.PromotionDetailsType
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettingsParams
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettingsState
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings

fun LazyListScope.PromotionDetailsSearchWithProducts(
    searchModifier: Modifier,
    promotionDetailsType: PromotionDetailsType,
    promotionDetails: PromotionDetails?,
    products: List<Offer>,
    productsCount: Int,
    searchQueryValue: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    extended: Boolean,
    onExtendedChangeState: (Boolean) -> Unit,
    countConfig: ICountConfig<Offer>?,
    showExtraRightOfferContent: Boolean,
    state: PromotionPacketSettingsState?,
    paramsState: PromotionPacketSettingsParams?,
    promotionViewSettings: PromotionPacketViewSettings?,
    saleUnitsVisible: Boolean
) {
    // The header always shows the expander, so the user can toggle extended even when no product
    // cards are currently listed.
    item {
        PromotionDetailsSearch(
            searchModifier = searchModifier,
            productsCount = productsCount,
            searchQueryValue = searchQueryValue,
            onValueChange = onValueChange,
            extended = extended,
            showExpander = true,
            onExtendedChangeState = onExtendedChangeState,
            promotionViewSettings = promotionViewSettings,
        )
    }
    item {
        Spacer(modifier = Modifier.height(8.dp))
    }
    // A collapsed list of several products shows none of them
    val visibleProducts = (if (extended || products.size < 2) products else null) ?: emptyList()
    // Every row reports the same null content type, so all product rows are treated as one kind.
    items(visibleProducts.size, contentType = { null }) { idx ->
        val item = visibleProducts[idx]
        val content: @Composable () -> Unit = {
            val passedQuantity = remember(promotionDetailsType, promotionDetails, item.productId) {
                when (promotionDetailsType) {
                    // PRICE and KUC share one lookup in the price details' positions.
                    PromotionDetailsType.PRICE,
                    PromotionDetailsType.KUC ->
                        (promotionDetails as? PricePromotionDetails)
                            ?.positions
                            ?.find { it.productId == item.productId }
                            ?.passedQuantity
                    // PACKET promotions keep per-product quantities in conditions rather than
                    // positions.
                    PromotionDetailsType.PACKET -> (promotionDetails as? PacketPromotionDetails)
                        ?.conditions
                        ?.find { it.productId == item.productId }
                        ?.passedQuantity
                }
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val pQ = passedQuantity?.let {
                    // Zero is shown as a bare number without a unit, while other values get the
                    // unit appended, e.g. 2.5 with its unit. A null quantity gives a null text to
                    // the card.
                    if (it == 0.0) it.decimal("#.##") else "${it.decimal("#.##")} ${item.measureUnit.unitShown()}"
                }
                PromotionDetailsProductCard(
                    offer = item,
                    promotionDetailsType = promotionDetailsType,
                    promotionDetails = promotionDetails,
                    countConfig = countConfig,
                    coveredByThePromotionText = pQ,
                    showExtraContent = showExtraRightOfferContent,
                    state = state,
                    paramsState = paramsState,
                    promotionViewSettings = promotionViewSettings,
                    showSaleUnits = saleUnitsVisible
                )
                SimpleSpacer(4.dp)
            }
        }
        // Only a single product gets the 150 ms expand and shrink animation, because it stays in
        // visibleProducts while collapsed; with two or more products, collapsing removes the rows
        // outright.
        if (products.size == 1) {
            AnimatedVisibility(
                visible = extended,
                enter = expandVertically(
                    animationSpec = tween(150)
                ),
                exit = shrinkVertically(
                    animationSpec = tween(150)
                )
            ) {
                content()
            }
        } else content()
    }
}
