/*
 * Builds interaction records and saves them through the injected InteractionsService. event()
 * fills an AnaliticsInteraction from the current session, the login info, the basket's sales
 * channel and the page set last. It then runs the caller's body on that record and saves it. As an
 * analytics handler, the class accepts only ReportToInteractions events and passes each one to
 * toInteraction along with itself.
 */
package pl.lanrator.domain.analitics.handlers.interactions

import android.content.Context
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.Cfg
import pl.lanrator.data.interactions.AnaliticsInteraction
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.domain.analitics.AnaliticsContext
import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.AnaliticsHandler
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.user.UserService

class InteractionsAnaliticsWrapperImpl(private val context: Context): InteractionsAnaliticsWrapper, AnaliticsHandler, KoinComponent {

    val service: InteractionsService by inject()

    val userService: UserService by inject()

    val baskets: Baskets by inject()

    /**
     * Stays "N/A" until setPage is called; every later interaction uses the last value set.
     */
    private var page: String = "N/A"

    override fun canHandle(event: AnaliticsEvent): Boolean {
        return event is ReportToInteractions
    }

    override suspend fun event(name: String, body: suspend AnaliticsInteraction.() -> Unit) {

        val session = userService.session.value
        val loginInfo = userService.loginInfo.value

        val interaction = AnaliticsInteraction(
            deviceId = Cfg.advertisingIdentifier.get(),
            contractor = session?.contractorId,
            department = if (baskets.type.value.salesChannelType == SalesChannelType.HALL) session?.hallId ?: "" else null,
            salesChannel = baskets.type.value.salesChannelType,
            userLogin = session?.login,
            userType = loginInfo?.userType,
            userRank = loginInfo?.userRank,
            type = name,
            page = page
        ).apply {
            // The body runs before save, so any fields it changes end up in the stored record.
            body.invoke(this)
        }

        service.save(interaction)
    }

    /**
     * Events of any other type are ignored here.
     */
    override suspend fun handle(context: AnaliticsContext, event: AnaliticsEvent) {
        (event as? ReportToInteractions)?.toInteraction(context, this)
    }

    override fun setPage(name: String) {
        page = name
    }

}
