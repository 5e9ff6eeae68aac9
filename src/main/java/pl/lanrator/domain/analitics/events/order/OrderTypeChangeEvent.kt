/*
 * Records a basket type change in two handlers. Crashlytics gets the sales channel type under a
 * key, while Firebase gets an event plus a global order-type property carrying the same label.
 */
package pl.lanrator.domain.analitics.events.order

import androidx.core.os.bundleOf
import pl.lanrator.domain.analitics.AnaliticsContext
import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.handlers.crashlytics.CrashlyticsWrapper
import pl.lanrator.domain.analitics.handlers.crashlytics.ReportToCrashlytics
import pl.lanrator.domain.analitics.handlers.firebase.FirebaseAnaliticsWrapper
import pl.lanrator.domain.analitics.handlers.firebase.FirebaseAnaliticsWrapperImpl
import pl.lanrator.domain.analitics.handlers.firebase.ReportToFirebase
import pl.lanrator.domain.basket.BasketType

class OrderTypeChangeEvent(private val basketType: BasketType) : AnaliticsEvent(), ReportToFirebase, ReportToCrashlytics {

    override suspend fun toCrashlytics(context: AnaliticsContext, wrapper: CrashlyticsWrapper) {
        wrapper.set("basketType", basketType.salesChannelType.type)
    }

    override suspend fun toFirebase(context: AnaliticsContext, wrapper: FirebaseAnaliticsWrapper) {
        // Only BasketType.Base maps to "do sklepu"; every other basket type gets "na hali".
        val orderType = if (basketType == BasketType.Base) "do sklepu" else "na hali"
        wrapper.event("order_type_change", bundleOf("order_type" to orderType))
        // Stores the same label under the global ORDER_TYPE key as well, not only on this single
        // event.
        wrapper.set(FirebaseAnaliticsWrapperImpl.GlobalVariables.ORDER_TYPE.value, orderType)
    }

}
