/*
 * Loads one delivery ETA by transport id from the local database and exposes it to a screen as
 * state flows: a UI box model, its documents, product positions and shortage positions, each with
 * offers keyed by product id. getDeliveryEta drives refresh, which fills the flows in a fixed
 * order because getProducts and getShortages read the transport id from the deliveryEta flow.
 * Refresh runs once on cached data and again after a delivery ETA sync task finishes. The two
 * search queries re-run only the filtered lookups in cancellable jobs, while the counts come from
 * unfiltered lookups.
 */
package pl.lanrator.ui.screens.delivery.eta.details

import androidx.compose.ui.graphics.Color
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.Cfg
import pl.lanrator.data.delivery.DeliveryEtaDocument
import pl.lanrator.data.delivery.DeliveryEtaPosition
import pl.lanrator.data.delivery.DeliveryEtaWithDocumentsAndProducts
import pl.lanrator.data.offer.Assortment
import pl.lanrator.data.offer.LogisticalMinimum
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.database.dao.AssortmentDao
import pl.lanrator.domain.database.dao.DeliveryEtaDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.DeliveryEtaSyncTask
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.base.extractDistinctFilters
import pl.lanrator.ui.screens.delivery.eta.box.DeliveryEtaBoxItem
import pl.lanrator.ui.screens.delivery.eta.box.components.DeliveryEtaType.DELIVERY_TO_SHOP_WITH_DELIVERY_HOURS_DELAY
import pl.lanrator.ui.screens.delivery.eta.box.components.DeliveryEtaType.DELIVERY_TO_SHOP_WITH_DELIVERY_ON_TIME
import pl.lanrator.ui.screens.delivery.eta.box.components.DeliveryEtaType.PLANNING_DELIVERY_TO_SHOP_AND_LOGISTICAL_MINIMUM
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Red as red

