/*
 * Draws the bottom area of a packet-promotion product card as a grid of optional detail cells.
 * Each variant of the sealed class decides from the card settings whether it appears, and renders
 * its own cell from the promotion details, offer and state. RenderBottomRow filters a fixed
 * ordered list of variants, lays them out two per row, and passes the same arguments to every
 * Render call. Default is never visible and is not in the list.
 */
package pl.lanrator.ui.screens.promotions.components.details.packetSettings

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import pl.lanrator.data.offer.Offer
import pl.lanrator.data.promotions.details.PacketPromotionDetails
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsCoveredThePromotion
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsMaxCount
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsMinCount

sealed class PromotionPacketCardContent {

    /**
     * Decides from non-null settings whether this variant takes a cell; RenderBottomRow supplies
     * default-constructed settings when none are given.
     */
    abstract fun isVisible(settings: PromotionPacketProductCardSettings): Boolean

    /**
     * Every variant gets the same arguments and reads only the subset it needs, for example
     * MaxCount alone reads restQuantity and state.
     */
    abstract @Composable fun Render(
        paramsState: PromotionPacketSettingsParams,
        restQuantity: Double?,
        execInvoked: Boolean,
        packetPromotionDetails: PacketPromotionDetails,
        productId: String,
        offer: Offer,
        state: PromotionPacketSettingsState,
    )

    /**
     * The order here sets the grid order, and it matters because RenderBottomRow may drop the
     * first visible entry; Default is left out, so it never gets a cell.
     */
    private val list by lazy {
        listOf(
            QuantityCoveredThPromotion,
            MinCount,
            MaxCount,
        )
    }

    /**
     * Keeps list order. For example, if only the min and max flags are set, the result is
     * [MinCount, MaxCount].
     */
    private fun checkRenderData(settings: PromotionPacketProductCardSettings?): List<PromotionPacketCardContent> {
        return list
            .filter { it.isVisible(settings ?: PromotionPacketProductCardSettings()) }
    }

    fun promotionPriceVisible(settings: PromotionPacketProductCardSettings?): Boolean {
        // Missing settings count as visible, so the full list is kept.
        return settings?.promotionPriceVisible ?: true
    }

