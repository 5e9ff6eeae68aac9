/*
 * Reports a change of basket sales channel to two analytics sinks. Crashlytics always gets the new
 * channel as a global variable. The interactions sink gets a "ZMIANA_KANALU" event with the old
 * and new channel, the product id and optional price and promotion data, but only when the channel
 * actually changed.
 */
package pl.lanrator.domain.analitics.events.basket

import pl.lanrator.domain.analitics.AnaliticsContext
import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.handlers.crashlytics.CrashlyticsWrapper
import pl.lanrator.domain.analitics.handlers.crashlytics.CrashlyticsWrapperImpl
import pl.lanrator.domain.analitics.handlers.crashlytics.ReportToCrashlytics
import pl.lanrator.domain.analitics.handlers.interactions.InteractionsAnaliticsWrapper
import pl.lanrator.domain.analitics.handlers.interactions.ReportToInteractions
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.ui.base.decimal

class BasketTypeChangedEvent(
    private val basketType: BasketType,
    private val lastType: BasketType,
    private val productId: Any?,
    private val price: Double?,
    private val promotionIds: String?,
) : AnaliticsEvent(), ReportToInteractions, ReportToCrashlytics {

    /**
     * Returns a one-element list holding a map with only the non-null entries, so when price and
     * promotionIds are both null the list still holds one empty map.
     */
    private fun prepareAdditionalData() = listOf(
        mapOf(
            "CENA" to price?.decimal("#0.00"),
            "ID PROMOCJI" to promotionIds
        ).filterValues { it != null }
    )

    override suspend fun toCrashlytics(
        context: AnaliticsContext,
        wrapper: CrashlyticsWrapper
    ) {
        // The lowercased channel type is stored even when the basket type did not change.
        val type = basketType.salesChannelType.type.lowercase()
        wrapper.set(CrashlyticsWrapperImpl.GlobalVariables.SALE_CHANNEL.value, type)
    }


    override suspend fun toInteraction(context: AnaliticsContext, wrapper: InteractionsAnaliticsWrapper) {
        // Equal old and new types mean nothing to log, so no interaction event is sent.
        if (lastType == basketType) return

        wrapper.event("ZMIANA_KANALU") {
            info1 = lastType.salesChannelType.type
            info2 = basketType.salesChannelType.type
            // The qualified receiver is needed because the builder has its own productId; a
            // non-null id is sent as its toString text.
            this.productId = this@BasketTypeChangedEvent.productId?.toString()
            additionalData = prepareAdditionalData()
        }
    }

}
