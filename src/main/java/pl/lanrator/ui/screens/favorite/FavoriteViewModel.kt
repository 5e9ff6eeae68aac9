package pl.lanrator.ui.screens.favorite

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.FavoriteDao
import pl.lanrator.domain.favorite.FavoriteService
import pl.lanrator.domain.services.OfferOnDemandService
import pl.lanrator.domain.services.OfferService
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.offer.OfferSyncState

/**
 * The favourite products of the user, shown with the offer of the active basket. In edit mode
 * products are marked for removal and removed together when the changes are saved.
 */
@Factory
class FavoriteViewModel(
    private val userService: UserService,
    private val favoriteService: FavoriteService,
    private val favoriteDao: FavoriteDao,
    private val offerOnDemandService: OfferOnDemandService,
    private val baskets: Baskets,
    private val offerService: OfferService,
) : HurtModel {

    val syncState: StateFlow<OfferSyncState> = offerOnDemandService.syncState

    /**
     * The offer of each favourite for the active basket type; products missing from that offer are
     * left out.
     */
    val offers: StateFlow<List<Offer>> = combine(favoriteService.favoriteItemsWithOffer(), baskets.type) { items, type ->
        items.mapNotNull { item ->
            when (type) {
                BasketType.SelfService -> item.offerFromOfferHall
                BasketType.Base -> item.offerFromOfferDelivery
                else -> item.offer
            }
        }
    }.stateIn(screenModelScope, SharingStarted.Eagerly, emptyList())

    private val _isEditMode = MutableStateFlow(false)
    val isEditMode: StateFlow<Boolean> = _isEditMode.asStateFlow()

    private val _toDelete = MutableStateFlow<Set<String>>(emptySet())
    val toDelete: StateFlow<Set<String>> = _toDelete.asStateFlow()

    val hasChanges: Boolean get() = _toDelete.value.isNotEmpty()

    fun startEditing() {
        _toDelete.value = emptySet()
        _isEditMode.value = true
    }

    fun toggleToDelete(productId: String) {
        _toDelete.value = if (productId in _toDelete.value) _toDelete.value - productId else _toDelete.value + productId
    }

    /**
     * Removes the marked products from the favourites and leaves edit mode.
     */
    fun applyChanges() {
        val wareIds = _toDelete.value.toList()
        screenModelScope.launch {
            if (wareIds.isNotEmpty()) favoriteDao.deleteByWareIds(wareIds, userService.ownerId)
            _toDelete.value = emptySet()
            _isEditMode.value = false
        }
    }

    fun cancelChanges() {
        _toDelete.value = emptySet()
        _isEditMode.value = false
    }

    fun deleteAll() {
        screenModelScope.launch {
            favoriteDao.deleteAll(userService.ownerId)
            cancelChanges()
        }
    }

    fun removeFavorite(productId: String) {
        screenModelScope.launch { favoriteService.setFavourite(productId, false) }
    }

    /**
     * Asks for the offer again, for a list shown after a failed offer sync.
     */
    fun retry() {
        screenModelScope.launch { offerService.basketRefresh(this) }
    }
}