    @Composable
    fun RenderBottomRow(
        paramsState: PromotionPacketSettingsParams,
        restQuantity: Double?,
        invokeExec: Boolean,
        packetPromotionDetails: PacketPromotionDetails,
        productId: String,
        offer: Offer,
        settings: PromotionPacketProductCardSettings?,
        state: PromotionPacketSettingsState,
    ) {
        // Both remembered values are recomputed only when settings changes by equality.
        val promotionPriceVisible = remember(settings) { promotionPriceVisible(settings) }

        // When the promotion price is hidden, the first visible element is left out
        val elementsRenderList = remember(settings, promotionPriceVisible) {
            val checkRenderData = checkRenderData(settings)
            // With [QuantityCoveredThPromotion, MinCount, MaxCount] visible and the price hidden,
            // this gives [MinCount, MaxCount]. On an empty list, drop(1) returns an empty list and
            // no rows are drawn.
            return@remember if (promotionPriceVisible) checkRenderData else checkRenderData.drop(1)
        }

        // Two elements per row
        val elementsRows = remember(elementsRenderList) { elementsRenderList.chunked(2) }

        // Three elements become the rows [[a, b], [c]]. Because every cell has weight 1f, two
        // cells split a row equally and a lone last cell spans the full width.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            elementsRows.forEach { chunk ->
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    chunk.forEach { element ->
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .padding(top = 4.dp, bottom = 8.dp),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // invokeExec reaches each variant as its execInvoked parameter.
                            element.Render(paramsState, restQuantity, invokeExec, packetPromotionDetails, productId, offer, state)
                        }
                    }
                }
            }
        }
    }

    /**
     * Renders an empty box. Its isVisible always returns false, so it is filtered out wherever it
     * is checked.
     */
    data object Default : PromotionPacketCardContent() {
        override fun isVisible(settings: PromotionPacketProductCardSettings): Boolean = false

        @Composable
        override fun Render(
            paramsState: PromotionPacketSettingsParams,
            restQuantity: Double?,
            execInvoked: Boolean,
            packetPromotionDetails: PacketPromotionDetails,
            productId: String,
            offer: Offer,
            state: PromotionPacketSettingsState,
        ) {
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart,
            ) {
            }
        }
    }

    data object QuantityCoveredThPromotion : PromotionPacketCardContent() {
        override fun isVisible(settings: PromotionPacketProductCardSettings): Boolean {
            return settings.quantityCoveredThePromotionVisible
        }

        @Composable
        override fun Render(
            paramsState: PromotionPacketSettingsParams,
            restQuantity: Double?,
            execInvoked: Boolean,
            packetPromotionDetails: PacketPromotionDetails,
            productId: String,
            offer: Offer,
            state: PromotionPacketSettingsState,
        ) {
            // Uses passedQuantity from the first condition for this product. It is null when there
            // are no conditions or no match.
            val collectiveQuantity = remember(packetPromotionDetails.conditions, productId) {
                packetPromotionDetails.conditions?.firstOrNull { it.productId == productId }?.passedQuantity
            }

            val quantity = remember(collectiveQuantity) {
                // Both null and 0.0 display as "0". Any other value goes through decimal with the
                // pattern "#.##".
                if (collectiveQuantity == 0.0 || collectiveQuantity == null) "0" else collectiveQuantity.decimal("#.##")
            }

            // The cell animates in and out with execInvoked and takes no space while hidden.
            AnimatedVisibility(visible = execInvoked) {
                PromotionDetailsCoveredThePromotion(
                    modifier = Modifier,
                    value = if (quantity == "0") {
                        quantity
                    } else {
                        "$quantity ${offer.measureUnit.unitShown()}"
                    },
                )
            }
        }
    }

    data object MinCount : PromotionPacketCardContent() {
        override fun isVisible(settings: PromotionPacketProductCardSettings): Boolean {
            return settings.minCountVisible
        }

        @Composable
        override fun Render(
            paramsState: PromotionPacketSettingsParams,
            restQuantity: Double?,
            execInvoked: Boolean,
            packetPromotionDetails: PacketPromotionDetails,
            productId: String,
            offer: Offer,
            state: PromotionPacketSettingsState,
        ) {
            val quantityValue = remember(packetPromotionDetails.conditions, productId) {
                // Uses packageTargetQuantity from the first matching condition and may pass null
                // on to PromotionDetailsMinCount.
                packetPromotionDetails.conditions?.firstOrNull { it.productId == productId }?.packageTargetQuantity
            }

            PromotionDetailsMinCount(
                count = quantityValue,
                unitOfMeasure = offer.measureUnit ?: "SZT",
            )
        }
    }

    data object MaxCount : PromotionPacketCardContent() {
        override fun isVisible(settings: PromotionPacketProductCardSettings): Boolean {
            return settings.maxCountVisible
        }

        @Composable
        override fun Render(
            paramsState: PromotionPacketSettingsParams,
            restQuantity: Double?,
            execInvoked: Boolean,
            packetPromotionDetails: PacketPromotionDetails,
            productId: String,
            offer: Offer,
            state: PromotionPacketSettingsState,
        ) {
            // Uses the first position for this product, or null when positions are missing or none
            // match.
            val packetPromotionPosition = remember(
                packetPromotionDetails.positions,
                productId,
            ) { packetPromotionDetails.positions?.firstOrNull { it.productId == productId } }

            val maxQuantity = remember(packetPromotionPosition, state.maxQuantiyForProducts) {
                // The first non-null value wins: the state override, then remainingQuantityLimit,
                // then maxQuantity. With no override, a remaining limit of 3.0 and a max of 10.0,
                // the result is 3.0.
                state.maxQuantiyForProducts ?: packetPromotionPosition?.remainingQuantityLimit ?: packetPromotionPosition?.maxQuantity
            }

            val isMax = remember(restQuantity, maxQuantity, packetPromotionDetails) {
                // The condition is matched on the position's productId, so when no position was
                // found, only a condition whose productId is null can match.
                val packetPromotionCondition = packetPromotionDetails
                    .conditions
                    ?.firstOrNull { it.productId == packetPromotionPosition?.productId }

                // This is true only when maxQuantity is above zero and collectiveQuantity reaches
                // it. A missing collective quantity counts as -1.0, so it never reaches the limit.
                // With a max of 5.0 and a collective quantity of 5.0 the result is true; with a
                // null or 0.0 max it is false.
                val isMaxonProduct = if ((maxQuantity ?: 0.0) > 0.0) (packetPromotionCondition?.collectivePromotionCondition?.collectiveQuantity ?: -1.0) >= (maxQuantity ?: 0.0) else {
                    false
                }

                // The state object is rebuilt only when restQuantity, maxQuantity or
                // packetPromotionDetails change.
                mutableStateOf(isMaxonProduct)
            }

            // The limit counts as reached if the position itself reports it or the collective
            // check above is true.
            val maxProductReached = packetPromotionPosition?.quantityLimitReached == true || isMax.value

            // A null isCollectivePackaging is passed on as false.
            PromotionDetailsMaxCount(
                isMaxQuantityActive = maxProductReached,
                value = maxQuantity,
                unit = offer.measureUnit ?: "SZT",
                isCollectivePackaging = packetPromotionDetails.isCollectivePackaging ?: false,
            )
        }
    }
}
