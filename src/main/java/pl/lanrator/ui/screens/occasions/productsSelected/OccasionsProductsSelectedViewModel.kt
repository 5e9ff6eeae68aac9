/*
 * Shows the offers tied to the chosen occasions. init loads the offers and occasion chips from the
 * two DAOs, and each later change reruns the search helper over productsList and copies its items
 * into searchProductsList. Removing chips also prunes offers, and navigation and scroll requests
 * leave through the effects channel.
 */
package pl.lanrator.ui.screens.occasions.productsSelected

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.annotation.Factory
import org.koin.core.annotation.InjectedParam
import pl.lanrator.data.occasions.Occasion
import pl.lanrator.data.occasions.OccasionsType
import pl.lanrator.domain.database.dao.DailyOccasionsDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.occasions.products.OccasionsProductsOnlineSearch

@Factory
class OccasionsProductsSelectedViewModel(
    @InjectedParam private val productsIds: List<String>,
    @InjectedParam private val today: Boolean,
    @InjectedParam private val occasionsIds: List<String>,
    private val dao: DailyOccasionsDao,
    private val offerDao: OfferDao,
) : HurtModel {

    sealed class Effect {
        data object GoBack : Effect()
        data object RequestScrollToBeginning : Effect()
    }

    /**
     * A Channel with default capacity is a rendezvous channel, so each send suspends until the
     * screen collects the effect.
     */
    private val _effects = Channel<Effect>()
    val effects: Flow<Effect> = _effects.receiveAsFlow()

    private val _state = MutableStateFlow(OccasionsProductsState())
    val state: StateFlow<OccasionsProductsState> = _state.asStateFlow()

    private val _query = MutableStateFlow("")
    val query: StateFlow<String> = _query.asStateFlow()

    /**
     * The helper shares _query, so it sees each new query without being passed it, and asks the
     * screen to scroll to the top when its items change.
     */
    private val occasionsProductsOnlineSearch = OccasionsProductsOnlineSearch(
        query = _query,
        onChangeItems = { _effects.send(Effect.RequestScrollToBeginning) },
    )

    private suspend fun getProducts() {
        // Both reads run on IO; today picks TODAY or TOMORROW occasions, and offers are sorted by
        // name.
        withContext(Dispatchers.IO) {
            _state.update {
                it.copy(
                    productsList = offerDao.getOffersByWareIds(productsIds).sortedBy { it.name },
                    occasionChips = dao.getOccasionsByIds(
                        ids = occasionsIds, type =
                        if (today) OccasionsType.TODAY
                        else OccasionsType.TOMORROW
                    ),
                )
            }
        }
        // Runs after withContext returns, so it sees the loaded productsList.
        search()
    }

    private fun search() {
        occasionsProductsOnlineSearch.search(
            occasions = state.value.productsList,
        )
        // Takes whatever items holds right after the search call.
        _state.update {
            it.copy(
                searchProductsList = occasionsProductsOnlineSearch.items.value
            )
        }
    }

    fun init() {
        screenModelScope.launch {
            getProducts()
        }
    }

    override fun onDispose() = super.onDispose()

    fun removeTag(product: Occasion) {
        // Removing chip A with productsIds [1,2] drops A and every offer with productId 1 or 2; a
        // null productsIds keeps every offer.
        _state.update {
            it.copy(
                occasionChips = it.occasionChips.filter { it.id != product.id },
                productsList = it.productsList.filter { product.productsIds?.contains(it.productId) != true }
            )
        }

        search()
        // With no chips left there is nothing to show, so the screen is sent back; this is
        // launched because send suspends.
        if (state.value.occasionChips.isEmpty()) {
            screenModelScope.launch {
                _effects.send(Effect.GoBack)
            }
        }
    }

    fun updateQuery(query: String) {
        _query.value = query
        search()
    }
}
