/*
 * Holds optional string resource ids for footer text, one for each fulfilment state, each null by
 * default.
 */
package pl.lanrator.ui.screens.promotions.components.details.packetSettings

data class PromotionPacketFooterText(
        val fulfilled: Int? = null,
        val unfulfilled: Int? = null,
        val partiallyFulfilled: Int? = null,
        val partiallyFulfilledBenefitsNotAdded: Int? = null
)