@Factory
class DeliveryEtaDetailsViewModel(
    private val assortmentDao: AssortmentDao,
    private val etaDao: DeliveryEtaDao,
    private val syncService: SyncService,
    private val offerDao: OfferDao
) : HurtModel {
    /**
     * Built by mapToUiModel; stays null when no id was given or the database has no matching
     * record.
     */
    val item = MutableStateFlow<DeliveryEtaBoxItem?>(null)
    /**
     * getProducts and getShortages read the transport id from here, so it must be set before they
     * run.
     */
    private val deliveryEta = MutableStateFlow<DeliveryEtaWithDocumentsAndProducts?>(null)
    val documents = MutableStateFlow<List<DeliveryEtaDocument>?>(null)
    val products = MutableStateFlow<List<DeliveryEtaPosition>?>(null)
    /**
     * Replaced on every getProducts call, so it matches whichever product list was fetched last.
     */
    val offers = MutableStateFlow<Map<String, Offer>?>(null)
    /**
     * List of products short delivered or not delivered
     */
    val shortages = MutableStateFlow<List<DeliveryEtaPosition>?>(null)
    /**
     * Covers both the shortages and their replacement positions returned by getShortages.
     */
    val shortagesOffers = MutableStateFlow<Map<String, Offer>?>(null)
    /**
     * Both counts come from lookups without a phrase, so typing a query never changes them.
     */
    val shortagesCount = MutableStateFlow(0)
    val productsCount = MutableStateFlow(0)
    /**
     * Mirrors the global flag; updateShowNetto writes it.
     */
    val showNet: StateFlow<Boolean> = Cfg.Flags.productShowNet.state
    val productQuery = MutableStateFlow("")
    val shortagesQuery = MutableStateFlow("")
    /**
     * Hold the most recent query lookups so a newer phrase can cancel them.
     */
    private var productQueryJob: Job? = null
    private var shortagesQueryJob: Job? = null

    private suspend fun getProducts(phrase: String = ""): List<DeliveryEtaPosition> {
        // With nothing loaded the query runs against the id "-1" instead of failing.
        val etaId = deliveryEta.value?.deliveryEta?.transportId ?: "-1"
        // Phrases of up to three characters match everything: "mil" gives "%", while "milk" gives
        // "%milk%".
        val query = if (phrase.length > 3) "%$phrase%" else "%"
        val products: List<DeliveryEtaPosition> = etaDao.getEtaPositionByIdOrPhrase(etaId, query)
        // Positions without a commodityId are skipped when looking up offers.
        offers.update {
            val offersList: List<Offer> = offerDao.getOffersByWareIds(products.mapNotNull { it.commodityId })
            offersList.associateBy { offer -> offer.productId }
        }
        return products
    }

    private suspend fun getShortages(phrase: String = ""): List<DeliveryEtaPosition> {
        val etaId = deliveryEta.value?.deliveryEta?.transportId ?: "-1"
        val query = if (phrase.length > 3) "%$phrase%" else "%"
        val shortages: List<DeliveryEtaPosition> =
            etaDao.getEtaShortagesPositionByIdOrPhrase(
                transportId = etaId,
                phrase = query
            )

        // Fetches all replacements in one query, using the replacementCommodityId of each
        // shortage.
        val replacements: List<DeliveryEtaPosition> = etaDao.getEtaReplacementPositions(
            deliveryEta.value?.deliveryEta?.transportId ?: "-1",
            shortages.mapNotNull { d -> d.replacementCommodityId }
        )

        // Each shortage is followed by its replacement position, if one exists
        val products: List<DeliveryEtaPosition> = shortages.map { shortage ->
            replacements.firstOrNull { it.productId == shortage.replacementCommodityId }
                ?.let { listOf(shortage, it) } ?: listOf(shortage)
        }.flatten()

        // The offer lookup uses the merged list, so replacement products get offers too.
        shortagesOffers.update {
            val offersList: List<Offer> = offerDao.getOffersByWareIds(products.mapNotNull { it.commodityId })
            offersList.associateBy { offer -> offer.productId }
        }

        return products
    }

    private suspend fun mapToUiModel(products: DeliveryEtaWithDocumentsAndProducts): DeliveryEtaBoxItem {
        val assortment: Assortment? = products.deliveryEta.assortment?.let { assortmentDao.getById(it.toInt()) }
        // A minimum is built only when both value and orderedValue exist; the missing amount is
        // clamped at zero, e.g. value 500 with 320 ordered gives 180, with 620 ordered gives 0.
        val minimum: LogisticalMinimum? = products.deliveryEta.logisticalMinimum?.let {
            val logisticalMinimumSum = it.value
            val fulfilled = it.orderedValue

            if (logisticalMinimumSum == null || fulfilled == null) {
                return@let null
            }
            // A missing assortment id becomes 0.
            LogisticalMinimum(
                assortmentId = it.assortmentId ?: 0,
                logisticMinimum = logisticalMinimumSum,
                missingToLogisticMinimum = maxOf(0.0, logisticalMinimumSum - fulfilled),
                valueToNextDelivery = fulfilled
            )
        }?.let {
            // If the value is met, do not search for Assortment filters.
            if (it.isFulfilled()) {
                it
            } else {
                // Filters are loaded only for an unfulfilled minimum.
                val filters = offerDao.getAssortmentFiltersForOffer(it.assortmentId)
                // apply sets the filters on the same object and returns it.
                it.apply { assortmentFilters = filters.extractDistinctFilters() }
            }
        }

        return DeliveryEtaBoxItem(
            transportId = products.deliveryEta.transportId,
            deliveryNumber = products.deliveryEta.deliveryNumber ?: "",
            type = when {
                // Only these two types are produced here; planning status alone decides between
                // them.
                products.deliveryEta.isPlanning() -> PLANNING_DELIVERY_TO_SHOP_AND_LOGISTICAL_MINIMUM // Zakupy Planowane
                else -> DELIVERY_TO_SHOP_WITH_DELIVERY_ON_TIME // Zakupy Realizowane
            },
            saleChannelIcon = products.deliveryEta.channel?.iconRes,
            saleChannelColor = products.deliveryEta.channel?.color ?: Color.Unspecified,
            saleChannelText = products.deliveryEta.saleChannel ?: products.deliveryEta.channel?.defaultDisplayText,
            deliveryTime = if (products.deliveryEta.isPlanning()) products.deliveryEta.plannedDeliveryDate else products.deliveryEta.deliveryDate,
            deliveryHour = products.deliveryEta.deliveryHour,
            deliveryHourColor = when (
                if (products.deliveryEta.isPlanning()) PLANNING_DELIVERY_TO_SHOP_AND_LOGISTICAL_MINIMUM // Zakupy Planowane
                else DELIVERY_TO_SHOP_WITH_DELIVERY_ON_TIME // Zakupy Realizowane
            ) {
                // This branch is not selected here, since the subject is always one of the two
                // types above.
                DELIVERY_TO_SHOP_WITH_DELIVERY_HOURS_DELAY -> red
                DELIVERY_TO_SHOP_WITH_DELIVERY_ON_TIME -> mainGreen
                PLANNING_DELIVERY_TO_SHOP_AND_LOGISTICAL_MINIMUM -> black
            },
            brutto = products.deliveryEta.grossValue,
            netto = products.deliveryEta.netValue,
            status = products.deliveryEta.status,
            deliveryAddress = products.deliveryEta.address,
            assortmentName = products.deliveryEta.assortmentName,
            assortmentId = products.deliveryEta.assortment,
            assortmentIconUrl = assortment?.icon,
            logisticalMinimum = minimum,
        )
    }

    /**
     * Steps run in order: the record first, then the UI model and documents, then products and
     * shortages, which depend on the record.
     */
    private suspend fun refresh(id: String?) {
        val eta = id?.let { etaDao.getById(it) }
        deliveryEta.value = eta
        item.value = eta?.let { mapToUiModel(it) }
        // Keeps only documents with both a non-empty url and name; an empty list when the record
        // is missing.
        documents.value = eta?.documents?.filter { it.url.isNullOrEmpty().not() && it.name.isNullOrEmpty().not() } ?: emptyList()
        // The unfiltered lookup gives the count; the filtered one runs last, so the offers flow
        // ends up matching the displayed list.
        val allProducts = getProducts()
        productsCount.value = allProducts.size
        products.value = getProducts(productQuery.value)
        // Same pattern as products: unfiltered for the count, then filtered by the stored query.
        val allShortages = getShortages()
        shortagesCount.value = allShortages.size
        shortages.value = getShortages(shortagesQuery.value)
    }

    /**
     * Shows local data at once, then refreshes again with whatever the sync wrote.
     */
    fun getDeliveryEta(id: String) {
        screenModelScope.launch {
            refresh(id)
            // await suspends until the sync task completes, so the second refresh sees its
            // results.
            syncService.start(screenModelScope, SyncService.TaskSpec(DeliveryEtaSyncTask::class, null, null)).await()
            refresh(id)
        }
    }

    /**
     * Only delegates to the base implementation.
     */
    override fun onDispose() {
        super.onDispose()
    }

    fun updateProductQuery(phrase: String) {
        // Stored before the lookup so a later refresh reuses the same phrase.
        productQuery.value = phrase
        productQueryJob?.cancel()
        productQueryJob = screenModelScope.launch {
            // Each keystroke starts its own coroutine and cancels the previous one, so only the
            // latest phrase updates the list.
            products.value = getProducts(phrase)
        }
    }

    /**
     * Same cancel-and-relaunch pattern as updateProductQuery, for the shortages list.
     */
    fun updateShortagesQuery(phrase: String) {
        shortagesQuery.value = phrase
        shortagesQueryJob?.cancel()
        shortagesQueryJob = screenModelScope.launch {
            shortages.value = getShortages(phrase)
        }
    }

    /**
     * showNet reflects the change through the flag's state flow.
     */
    fun updateShowNetto(isNetto: Boolean) {
        Cfg.Flags.productShowNet.setValue(isNetto)
    }
}
