/*
 * Immutable state for the basket summary screen: every field has a default, so SummaryState()
 * gives an empty, idle state, and any change needs a new instance, such as one made with the
 * generated copy.
 */
package pl.lanrator.ui.screens.basket.summary

import pl.lanrator.data.basket.api.ExpiredPromotion
import pl.lanrator.data.basket.summary.AssortmentDetails
import pl.lanrator.data.basket.summary.OrderDeliveryProductEntity
import pl.lanrator.data.basket.summary.OrderDeliverySummary

/**
 * bottomSheetProducts defaults to an empty list rather than null, so null is a separate state from
 * having no products; summary starts as null.
 */
data class SummaryState(
    val assortments: List<AssortmentDetails> = emptyList(),
    val excludeAssortmentsIds: List<Int> = emptyList(),
    val summary: OrderDeliverySummary? = null,
    val bottomSheetProducts: List<OrderDeliveryProductEntity>? = listOf(),
    val bottomSheetProductsCount: Int = 0,
    val bottomSheetAssortmentType: Int? = null,
    val isLoading: Boolean = false,
    val isSendOrderProcessing: Boolean = false,
    val wasSocketDuringSendOrder: Boolean = false,
    val basketChange: Boolean = false,
    val expiredPromotions: List<ExpiredPromotion> = emptyList(),
)
