/*
 * Sends analytics events, user properties and the user id to Firebase Analytics, and handles
 * ReportToFirebase events by letting them write through this same object. Construction starts two
 * GlobalScope collectors, one gating data collection on the shop rank and one mirroring the basket
 * type into order_type. configureUserProperties pushes a snapshot of session, rank and contractor
 * data, and clearUserProperties nulls the id and every key.
 */
package pl.lanrator.domain.analitics.handlers.firebase

import android.content.Context
import android.os.Bundle
import com.fendedex.fenix.v2.Fenix
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.domain.analitics.AnaliticsContext
import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.AnaliticsHandler
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.user.UserService

class FirebaseAnaliticsWrapperImpl(private val context: Context) : FirebaseAnaliticsWrapper, AnaliticsHandler, KoinComponent {

    val userService by inject<UserService>()
    val baskets by inject<Baskets>()

    init {
        GlobalScope.launch {
            userService.isShopRank().collectLatest {
                // Collection stays enabled only while isShopRank emits a non-null value; a null
                // emission switches it off.
                getInstance().setAnalyticsCollectionEnabled(it != null)
            }
        }
        GlobalScope.launch {
            // Every basket type other than Base is reported as "na hali", and each new emission
            // overwrites the property.
            baskets.type.collectLatest {
                set(GlobalVariables.ORDER_TYPE.value, if (it == BasketType.Base) "do sklepu" else "na hali")
            }
        }
    }

    override fun canHandle(event: AnaliticsEvent): Boolean = event is ReportToFirebase

    /**
     * Clears all GlobalVariables keys, including order_type, which configureUserProperties never
     * sets; it returns only when the basket-type collector emits again.
     */
    override fun clearUserProperties() {
        setUserId(null)
        set(GlobalVariables.LOGIN.value, null)
        set(GlobalVariables.CONTRACTOR_ID.value, null)
        set(GlobalVariables.FENIX_RANK_DESCRIPTION.value, null) //Fenix rank typ
        set(GlobalVariables.FENIX_RANK.value, null) //Fenix rank
        set(GlobalVariables.ORDER_TYPE.value, null)
        set(GlobalVariables.TESTS_AB.value, null)
        set(GlobalVariables.MACROREGION.value, null)
        set(GlobalVariables.MACROREGION_ID.value, null)
        set(GlobalVariables.CHAIN_STORE.value, null)
        set(GlobalVariables.DEPARTMENT.value, null)
        set(GlobalVariables.VERSION.value, null)
    }

    /**
     * Reads current values once, so later session, rank or contractor changes are not reflected
     * until this runs again. Missing rank and contractor fields become the literal "undefined",
     * while a missing login or contractor id passes null and removes that property.
     */
    override suspend fun configureUserProperties() {
        // toString() on a null id yields "null", so userId becomes "unull"
        // rather than being left unset.
        val userName = Fenix.user?.response?.userInfoResponse?.userId.toString()
        val login = userService.session.value?.login
        val kh_id = userService.session.value?.contractorId
        val rankDescription = userService.userRankType.value?.eplRank ?: "undefined"
        val rankId = userService.userRankType.value?.eplRankId ?: "undefined"
        val macroregion = userService.contractor.value?.department?.macroRegion ?: "undefined"
        val macroregionId = userService.contractor.value?.department?.macroregionSymbol ?: "undefined"
        val oddzial = userService.contractor.value?.department?.department ?: "undefined"
        val store = userService.contractor.value?.chainStore ?: "undefined"

        setUserId("u$userName")
        set(GlobalVariables.LOGIN.value, login)
        set(GlobalVariables.CONTRACTOR_ID.value, kh_id)
        set(GlobalVariables.FENIX_RANK_DESCRIPTION.value, rankDescription)
        set(GlobalVariables.FENIX_RANK.value, rankId.toString())
        set(GlobalVariables.TESTS_AB.value, "undefined")
        set(GlobalVariables.MACROREGION.value, macroregion)
        set(GlobalVariables.MACROREGION_ID.value, macroregionId)
        set(GlobalVariables.CHAIN_STORE.value, store)
        set(GlobalVariables.DEPARTMENT.value, oddzial)
        set(GlobalVariables.VERSION.value, "mobile")

    }

    override fun event(name: String, bundle: Bundle) {
        getInstance().logEvent(name, bundle)
    }

    override fun set(key: String, value: String?) {
        getInstance().setUserProperty(key, value)
    }

    override fun setUserId(identifier: String?) {
        getInstance().setUserId(identifier)
    }

    /**
     * Not cached: every event, property or id call looks up the FirebaseAnalytics instance again
     * from the stored Android context.
     */
    fun getInstance(): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)
    }

    /**
     * The context parameter here is the AnaliticsContext and shadows the Android context field;
     * events that are not ReportToFirebase are silently ignored.
     */
    override suspend fun handle(context: AnaliticsContext, event: AnaliticsEvent) {
        (event as? ReportToFirebase)?.run {
            toFirebase(context, this@FirebaseAnaliticsWrapperImpl)
        }
    }

    /**
     * Maps each user property to its Firebase key name, and clearUserProperties resets every one
     * of them.
     */
    enum class GlobalVariables(val value: String) {
        CONTRACTOR_ID("kh_id"),
        LOGIN("login"),
        FENIX_RANK_DESCRIPTION("typ"),
        FENIX_RANK("ranga"),
        ORDER_TYPE("order_type"),
        TESTS_AB("testy_ab"),
        MACROREGION("makroregion"),
        MACROREGION_ID("makroregion_id"),
        DEPARTMENT("oddzial"),
        CHAIN_STORE("siec"),
        VERSION("wersja")
    }
}
