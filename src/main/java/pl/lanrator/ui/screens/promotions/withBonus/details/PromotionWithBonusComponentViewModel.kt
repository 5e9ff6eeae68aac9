/*
 * Loads the bonus-promotion details for promotionId from the API, fills in gift name and image
 * from the local offer store, and publishes the result through promotionInfo. The private state
 * flow combines the internal _state with those details to derive the promotion status and tooltip
 * visibility on every change of either. fetchData must be called for anything to load. It does
 * nothing when offline or when the active basket reports a lost server connection, and it switches
 * showLoader on and off around the request.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

import cafe.adriel.voyager.core.model.screenModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.koin.core.annotation.Factory
import org.koin.core.annotation.InjectedParam

import pl.lanrator.data.promotions.withBonus.PromotionWithBonusStatus
import pl.lanrator.data.promotions.withBonus.details.PromotionWithBonusDetails
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.isLostConnectionWithServer
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.rest.apiPromotion.ApiPromotion
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.NetworkUtil
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.promotions.withBonus.details.PromotionWithBonusDetailsViewModel.PromotionBonusState

import timber.log.Timber

/**
 * Koin creates a new instance per request, with promotionId passed in as a parameter at injection
 * time.
 */
@Factory
class PromotionWithBonusComponentViewModel(
    private val offerDao: OfferDao,
    private val baskets: Baskets,
    private val apiPromotion: ApiPromotion,
    private val userService: UserService,
    @InjectedParam val promotionId: String
) : HurtModel {

    private val _promotionInfo: MutableStateFlow<PromotionWithBonusDetails?> = MutableStateFlow(null)
    val promotionInfo: StateFlow<PromotionWithBonusDetails?> = _promotionInfo.asStateFlow()
    val lostConnectionWithServer = baskets.active.isLostConnectionWithServer()

    private val _state = MutableStateFlow(PromotionBonusState())
    /**
     * Re-emits whenever _state or the details change. showTooltip is true only while the derived
     * status is ReadyForActivation and the user has not closed the tooltip.
     */
    private val state: StateFlow<PromotionBonusState> =
        combine(_state, _promotionInfo) { state, promotionInfo ->
            val newStatus = getNewStatus(promotionInfo)
            state.copy(
                promotionWithBonusStatus = newStatus,
                showTooltip = !state.wasTooltipClosedByUser && newStatus == PromotionWithBonusStatus.ReadyForActivation
            )
        }.stateIn(screenModelScope, SharingStarted.Lazily, PromotionBonusState())

    private fun getNewStatus(promotionWithBonusDetails: PromotionWithBonusDetails?): PromotionWithBonusStatus {
        val isReady = promotionWithBonusDetails?.realisationPercentage == 100.0
        val isActivated = promotionWithBonusDetails?.status == PromotionWithBonusStatus.Activated
        // Activated takes precedence: a promotion at 100.0 percent whose status is Activated
        // yields Activated. Null details yield NoConditionsMet. The percentage must equal 100.0
        // exactly, so 99.9 also yields NoConditionsMet.
        return when {
            !isReady && !isActivated -> PromotionWithBonusStatus.NoConditionsMet
            isActivated -> PromotionWithBonusStatus.Activated
            isReady -> PromotionWithBonusStatus.ReadyForActivation
            else -> PromotionWithBonusStatus.NoConditionsMet
        }
    }

    fun fetchData() {
        screenModelScope.launch(Dispatchers.IO) {
            // Returning here, before the loader is switched on, means no loader is shown when the
            // request is skipped.
            if (!NetworkUtil.isNetworkAvailable() || lostConnectionWithServer.value){
                return@launch
            }
            _state.update { it.copy(showLoader = true) }
            try {
                // The representative id is null when there is no sales-rep session.
                val repId = userService.salesRepSession.value?.representativeId
                val res = apiPromotion.getPromotionInfo(promotionId, repId)
                // Gift fields are set before the details are published, so collectors never see
                // them unfilled.
                setGiftImagesAndNames(res)
                _promotionInfo.value = res
            } catch (t: Throwable) {
                Timber.tag("").e("API ERROR $t")
            }
            runCatching { }.onFailure { it.printStackTrace() }
            // Reached after both success and a caught failure, so the loader is always cleared.
            _state.update { it.copy(showLoader = false) }
        }
    }

    private suspend fun setGiftImagesAndNames(details: PromotionWithBonusDetails) {
        // Uses the promotion id as the ware id. When no offer matches, name and image become empty
        // strings.
        val ware = offerDao.getOfferByWareId(details.promotionId.orEmpty())
        details.giftProductName = ware?.name ?: ""
        details.giftImage = ware?.image ?: ""
    }
}
