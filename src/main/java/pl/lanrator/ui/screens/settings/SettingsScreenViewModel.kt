/*
 * Backs the settings screen: it keeps payment and basket-alert settings in state flows, combines
 * them with flag-driven and navigation items into one list for the UI, and pushes user changes to
 * ApiHurt. On creation it seeds default payment options, then refetches both settings from the
 * server each time connectivity reports online. Update methods mutate the current settings objects
 * in place and then send them. A failed send while offline is handed to a retry coroutine that
 * waits for connectivity, sends once, and then ends. One-off UI events go through a channel.
 */
package pl.lanrator.ui.screens.settings

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.Cfg
import pl.lanrator.data.regulations.Regulations
import pl.lanrator.data.regulations.RegulationsType
import pl.lanrator.data.userSettings.SetManyItemsInBasketAlertSettingsParameters
import pl.lanrator.data.userSettings.SetUserPaymentSettingsParameters
import pl.lanrator.data.userSettings.UserManyItemsInBasketAlertSettingsResponse
import pl.lanrator.data.userSettings.UserPaymentSettings
import pl.lanrator.data.userSettings.UserPaymentSettingsResponse
import pl.lanrator.data.userSettings.UserSetting
import pl.lanrator.domain.database.dao.RegulationsDao
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.settings.model.SettingsItem

