package pl.lanrator.ui.screens.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource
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
    private val apiHurt: ApiHurt,
    private val connectivityService: ConnectivityService
) : HurtModel {
    private val _uiEventChannel = Channel<SettingsEvents>()
    val uiEventChannel = _uiEventChannel.receiveAsFlow()

    private val _regulations = MutableStateFlow<Regulations?>(null)
    val regulations = _regulations.asStateFlow()

    private val _paymentSettings =
        MutableStateFlow<UserPaymentSettingsResponse?>(null)

    private val _alertSettings =
        MutableStateFlow<UserManyItemsInBasketAlertSettingsResponse?>(null)

    private var offlineAlertJob: Job? = null
    private var offlinePaymentJob: Job? = null

    private val _rodo = MutableStateFlow<Regulations?>(null)
    val rodo = _rodo.asStateFlow()

    init {
        screenModelScope.launch {
            fillPaymentWithDefaultData()

            // Fetch data whenever connectivity changes.
            connectivityService.isOnline().collectLatest {
                if (it) {
                    getDataFromApi()
                }
            }
        }
    }

    private val productShowNet = Cfg.Flags.productShowNet
    private val productShowNetItem = productShowNet.state.map { showNet ->
        SettingsItem.Selector(
            title = Res.string.settings_product_show_net.localized(),
            value = showNet
        )
    }

    private val productSwitchUnit = Cfg.Flags.productSwitchUnit
    private val productSwitchUnitItem = productSwitchUnit.state.map { switchUnit ->
        SettingsItem.Selector(
            title = Res.string.settings_product_switch_unit.localized(),
            value = switchUnit
        )
    }

    private val infoAboutOrderingGoods = Cfg.Flags.infoAboutOrderingGoods

    private val useCashFromDiscountCard = Cfg.Flags.useCashFromDiscountCard
    private val useCashFromDiscountCardItem =
        useCashFromDiscountCard.state.map { useCash ->
            SettingsItem.Selector(
                title = Res.string.settings_use_cash_from_discount_card.localized(),
                value = useCash
            )
        }

    /**
     * This flow maps the local _paymentSettings StateFlow to the UI model.
     * When _paymentSettings changes, this flow will emit a new SettingsItem.BoxSelector,
     * which in turn will trigger a recomposition in the UI.
     */
    private val paymentDeliveryItem: StateFlow<SettingsItem.BoxSelector?> =
        _paymentSettings.map { settings ->
            settings?.delivery?.let { delivery ->
                SettingsItem.BoxSelector(
                    title = Res.string.settings_payment_delivery.localized(),
                    options = delivery.paymentMethodsOptions,
                    selectedOption = delivery.selectedOption,
                    onOptionSelected = { updateSelectedPaymentDelivery(it) }
                )
            }
        }
            .stateIn(screenModelScope, SharingStarted.Lazily, null)

    /**
     * Same as above, this maps the local _paymentSettings to the hall payment item.
     */
    private val paymentHallItem: StateFlow<SettingsItem.BoxSelector?> =
        _paymentSettings.map { settings ->
            settings?.hall?.let { hall ->
                SettingsItem.BoxSelector(
                    title = Res.string.settings_payment_hall.localized(),
                    options = hall.paymentMethodsOptions,
                    selectedOption = hall.selectedOption,
                    onOptionSelected = { updateSelectedPaymentHall(it) }
                )
            }
        }
            .stateIn(screenModelScope, SharingStarted.Lazily, null)


    private val alertItem: StateFlow<SettingsItem.AlertSelector?> =
        _alertSettings.map { alert ->
            alert?.let {
                SettingsItem.AlertSelector(
                    title = Res.string.settings_alert.localized(),
                    popup = it.popup,
                    quantity = it.quantity,
                    onPopupChange = { popup -> updatePopupAlertSettings(popup) },
                    onQuantityChange = { amount -> updateAmountAlertSettings(amount) }
                )
            }
        }.stateIn(
            screenModelScope, SharingStarted.Lazily,
            null
        )

    private val googlePayItem: Flow<SettingsItem.Action> =
        flow {
            emit(
                SettingsItem.Action(
                    title = "GooglePay",
                    description = "",
                    leftContent = {},
                    rightContent = {
                        Image(
                            painterResource(Res.drawable.ic_gpay_mark),
                            contentDescription = ""
                        )
                    },
                    onActionItemClick = {}
                )
            )
        }

    private val notificationItem: Flow<SettingsItem.Action> =
        flow {
            emit(
                SettingsItem.Action(
                    title = Res.string.settings_notifications.localized(),
                    description = Res.string.settings_notifications_description.localized(),
                    rightContent = {
                        Icon(
                            painterResource(Res.drawable.ic_forward),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = LocalAppColors.current.light06
                        )
                    },
                    onActionItemClick = {}
                )
            )
        }

    /**
     * Action item that navigates to the regulations.
     */
    private val regulationItem: Flow<SettingsItem.Action> =
        flow {
            emit(
                SettingsItem.Action(
                    title = Res.string.settings_about_regulations.localized(),
                    description = Res.string.settings_about_regulations_description.localized(),
                    rightContent = {
                        Icon(
                            painterResource(Res.drawable.ic_forward),
                            contentDescription = null,
                            modifier = Modifier.size(
                                20.dp
                            ),
                            tint = LocalAppColors.current.light06
                        )
                    },
                    onActionItemClick = {
                        screenModelScope.launch {
                            _uiEventChannel.send(
                                SettingsEvents.NavigateTo(
                                    route = Screen.RodoDetailScreen(it),
                                )
                            )
                        }
                    }
                )
            )

        }

    private val privacyPolicyItem: Flow<SettingsItem.Action> =
        flow {
            emit(
                SettingsItem.Action(
                    title = Res.string.settings_privacy_policy.localized(),
                    description = Res.string.settings_privacy_policy_description.localized(),
                    rightContent = {
                        Icon(
                            painterResource(Res.drawable.ic_forward),
                            contentDescription = null,
                            modifier = Modifier.size(
                                20.dp
                            ),
                            tint = LocalAppColors.current.light06
                        )
                    },
                    onActionItemClick = {
                        screenModelScope.launch {
                            _uiEventChannel.send(
                                SettingsEvents.NavigateTo(
                                    route = Screen.PrivacyPolicyScreen
                                )
                            )
                        }
                    }
                )
            )
        }

    /**
     * This is the final public StateFlow for the UI.
     * It combines the individual item flows into the list of settings items.
     */
    val settingItems: StateFlow<List<SettingsItem>> = combine(
        listOf(
            productShowNetItem,
            productSwitchUnitItem,
            paymentDeliveryItem,
            paymentHallItem,
            alertItem,
            regulationItem,
            privacyPolicyItem,
        )
    ) { items -> items.filterNotNull() }
        .stateIn(
            screenModelScope,
            SharingStarted.Lazily,
            emptyList()
        )

    private fun fillPaymentWithDefaultData() {
        // Fill the payment settings with the default options.
        _paymentSettings.value = UserPaymentSettingsResponse(
            hall = UserPaymentSettings(
                selectedOption = "Gotówka przy dostawie", paymentMethodsOptions = arrayOf(
                    UserSetting(name = "Przelew: Płatność do 3 dni"), UserSetting(name = "Gotówka przy dostawie"),
                    UserSetting(name = "Przelew: Płatne w ciągu 7 dni"),
                    UserSetting(name = "Przelew: Płatne w ciągu 14 dni"),
                    UserSetting(name = "Przelew: Płatne w ciągu 21 dni")
                )
            ),
            delivery = UserPaymentSettings(
                selectedOption = "Przelew", paymentMethodsOptions = arrayOf(
                    UserSetting(name = "Przelew: Płatność do 3 dni"), UserSetting(name = "Gotówka"),
                    UserSetting(name = "Przelew: Płatne w ciągu 7 dni"),
                    UserSetting(name = "Przelew: Płatne w ciągu 14 dni"),
                    UserSetting(name = "Przelew: Płatne w ciągu 21 dni")
                )
            )
        )
    }

    private fun getDataFromApi() {
        screenModelScope.launch(Dispatchers.IO) {
            runCatching { apiHurt.getUserPaymentSettings() }
                .onSuccess { _paymentSettings.value = it }
                .onFailure {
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

    private suspend fun getRegulationsByType(regulationsType: RegulationsType) =
        regulationsDao.getRegulationsByType(regulationsType)

    /**
     * Sends the current state of _paymentSettings to the API.
     * When offline, the update is retried once the connection is back.
     */
    private fun sendPaymentUpdateToApi() {
        screenModelScope.launch(Dispatchers.IO) {
            runCatching {
                apiHurt.setUserPaymentSettings(
                    SetUserPaymentSettingsParameters(
                        hall = _paymentSettings.value?.hall?.selectedOption,
                        delivery = _paymentSettings.value?.delivery?.selectedOption
                    )
                )
            }.onFailure {
                if (!connectivityService.isOnline().value) {
                    waitForInternetToSendPaymentUpdateToApi(
                        _paymentSettings.value?.hall?.selectedOption,
                        _paymentSettings.value?.delivery?.selectedOption
                    )
                }
                it.printStackTrace()
            }
        }
    }


    private fun updateAmountAlertSettings(amount: Int) {
        _alertSettings.value?.quantity = amount
    }

    private fun updatePopupAlertSettings(popup: Boolean) {
        _alertSettings.value?.popup = popup
    }

    /**
     * Updates the local state for the delivery payment method and sends it to the API.
     */
    private fun updateSelectedPaymentDelivery(selectedOption: String?) {
        _paymentSettings.value?.delivery?.selectedOption = selectedOption
        screenModelScope.launch {
            sendPaymentUpdateToApi()
        }
    }

    private fun updateSelectedPaymentHall(selectedOption: String?) {
        _paymentSettings.value?.hall?.selectedOption = selectedOption
        screenModelScope.launch {
            sendPaymentUpdateToApi()
        }
    }

    private fun waitForInternetToSendAlertUpdateToApi(popup: Boolean?, quantity: Int?) {
        try {
            offlineAlertJob?.cancel()
            offlineAlertJob =
                GlobalScope.launch {
                    connectivityService.isOnline()
                        .collectLatest {
                            if (it) {
                                apiHurt.setUserAlertSettings(
                                    SetManyItemsInBasketAlertSettingsParameters(
                                        popup = popup,
                                        quantity = quantity
                                    )
                                )
                                    .getOrThrow().also { cancel() }
                            }
                        }
                }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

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
                                apiHurt.setUserPaymentSettings(
                                    SetUserPaymentSettingsParameters(
                                        hall = hallOption,
                                        delivery = deliveryOption
                                    )
                                )
                                    .getOrThrow().also { cancel() }
                            }
                        }
                }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onDispose() {
        super.onDispose()
    }

    companion object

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
