/*
 * Builds the dashboard's coupon list for the active basket's sales channel and lets the user
 * activate coupons from it. fetchData reads the local coupon table, waits for a coupon sync task,
 * then reads the table again. init sets up two listeners that refetch three seconds after a
 * merge-cart request finishes or a coupon update event arrives. Coupons activated in this session
 * stay at the front of the list across reloads, because the table filter drops activated rows.
 */
package pl.lanrator.ui.screens.dashboard.dashboardBoxes

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.annotation.Factory
import pl.lanrator.Cfg
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.coupon.CouponActivationException
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.impl.online.BasketRequest
import pl.lanrator.domain.basket.impl.online.OnlineBasketService
import pl.lanrator.domain.coupon.ICouponRepository
import pl.lanrator.domain.database.dao.CouponDashboardDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.services.CouponService
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.CouponDashboardSyncTask
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.base.addBusinessDaysExcludingHolidays
import java.util.UUID

@Factory
class DashboardCouponListViewModel(
	private val analiticsService: AnaliticsService,
	private val dao: CouponDashboardDao,
	private val api: ApiHurt,
	val syncService: SyncService,
	private val baskets: Baskets,
	private val repository: ICouponRepository,
	private val couponService: CouponService,
	private val offerDao: OfferDao,
) : HurtModel {

	private val _state = MutableStateFlow(CouponListState())
	val state = _state.asStateFlow()

	val showNet = Cfg.Flags.productShowNet.state

	// The collectors that init started, cancelled when init runs again.
	private val collectors = mutableListOf<Job>()

	private suspend fun getDataFromDb() {
		val channelId = baskets.active.value.basketType.salesChannelType
		try {
			val currentCoupons = dao.getAllCouponBox()
			val activatedCoupons = _state.value.activatedCoupons
			// Activating a coupon twice can append it twice, so duplicates are dropped by id.
			val updatedActivatedCoupons = activatedCoupons
				.distinctBy { it.couponId }
			// Keeps rows that match the current channel, are not activated and have couponsLeft
			// other than 0 (null passes). Rows already held as activated are also skipped, so if
			// the table has A and B and A was activated here, the list is A, B, not A, A, B.
			val newCoupons = currentCoupons
				.filter { item ->
					item.salesChannel == channelId &&
							item.activated == false &&
							item.couponsLeft != 0 &&
							item.couponId !in updatedActivatedCoupons.map { it.couponId }
				}

			val allCoupons = (updatedActivatedCoupons + newCoupons)

			// A fresh id makes each rebuild a distinct state, so the StateFlow emits even when the
			// coupon list compares equal.
			_state.update {
				it.copy(
					coupons = allCoupons,
					id = UUID.randomUUID()
				)
			}
		} catch (e: Throwable) {
			e.printStackTrace()
			// Any read failure leaves an empty list rather than stale coupons.
			_state.update { it.copy(coupons = emptyList()) }
		}
	}

	private fun showActiveCoupon(
		couponId: String,
	) {
		// Items are changed in place. The activated list holds these same objects, so it sees the
		// changes too. For example, 3 coupons left becomes 2.
		val updatedCoupons = _state.value.coupons
			.map { item ->
				if (couponId == item.couponId) {
					item.activated = true
					item.couponsLeft = (item.couponsLeft ?: 0) - 1
					item.expiryDate = "None"
					item.usageMaxTime = addBusinessDaysExcludingHolidays(2)
					item.hallActivationCount = (item.hallActivationCount ?: 0) + 1
				}
				item
			}

		_state.update { it.copy(coupons = updatedCoupons, id = UUID.randomUUID()) }
	}


	fun activateCoupon(couponId: String) {
		screenModelScope.launch {
			withContext(Dispatchers.IO) { repository.activateCoupon(couponId, interactions = BasketSource.Interactions.DASHBOARD_COUPONS) }
				.onSuccess {
					// The coupon is looked up before showActiveCoupon changes it, and only if it
					// is present in the list.
					_state.update {
						val activatedCoupons = _state.value.activatedCoupons
						it.copy(
							activatedCoupons = activatedCoupons + listOfNotNull(
								_state.value.coupons.find { item -> item.couponId == couponId }
							)
						)
					}
					showActiveCoupon(couponId)
				}.onFailure {
					// Only an offline save updates the display. Other failures leave the list as
					// it is.
					when (it) {
						// Activation saved offline: show the coupon as active anyway
						is CouponActivationException.SavedOffline -> {
							showActiveCoupon(couponId)
						}
					}
				}
		}
	}

	fun init() {
		// Running init again resets the session's activated coupons and cancels the earlier
		// listeners, so events are never handled twice.
		_state.update { it.copy(activatedCoupons = emptyList()) }
		collectors.forEach { it.cancel() }
		collectors.clear()
		collectors += screenModelScope.launch {
			baskets.active.flatMapLatest { basket ->
				// merge-cart finished istnieje tylko dla OnlineBasketService;
				// dzięki flatMapLatest subskrypcja zmienia się wraz z aktywnym koszykiem.
				(basket as? OnlineBasketService)?.requestFinished ?: emptyFlow()
			}.collectLatest { result ->
				if (result.request is BasketRequest.MergeCart) {
					// collectLatest cancels this wait if a newer result arrives, so only the last
					// merge triggers a refetch.
					delay(3000)
					if (couponService.requestetAllowed.value) {
						fetchData(withFirstGetFromDb = false)
					}
				}
			}
		}

		collectors += screenModelScope.launch {
			launch {
				couponService.events.collectLatest { event ->
					if (event == CouponService.CouponEvent.UpdateData) {
						delay(3000)
						fetchData(false)
					}
				}
			}
		}
	}

	fun fetchData(withFirstGetFromDb: Boolean = true) {

		screenModelScope.launch {
			// Event-driven refetches skip this first read and show only post-sync data.
			if (withFirstGetFromDb)
				getDataFromDb()

			// await suspends until the sync task completes, so the second read sees synced rows.
			syncService.start(
				screenModelScope,
				SyncService.TaskSpec(
					CouponDashboardSyncTask::class,
					null,
					null
				)
			).await()

			getDataFromDb()

		}
	}

}
