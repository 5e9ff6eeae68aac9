/*
 * Holds one product row of a promotion's advantage section: quantity, net price, name and tooltip
 * text.
 */
package pl.lanrator.ui.components.promotionLadder.advantageSection

import pl.lanrator.data.offer.SalesChannelType

/**
 * unitOfMeasure is private but still counts in equality; salesChannelType is the only mutable
 * field.
 */
data class AdvantageSectionItem(
    val promotionId: String,
    val productId: String,
    val passedQuantity: Double,
    val name: String,
    val netPrice: Double,
    val tooltipText: String,
    private val unitOfMeasure: String,
    var salesChannelType: SalesChannelType? = null,
    val isCollectivePackaging: Boolean? = null,
)