@Factory
class SettingsScreenViewModel(
    private val regulationsDao: RegulationsDao,
    internal val apiHurt: ApiHurt,
    private val connectivityService: ConnectivityService
) : HurtModel {
    /**
     * A default Channel is a rendezvous channel, so a send suspends until the UI receives it.
     * receiveAsFlow hands each event to only one collector.
     */
    internal val _uiEventChannel = Channel<SettingsEvents>()
    val uiEventChannel = _uiEventChannel.receiveAsFlow()

    internal val _regulations = MutableStateFlow<Regulations?>(null)
    val regulations = _regulations.asStateFlow()

    /**
     * Stays null until fillPaymentWithDefaultData or a successful getUserPaymentSettings call sets
     * it. Update methods change its nested selectedOption in place rather than assigning a new
     * response.
     */
    private val _paymentSettings =
        MutableStateFlow<UserPaymentSettingsResponse?>(null)

    /**
     * Stays null until getUserAlertSettings succeeds. Until then updateAmountAlertSettings and
     * updatePopupAlertSettings do nothing, and a send carries null popup and quantity.
     */
    private val _alertSettings =
        MutableStateFlow<UserManyItemsInBasketAlertSettingsResponse?>(null)

    /**
     * Each holds the pending offline retry, so a newer retry can cancel the older one and only the
     * latest values get sent.
     */
    private var offlineAlertJob: Job? = null
    private var offlinePaymentJob: Job? = null

    internal val _rodo = MutableStateFlow<Regulations?>(null)
    val rodo = _rodo.asStateFlow()

    init {
        screenModelScope.launch {
            // Seeds defaults before any fetch, so the payment items have something to show while
            // offline.
            fillPaymentWithDefaultData()

            // Fetch data whenever connectivity changes.
            connectivityService.isOnline().collectLatest {
                // collectLatest cancels the previous block on each new connectivity value.
                // getDataFromApi only starts its own coroutines and returns, so requests already
                // in flight keep running.
                if (it) {
                    getDataFromApi()
                }
            }
        }
    }

    private val productShowNet = Cfg.Flags.productShowNet
    private val productShowNetItem = SpecialNetOrGrossFlow(productShowNet.state)

    private val productSwitchUnit = Cfg.Flags.productSwitchUnit
    private val productSwitchUnitItem = SpecialUnitFlow(productSwitchUnit.state)

    private val infoAboutOrderingGoods = Cfg.Flags.infoAboutOrderingGoods

    private val useCashFromDiscountCard = Cfg.Flags.useCashFromDiscountCard
    private val useCashFromDiscountCardItem = SpecialCurrencyFlow(useCashFromDiscountCard.state)

    /**
     * This flow maps the local _paymentSettings StateFlow to the UI model.
     * When _paymentSettings changes, this flow will emit a new SettingsItem.BoxSelector,
     * which in turn will trigger a recomposition in the UI.
     */
    private val paymentDeliveryItem = PaymentDeliveryFlow(_paymentSettings, this)

    /**
     * Same as above, this maps the local _paymentSettings to the hall payment item.
     */
    private val paymentHallItem = PaymentHallFlow(_paymentSettings, this)

    /**
     * Built from _alertSettings, like the payment items, so a new response assigned there reaches
     * the alert selector.
     */
    private val alertItem = AlertSelectorFlow(_alertSettings, this)

    /**
     * Action item that navigates to the regulations.
     */
    private val regulationItem: Flow<SettingsItem.Action> =
        flow { RegulationItemFlow.emitRegulationAction(this, this@SettingsScreenViewModel) }

    /**
     * This is the final public StateFlow for the UI.
     * It combines the individual item flows into the list of settings items.
     */
    val settingItems: StateFlow<List<SettingsItem>> = SpecialCombineFlow(
        arrayOf(
            productShowNetItem,
            productSwitchUnitItem,
            paymentDeliveryItem,
            paymentHallItem,
            alertItem,
            flow(notificationItem),
            regulationItem,
            flow(privacyPolicyItem),
        )
    )
        .stateIn(
            screenModelScope,
            SharingStarted.Lazily,
            emptyList()
        )

    /**
     * Hall and delivery each get a selected option and five available options.
     */
    private fun fillPaymentWithDefaultData() {
        // Fill the payment settings with the default options.
        _paymentSettings.value = UserPaymentSettingsResponse(
            hall = UserPaymentSettings(
                selectedOption = "Gotówka przy dostawie", availableOptions = arrayOf(
                    UserSetting(name = "Przelew: Płatność do 3 dni"), UserSetting(name = "Gotówka przy dostawie"),
                    UserSetting(name = "Przelew: Płatne w ciągu 7 dni"),
                    UserSetting(name = "Przelew: Płatne w ciągu 14 dni"),
                    UserSetting(name = "Przelew: Płatne w ciągu 21 dni")
                )
            ),
            delivery = UserPaymentSettings(
                selectedOption = "Przelew", availableOptions = arrayOf(
                    UserSetting(name = "Przelew: Płatność do 3 dni"), UserSetting(name = "Gotówka"),
                    UserSetting(name = "Przelew: Płatne w ciągu 7 dni"),
                    UserSetting(name = "Przelew: Płatne w ciągu 14 dni"),
                    UserSetting(name = "Przelew: Płatne w ciągu 21 dni")
                )
            )
        )
    }

    internal fun getDataFromApi() {
        // Both requests run in parallel on IO. Either result replaces its state flow value
        // wholesale, which makes the flows emit.
        screenModelScope.launch(Dispatchers.IO) {
            runCatching { apiHurt.getUserPaymentSettings() }
                .onSuccess { _paymentSettings.value = it }
                .onFailure {
                    // If a fetch fails after earlier data or defaults were set, those values are
                    // kept.
                    if (_paymentSettings.value == null) { // Only set defaults if API fails and no data exists
                        fillPaymentWithDefaultData()
                    }
                    it.printStackTrace()
                }
        }

        screenModelScope.launch(Dispatchers.IO) {
            runCatching { apiHurt.getUserAlertSettings() }
                .onSuccess { _alertSettings.value = it }
                .onFailure {
                    it.printStackTrace()
                }
        }
    }

    /**
     * Suspends on the local database lookup for the given regulations type.
     */
    internal suspend fun getRegulationsByType(regulationsType: RegulationsType) =
        regulationsDao.getRegulationsByType(regulationsType)

    /**
     * Builds a RegulationsLoader bound to this model and calls its invoke operator.
     */
    internal suspend fun openRegulation() = RegulationsLoader(this)()

    /**
     * Sends the current state of _paymentSettings to the API.
     * When offline, the update is retried once the connection is back.
     */
    private fun sendPaymentUpdateToApi() {
        screenModelScope.launch(Dispatchers.IO) {
            // Reads the selections when the IO coroutine runs, so changes made just before that
            // are included.
            runCatching {
                apiHurt.setUserPaymentSettings(
                    SetUserPaymentSettingsParameters(
                        hall = _paymentSettings.value?.hall?.selectedOption,
                        delivery = _paymentSettings.value?.delivery?.selectedOption
                    )
                )
            }.onFailure {
                // Connectivity is checked only after the failure. If it still reports online, the
                // error is logged and no retry is queued.
                if (!connectivityService.isOnline().value) {
                    // The current selections are captured as plain values here. Later edits
                    // therefore don't change what this retry sends; a later failed send replaces
                    // the retry instead.
                    waitForInternetToSendPaymentUpdateToApi(
                        _paymentSettings.value?.hall?.selectedOption,
                        _paymentSettings.value?.delivery?.selectedOption
                    )
                }
                it.printStackTrace()
            }
        }
    }


    internal fun updateAmountAlertSettings(amount: Int) {
        // Sets the field on the existing response, so the state flow keeps the same reference and
        // emits nothing. The value reaches the server only when sendAlertUpdateToApi is called.
        _alertSettings.value?.quantity = amount
    }

    internal fun updatePopupAlertSettings(popup: Boolean) {
        _alertSettings.value?.popup = popup
    }

    /**
     * Updates the local state for the delivery payment method and sends it to the API.
     */
    internal fun updateSelectedPaymentDelivery(selectedOption: String?) {
        // Changes the object held by the flow, so no new value is emitted. The send that follows
        // reads this same object.
        _paymentSettings.value?.delivery?.selectedOption = selectedOption
        screenModelScope.launch {
            sendPaymentUpdateToApi()
        }
    }

    internal fun updateSelectedPaymentHall(selectedOption: String?) {
        _paymentSettings.value?.hall?.selectedOption = selectedOption
        screenModelScope.launch {
            sendPaymentUpdateToApi()
        }
    }

    /**
     * Has the same flow as the payment retry below, but sends popup and quantity through
     * setUserAlertSettings.
     */
    private fun waitForInternetToSendAlertUpdateToApi(popup: Boolean?, quantity: Int?) {
        try {
            offlineAlertJob?.cancel()
            offlineAlertJob =
                GlobalScope.launch {
                    connectivityService.isOnline()
                        .collectLatest {
                            if (it) {
                                try {
                                    apiHurt.setUserAlertSettings(
                                        SetManyItemsInBasketAlertSettingsParameters(
                                            popup = popup,
                                            quantity = quantity
                                        )
                                    )
                                        .also { cancel() }
                                } catch (e: Throwable) {
                                    e.printStackTrace()
                                }
                            }
                        }
                }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Cancels any earlier pending payment retry and starts a GlobalScope coroutine, so the retry
     * outlives the screen. It watches connectivity, and on each true value tries the send. After a
     * success, cancel() ends the launched coroutine and so stops the collection. After an
     * exception it keeps waiting for the next online emission. Example: the user changes hall
     * while offline, then delivery while still offline. The second failure cancels the first
     * retry, so one request with both new selections goes out on reconnect.
     */
    private suspend fun waitForInternetToSendPaymentUpdateToApi(
        hallOption: String?,
        deliveryOption: String?
    ) {
        try {
            offlinePaymentJob?.cancel()
            offlinePaymentJob =
                GlobalScope.launch {
                    connectivityService.isOnline()
                        .collectLatest {
                            if (it) {
                                try {
                                    apiHurt.setUserPaymentSettings(
                                        SetUserPaymentSettingsParameters(
                                            hall = hallOption,
                                            delivery = deliveryOption
                                        )
                                    )
                                        .also { cancel() }
                                } catch (e: Throwable) {
                                    e.printStackTrace()
                                }
                            }
                        }
                }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Only the base disposal runs here. The GlobalScope retry jobs are not tied to
     * screenModelScope and keep waiting after the screen is gone.
     */
    override fun onDispose() {
        super.onDispose()
    }

    companion object

    /**
     * Sends the current popup and quantity from _alertSettings. On failure it queues an offline
     * retry under the same rule as the payment send, acting only if connectivity reports offline
     * at that moment.
     */
    fun sendAlertUpdateToApi() {
        screenModelScope.launch(Dispatchers.IO) {
            runCatching {
                apiHurt.setUserAlertSettings(
                    SetManyItemsInBasketAlertSettingsParameters(
                        popup = _alertSettings.value?.popup,
                        quantity = _alertSettings.value?.quantity
                    )
                )
            }.onFailure {
                if (!connectivityService.isOnline().value) {
                    waitForInternetToSendAlertUpdateToApi(
                        _alertSettings.value?.popup,
                        _alertSettings.value?.quantity
                    )
                }
                it.printStackTrace()
            }
        }
    }
}
