/*
 * Screen model for the alert list. It loads stored alerts into `state`, and it reloads them after
 * an alerts sync whenever an alert socket message arrives. In the Main workflow, `init` also
 * fetches low-availability hit product IDs and intersects them with the active basket to fill
 * `matchedHitsIds`. `syncLowAvailabilityProducts` reads those matched IDs to refresh day-hit rows
 * and load offers, then emits a bottom-sheet effect, so it depends on `init` having populated them
 * first.
 */
package pl.lanrator.ui.screens.alerts.list

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.data.alerts.AlertRequestBody
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.AlertDao
import pl.lanrator.domain.database.dao.DayHitsDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.rest.ApiHalina
import pl.lanrator.domain.rest.ApiHits
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.rest.ApiSalesRep
import pl.lanrator.domain.services.application.ApplicationService
import pl.lanrator.domain.services.application.Workflow
import pl.lanrator.domain.sockets.EPLCart.EPLCartSocketHandler
import pl.lanrator.domain.sockets.SocketService
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.AlertsSyncTask
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.HurtModel
import timber.log.Timber

@Factory
class AlertListViewModel(
	private val alertDao: AlertDao,
	private val apiHalina: ApiHalina,
	private val socketService: SocketService,
	private val syncService: SyncService,
	private val baskets: Baskets,
	private val apiHurt: ApiHurt,
	private val applicationService: ApplicationService,
	private val apiSalesRep: ApiSalesRep,
	private val userService: UserService,
	private val api: ApiHits,
	private val offerDao: OfferDao,
	private val dayHitsDao: DayHitsDao
) : HurtModel {

	/**
	 * One-off UI events, delivered through `effects` rather than through state.
	 */
	sealed class DayHitsEffect {
		data object ShowBottomSheet : DayHitsEffect()
	}

	val log: Timber.Tree = Timber.tag("AlertViewModel")

	private val _state = MutableStateFlow(AlertListState())
	val state = _state.asStateFlow()
	private val _hitsLowAvailabilityFound = MutableStateFlow(false)
	private val _hitsLowAvailabilityList = MutableStateFlow<List<String>>(listOf())
	private val hitsLowAvailabilityList = _hitsLowAvailabilityList.asStateFlow()
	private val _matchedHitsIds = MutableStateFlow<List<String>>(listOf())
	val matchedHitsIds = _matchedHitsIds.asStateFlow()

	private val _alertProducts = MutableStateFlow<List<Offer>>(listOf())
	val alertProducts = _alertProducts.asStateFlow()

	/**
	 * Rendezvous channel: `send` suspends until a collector takes the effect, and `receiveAsFlow`
	 * hands each effect to only one collector.
	 */
	private val _effects = Channel<DayHitsEffect>()
	val effects = _effects.receiveAsFlow()


	/**
	 * Product IDs in the active basket are kept only if they are in the low-availability list. If
	 * nothing matches, `_matchedHitsIds` keeps its previous value instead of being cleared.
	 */
	private fun compareLowAvailabilityProducts() {
		screenModelScope.launch {
			val cartProducts = baskets.active.value.entries().map {
				it.key.productId
			}
			val hitsLowAvailabilityList = hitsLowAvailabilityList.value
			if (hitsLowAvailabilityList.any { it in cartProducts }) {
				val matchedIds = cartProducts.filter { it in hitsLowAvailabilityList }
				if (_matchedHitsIds.value != matchedIds) {
					_matchedHitsIds.value = matchedIds
				}
			}
		}
	}

	/**
	 * Looks up the cart socket connection ID for the current basket's sales channel type; the
	 * result is null when that socket entry holds no value.
	 */
	private fun getConnectionId() = socketService[
		EPLCartSocketHandler.EPLCartConnectionIdSocketKey(
			baskets.type.value.salesChannelType
		)
	].value?.invoke()

	private fun getLowAvailabilityProducts() {
		screenModelScope.launch {
			runCatching {
				// A sales rep with no session or representative ID gets a null result. In that
				// case the success branch below keeps no rows.
				if (userService.isSalesRepresentative.value) {
					userService.salesRepSession.value?.representativeId?.let {
						apiSalesRep.hitsLowAvailabilityBasicInfo(matchedHitsIds.value, it)
					}
				} else {
					api.hitsLowAvailabilityBasicInfo(matchedHitsIds.value)
				}
			}.onFailure {
				it.printStackTrace()
			}.onSuccess { basicInfo ->
				val hitsList = dayHitsDao.getDayHitsByWareIds(_matchedHitsIds.value).mapNotNull {
					val basicInfoMatched = basicInfo?.firstOrNull { async ->
						async.productId == it.productId
					}
					if (basicInfoMatched == null) {
						log.w("LowAvailability | No matches from API for ${it.productId}")
						null
					} else {
						with(basicInfoMatched) {
							it.copy(
								dayHitsNetPrice = netPrice,
								dayHitsGrossPrice = grossPrice,
								dayHitsState = state,
								dayHitsUnit = unitOfMeasure
							)
						}
					}
				}
				dayHitsDao.replaceUpdatedOfferProductsById(hitsList)
				log.d("DayHits LowAvailability products:  $basicInfo")
			}
		}
	}

	private suspend fun loadDataFromDb() {
		// Newest first. Alerts whose `created` is null compare as smallest, so they end up last.
		val alerts = alertDao.getAll().sortedByDescending { alert -> alert.created?.unixDate }
		_state.update {
			it.copy(alerts)
		}
	}

	private suspend fun setAlertProductsList() {
		_alertProducts.value = offerDao.getOffersByWareIds(matchedHitsIds.value)
	}

	fun init() {
		screenModelScope.launch {
			loadDataFromDb()
		}
		screenModelScope.launch {
			socketService.messages
				.filter {
					// Only alert refresh and alert messages trigger a reload.
					it is EPLCartSocketHandler.AlertRefreshMessage || it is EPLCartSocketHandler.AlertMessage
				}
				.debounce(128)
				.buffer(1, BufferOverflow.DROP_OLDEST).collect { message ->
					log.d(
						"AlertsList Sockets message received: ${
							when (message) {
								is EPLCartSocketHandler.AlertRefreshMessage -> message.message
								is EPLCartSocketHandler.AlertMessage -> message.message
								else -> ""
							}
						}"
					)
					// The sync is awaited so the reload below reads the synced data.
					syncService.start(
						screenModelScope, SyncService.TaskSpec(AlertsSyncTask::class, null, null)
					).await()
					loadDataFromDb()
				}
		}
		// Low-availability data is fetched only in the Main workflow.
		if (applicationService.workflow.value is Workflow.Main) {
			screenModelScope.launch {
				runCatching {
					if (userService.isSalesRepresentative.value) {
						userService.salesRepSession.value?.representativeId?.let {
							apiSalesRep.hitsLowAvailability(it)
						}
					} else {
						apiHurt.hitsLowAvailability()
					}
				}.onSuccess {
					// The flag is true only for a non-null, non-empty response; a null response
					// also leaves the ID list empty.
					_hitsLowAvailabilityFound.value = it?.isNotEmpty() == true
					_hitsLowAvailabilityList.value = it?.mapNotNull { product ->
						product.productId
					} ?: listOf()
					compareLowAvailabilityProducts()
				}.onFailure {
					it.printStackTrace()
				}
			}
		}
	}

	suspend fun sendRead(id: String) {
		// Captured before marking, so it reflects only the IDs that were already pending from
		// earlier failures.
		val alreadySent = alertDao.getReadToBeSentNextTime().map { it.id }
		runCatching {
			// The local mark is inside `runCatching`, so a failure here or in the API call flags
			// the ID for a later retry.
			alertDao.setReadById(id)
			apiHalina.setAlertRead(AlertRequestBody(listOf(id), getConnectionId()))
		}.onSuccess {
			// The pending flag for this ID is cleared only when some IDs were already pending.
			if (alreadySent.isNotEmpty()) {
				alertDao.setReadToBeSentNextTime(listOf(id), false)
			}
			loadDataFromDb()
		}.onFailure {
			alertDao.setReadToBeSentNextTime(listOf(id), true)
		}
	}

	fun syncLowAvailabilityProducts() {
		screenModelScope.launch {
			getLowAvailabilityProducts()
			setAlertProductsList()
		}.invokeOnCompletion {
			// Shown once the sync job finishes, whether or not it failed
			screenModelScope.launch {
				_effects.send(DayHitsEffect.ShowBottomSheet)
			}
		}
	}
}
