/*
 * Holds the offer status for the session's hall in a state flow. updateStatus fetches that status
 * from the API and stores it in state and the DAO. checkStatus then maps the delivery and hall
 * status strings to an OfferActiveStatus and, unless both are active, asks the on-demand service
 * to generate an offer for the current basket.
 */
package pl.lanrator.ui.components.offer.sync

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.database.dao.OfferStatusDao
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.services.OfferOnDemandService
import pl.lanrator.domain.services.OverlaySyncOfferInfoService
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.HurtModel

@Factory
class OfferStatusViewModel(
  private val apiHurt: ApiHurt,
  private val userService: UserService,
  private val offerStatusDao: OfferStatusDao,
  private val offerOnDemandService: OfferOnDemandService,
  private val syncOfferService: OverlaySyncOfferInfoService,
) : HurtModel {

  companion object {}

  /**
   * Result of checkStatus; isActive stays null until a check runs with a fetched status.
   */
  sealed class OfferActiveStatus {
    data object BothActive : OfferActiveStatus()
    data object DeliveryActive : OfferActiveStatus()
    data object HallActive : OfferActiveStatus()
    data object Inactive : OfferActiveStatus()

  }

  private val _state = MutableStateFlow(OfferStatusState())
  val state = _state.asStateFlow()

  fun checkStatus() {
    // Does nothing while no status has been fetched.
    state.value.offerStatus?.let {
      if (it.deliveryOfferStatus?.status == "Active") {
        // A missing hall status counts as active, so delivery "Active" with a null hall status
        // gives BothActive and no offer generation.
        if (state.value.offerStatus?.hallOfferStatus?.status == "Active" || state.value.offerStatus?.hallOfferStatus?.status == null) {
          _state.update { it.copy(isActive = OfferActiveStatus.BothActive) }
        } else {
          _state.update { it.copy(isActive = OfferActiveStatus.DeliveryActive) }
          generateOffer()
        }
      } else {
        if (state.value.offerStatus?.hallOfferStatus?.status == "Active") {
          _state.update { it.copy(isActive = OfferActiveStatus.HallActive) }
          generateOffer()
        } else {
          _state.update { it.copy(isActive = OfferActiveStatus.Inactive) }
          generateOffer()
        }
      }
    }
  }

  fun generateOffer() {
    // Before any check, isActive is null and generation treats it as BothActive.
    val offerStatus = state.value.isActive ?: OfferActiveStatus.BothActive
    val session = userService.session.value
    offerOnDemandService.generateOffer(
      status = offerStatus,
      hallId = session?.hallId,
      currentBasket = state.value.currentBasket
    )
  }

  fun startUpdate(basket: BasketType) {
    updateBasket(basket)
    updateStatus()
  }

  fun updateBasket(basket: BasketType) {
    _state.update { it.copy(currentBasket = basket) }
  }

  fun updateStatus() {
    screenModelScope.launch {

      val session = userService.session()
      // A missing hall id or a failing request ends the launch and leaves state and the DAO
      // unchanged.
      val offerStatus = try {
        apiHurt.getOfferStatus(session?.hallId ?: return@launch)
      } catch (e: Throwable) {
        return@launch
      }
      _state.update { it.copy(offerStatus = offerStatus) }
      offerStatus?.let { offerStatusDao.updateStatus(it) }

      // Runs after the state update, because checkStatus reads the new offerStatus from state.
      checkStatus()
    }
  }
}
