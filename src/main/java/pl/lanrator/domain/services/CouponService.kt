/*
 * Sends the coupon activations stored offline for the current owner to the API, and tells
 * listeners through a replayed event stream when their data should be refreshed. After init, one
 * collector combines session, connectivity and workflow, and it sends pending coupons whenever any
 * of them emits while there is an owner, the device is online and the workflow is Main. A second
 * collector clears the requests-allowed flag whenever connectivity reports offline. Inside this
 * class the flag is set back to true only at the end of sentUnsentCoupons, so nothing is sent
 * automatically until init has been called.
 */
package pl.lanrator.domain.services

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.data.coupon.CouponOfflineActivate
import pl.lanrator.domain.database.dao.CouponOfflineDao
import pl.lanrator.domain.rest.ApiSync
import pl.lanrator.domain.services.application.ApplicationService
import pl.lanrator.domain.services.application.Workflow
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.ui.base.nowServerTimeEpoch

class CouponService : KoinComponent {
  private val connectivityService by inject<ConnectivityService>()
  private val userService by inject<UserService>()
  private val couponOfflineDao by inject<CouponOfflineDao>()
  private val apiSync by inject<ApiSync>()
  private val applicationService by inject<ApplicationService>()

  private val _events =
    MutableSharedFlow<CouponEvent>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
  val events: SharedFlow<CouponEvent> = _events.asSharedFlow()

  private val _requestetAllowed = MutableStateFlow<Boolean>(true)
  val requestetAllowed: StateFlow<Boolean> = _requestetAllowed.asStateFlow()


  private suspend fun checkCoupons(ownerId: String): List<CouponOfflineActivate> =
    couponOfflineDao.getCoupons(ownerId)

  private suspend fun sentCoupon(coupon: CouponOfflineActivate) {

    // runCatching stops a failing request from ending the caller's loop over the remaining
    // coupons, and the error is printed only after the DAO update.
    val res = runCatching {
      apiSync.activateCoupon(
        couponId = coupon.couponId,
        salesChannel = coupon.salesChannelType,
        source = coupon.source,
        activationDate = coupon.activateTime
      )
    }

    // The coupon is marked as sent whether or not the request succeeded
    val sentCoupon =
      coupon.copy(requestFinished = true, requestFinishedTime = nowServerTimeEpoch())
    couponOfflineDao.updateCoupon(sentCoupon)
    res.exceptionOrNull()?.printStackTrace()
  }

  fun init() {
    // Try sent on start & on online
    GlobalScope.launch {
      // The block runs again each time any of the three flows emits, so a session, connectivity or
      // workflow change can each start a send pass. Because the block runs inside collect, passes
      // run one after another.
      combine(
        userService.session,
        connectivityService.isOnline(),
        applicationService.workflow
      ) { session, isOnline, workflow ->
        session?.ownerId?.also { ownerId ->
          if (isOnline) {
            when (workflow) {
              is Workflow.Main -> {
                sentUnsentCoupons(ownerId)
              }

              else -> {}
            }
          }
        }
      }.collect()
    }
    // Disallow requests while offline
    GlobalScope.launch {
      connectivityService.isOnline().collectLatest {
        // Only offline emissions touch the flag, so going back online leaves it false until a send
        // pass finishes.
        if (!it) {
          _requestetAllowed.value = false
        }
      }
    }
  }

  fun postEvent(event: CouponEvent) {
    GlobalScope.launch {
      _events.tryEmit(event)
    }
  }

  suspend fun sentUnsentCoupons(ownerId: String, withPostEvent: Boolean = true) {
    // Coupons whose time limit has been reached are skipped: with a limit of 1000 and a current
    // time of 1000, the coupon is skipped. A null limit means there is no deadline.
    checkCoupons(ownerId).forEach { unsentCoupon ->
      if (unsentCoupon.requestTimeLimit != null) {
        if (nowServerTimeEpoch() >= unsentCoupon.requestTimeLimit) {
          return@forEach
        }
      }
      sentCoupon(unsentCoupon)
    }
    _requestetAllowed.value = true
    // Passing false lets a caller run a send pass without prompting listeners to refresh.
    if (withPostEvent) postEvent(CouponEvent.UpdateData)
  }


  sealed class CouponEvent() {
    data class OpenDialog(val productId: String) : CouponEvent()
    data object UpdateData : CouponEvent()
  }

}
