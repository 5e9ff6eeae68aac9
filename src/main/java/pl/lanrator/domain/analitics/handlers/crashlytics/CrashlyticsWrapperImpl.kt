/*
 * Forwards exceptions, the user id and custom keys to the FirebaseCrashlytics singleton, and also
 * acts as an analytics handler for events that implement ReportToCrashlytics. Such an event is
 * given this object and writes through its methods. configureUserProperties reads session,
 * connectivity and basket state from Koin-injected services and stores it as custom keys.
 * clearUserProperties blanks those same keys.
 */
package pl.lanrator.domain.analitics.handlers.crashlytics

import android.content.Context

import com.google.firebase.crashlytics.FirebaseCrashlytics

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

import pl.lanrator.domain.analitics.AnaliticsContext
import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.AnaliticsHandler
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.domain.withoutLeadingZeroes

class CrashlyticsWrapperImpl : CrashlyticsWrapper, AnaliticsHandler, KoinComponent {

    val userService: UserService by inject()
    val baskets: Baskets by inject()
    /**
     * Resolved at construction time, while the other services are resolved lazily on first access.
     */
    private val context: Context = get()
    private val connectivityService: ConnectivityService by inject()

    /**
     * Collection is switched on every time an instance is created.
     */
    init {
        getInstance().setCrashlyticsCollectionEnabled(true)
    }

    override fun canHandle(event: AnaliticsEvent) = event is ReportToCrashlytics

    /**
     * Events that are not ReportToCrashlytics are ignored; matching events receive this object as
     * the wrapper to write through.
     */
    override suspend fun handle(context: AnaliticsContext, event: AnaliticsEvent) {
        (event as? ReportToCrashlytics)?.toCrashlytics(context, this)
    }

    override fun exception(throwable: Throwable) {
        getInstance().recordException(throwable)
    }

    override fun setUserId(identifier: String) {
        getInstance().setUserId(identifier)
    }

    /**
     * Picks the setCustomKey overload that matches the runtime type of the value; any other type,
     * such as a List, throws IllegalArgumentException.
     */
    override fun set(key: String, value: Any) {
        when (value) {
            is Int -> getInstance().setCustomKey(key, value)
            is Long -> getInstance().setCustomKey(key, value)
            is Float -> getInstance().setCustomKey(key, value)
            is Double -> getInstance().setCustomKey(key, value)
            is String -> getInstance().setCustomKey(key, value)
            is Boolean -> getInstance().setCustomKey(key, value)
            else -> throw IllegalArgumentException("Value must be simple type")
        }
    }

    /**
     * Keys are overwritten with empty strings rather than removed; ORDER_TYPE is blanked here even
     * though configureUserProperties never sets it.
     */
    override fun clearUserProperties() {
        setUserId("")
        set(GlobalVariables.LOGIN.value, "")
        set(GlobalVariables.CONTRACTOR_ID.value, "")
        set(GlobalVariables.ORDER_TYPE.value, "")
        set(GlobalVariables.HALL_ID.value, "")
        set(GlobalVariables.NETWORK_STATUS.value, "")
        set(GlobalVariables.SALE_CHANNEL.value, "")
    }

    /**
     * Any missing login or session value becomes "undefined"; the network status is the
     * connectivity value at the moment of the call.
     */
    override suspend fun configureUserProperties() {
        val userLogin = userService.loginInfo.value?.userId?.toString() ?: "undefined"
        val login = userService.session.value?.login ?: "undefined"
        val contractorId = userService.session.value?.contractorId?.withoutLeadingZeroes() ?: "undefined"
        val hallId = userService.session.value?.hallId ?: "undefined"
        val networkStatus =if(connectivityService.isOnline().value) "online" else "offline"
        val saleChannelType = baskets.type.value.salesChannelType.type.lowercase()

        setUserId(userLogin)
        set(GlobalVariables.LOGIN.value, login)
        set(GlobalVariables.CONTRACTOR_ID.value, contractorId)
        set(GlobalVariables.HALL_ID.value, hallId)
        set(GlobalVariables.NETWORK_STATUS.value, networkStatus)
        set(GlobalVariables.SALE_CHANNEL.value, saleChannelType)
    }

    /**
     * Looked up again on every call instead of being kept in a field.
     */
    fun getInstance() : FirebaseCrashlytics {
        return FirebaseCrashlytics.getInstance()
    }

    /**
     * Each entry's value is the custom key name written to Crashlytics.
     */
    enum class GlobalVariables(val value: String) {
        CONTRACTOR_ID("kh_id"),
        LOGIN("login"),
        ORDER_TYPE("order_type"),
        HALL_ID("hall_id"),
        NETWORK_STATUS("network_status"),
        SALE_CHANNEL("sale_channel"),
    }
}
