/*
 * Backs the offer details screen: it loads one offer, its details and its order history from the
 * local database, then builds a list of display sections that the screen renders from `state`.
 * `fetch` first publishes sections built from local data only, then, when online, rebuilds them
 * once ingredients arrive from the API. After that it applies the cached stock level, which
 * `refreshStockLevel` can replace from the sales-rep API. One-off events such as navigation to a
 * filtered offer list, stock errors and problem-report results go through the `effects` channel.
 * `init` must be called to start loading, and it reloads on every `offerService.events` emission.
 */
package pl.lanrator.ui.screens.offer.details

import android.content.Context
import cafe.adriel.voyager.core.model.screenModelScope
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import org.koin.core.annotation.InjectedParam
import pl.lanrator.R
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.offer.OfferCategoryItemWithPim
import pl.lanrator.data.offer.OfferDetails
import pl.lanrator.data.offer.OfferIngredients
import pl.lanrator.data.offer.OfferPimCategories
import pl.lanrator.data.offer.StockLevel
import pl.lanrator.data.offer.StockLevelCache
import pl.lanrator.data.order.history.OrderProductMedian
import pl.lanrator.data.salesRep.ReportProblemParameters
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.OfferCategoryDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.database.dao.OrderHistoryDao
import pl.lanrator.domain.database.dao.StockLevelDao
import pl.lanrator.domain.filters.FilterService
import pl.lanrator.domain.filters.storage.globalSearchPhrase
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.rest.ApiSalesRep
import pl.lanrator.domain.services.OfferOnDemandService
import pl.lanrator.domain.services.OfferService
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.withoutLeadingZeroes
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.offer.OfferScreen.RequestedFilters
import pl.lanrator.ui.theme.AdditionalBlue as additionalBlue
import pl.lanrator.ui.theme.MainGreen as mainGreen
import timber.log.Timber
import pl.lanrator.domain.rootKoinScope

/**
 * Koin builds a fresh instance for each request, and `params` is supplied at that point. A null
 * `params` leaves `productId` null, so the database and API lookups below run with an empty id
 * instead.
 */
@Factory
class OfferDetailsScreenViewModel(
    private val offerDao: OfferDao,
    private val offerCategoryDao: OfferCategoryDao,
    private val apiHurt: ApiHurt,
    private val apiSalesRep: ApiSalesRep,
    private val filterService: FilterService,
    private val offerOnDemandService: OfferOnDemandService,
    private val userService: UserService,
    private val stockLevelDao: StockLevelDao,
    private val analiticsService: AnaliticsService,
    private val offerService: OfferService,
    private val orderHistoryDao: OrderHistoryDao,
    private val baskets: Baskets,
    @InjectedParam val params: OfferDetailsScreenViewModelInitParams?
) : HurtModel {
    val productId = params?.productId
    /**
     * The log tag carries the product id, so lines from different detail screens can be told
     * apart.
     */
    private val Log = Timber.tag("OfferDetails($productId)")
    /**
     * Internal rather than private, so code in the same module can push state directly. Every
     * change goes through `update` with `copy`, so a field that a step doesn't name keeps its
     * previous value.
     */
    internal val _state = MutableStateFlow(State())
    val state = _state.asStateFlow()
    val offerSyncState = offerOnDemandService.syncState
    private val _query = MutableStateFlow(filterService.globalSearchPhrase)
    private val query = _query.asStateFlow()
    /**
     * A default `Channel()` is a rendezvous channel, so `send` suspends until the screen collects.
     * `receiveAsFlow` hands each effect to only one collector.
     */
    internal val _effects = Channel<Effect>()
    val effects = _effects.receiveAsFlow()
    /**
     * Turns details, ingredients and order history into the ordered section list. A section is
     * omitted when it ends up with no tokens. It returns an empty list when `details` is null,
     * even if ingredients or history are present.
     */
    private fun buildSections(
        details: OfferDetails?,
        ingredients: OfferIngredients?,
        ordersHistory: ProductOrdersHistory?
    ): List<Section> {
        if (details == null) return emptyList()
        // The alcohol PIM category id is read from string resources through the root Koin scope's
        // Context. It is compared with the product's first-level PIM id to decide whether the
        // alcohol rows are added.
        val alcoholCategoryId =
            rootKoinScope().get<Context>().resources.getString(R.string.offer_details_alcohol_pim_category)
        val isAlcoholCategory = details.characteristics?.pimCategories?.id1 == alcoholCategoryId
        // The EAN and package EAN rows pass `values` instead of `value`, so `value` stays null.
        // They survive the filter below only through `allowCopy`, because the first condition
        // needs a non-empty `value`.
        val detailsCharacteristics = listOf(
            Detail(
                label = OfferDetailsLabel.Characteristics.ProductId,
                value = details.productId?.let { it.withoutLeadingZeroes() }
            ),
            Detail(
                label = OfferDetailsLabel.Characteristics.CodeCn,
                value = details.codeCn
            ),
            Detail(
                label = OfferDetailsLabel.Characteristics.Ean,
                values = details.characteristics?.EAN ?: emptyList(),
                listHeader = OfferDetailsLabel.Characteristics.MultipleCodes,
                allowCopy = true
            ),
            Detail(
                label = OfferDetailsLabel.Characteristics.PackageEAN,
                values = details.characteristics?.packageEAN ?: emptyList(),
                listHeader = OfferDetailsLabel.Characteristics.MultipleCodes,
                allowCopy = true
            ),
            Detail(
                label = OfferDetailsLabel.Characteristics.ManufacturerName,
                value = details.characteristics?.manufacturerName,
                action = {
                    _effects.send(
                        OpenFilteredOffer(
                            requestedFilters = RequestedFilters(
                                manufacturers = listOfNotNull(details.characteristics?.manufacturerName)
                            )
                        )
                    )
                }
            ),
            Detail(
                label = OfferDetailsLabel.Characteristics.ManufacturerBrand,
                value = details.characteristics?.manufacturerBrand,
                action = {
                    _effects.send(
                        OpenFilteredOffer(
                            requestedFilters = RequestedFilters(
                                brands = listOfNotNull(details.characteristics?.manufacturerBrand)
                            )
                        )
                    )
                }
            ),
            Detail(
                label = OfferDetailsLabel.Characteristics.Category,
                value = details.characteristics?.category,
                action = {
                    val categories = offerCategoryDao.getCategoriesByNameAndId(
                        categoryName = details.characteristics?.category ?: "",
                        categoryIds = listOf(state.value.offer?.pimCategories?.id1 ?: ""),
                    )
                    _effects.send(
                        OpenFilteredOffer(
                            requestedFilters = RequestedFilters(
                                categories = categories.map {
                                    // The category filter carries only the first-level PIM id.
                                    // `id2` and `id3` are cleared, so the filtered list is not
                                    // narrowed below the top category.
                                    OfferCategoryItemWithPim(
                                        name = it.name,
                                        categoryId = it.categoryId,
                                        level = it.level,
                                        pimCategory = OfferPimCategories(
                                            id1 = state.value.offer?.pimCategories?.id1,
                                            id2 = null,
                                            id3 = null
                                        )
                                    )
                                }
                            )
                        )
                    )
                }
            ),
            Detail(
                label = OfferDetailsLabel.Characteristics.SubCategory,
                value = details.characteristics?.subCategory,
                action = details.characteristics?.subCategory
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        {
                            // The action is only created when the subcategory is non-empty, so an
                            // empty subcategory gives a row with no action. It reads
                            // `state.value.offer` at tap time, not when sections were built, and a
                            // missing PIM id is passed as "".
                            val categories = offerCategoryDao.getCategoriesByNameAndId(
                                categoryName = details.characteristics?.subCategory ?: "",
                                categoryIds = listOf(
                                    state.value.offer?.pimCategories?.id1 ?: "",
                                    state.value.offer?.pimCategories?.id2 ?: "",
                                    state.value.offer?.pimCategories?.id3 ?: "",
                                ),
                            )
                            _effects.send(
                                OpenFilteredOffer(
                                    requestedFilters = RequestedFilters(
                                        categories = categories.map {
                                            // `id3` is kept only for categories whose level is
                                            // "03". For example, a level "02" match yields `id1`
                                            // and `id2` with a null `id3`.
                                            OfferCategoryItemWithPim(
                                                name = it.name,
                                                categoryId = it.categoryId,
                                                level = it.level,
                                                pimCategory = OfferPimCategories(
                                                    id1 = state.value.offer?.pimCategories?.id1,
                                                    id2 = state.value.offer?.pimCategories?.id2,
                                                    id3 = if (it.level == "03") state.value.offer?.pimCategories?.id3 else null
                                                )
                                            )
                                        }
                                    )
                                )
                            )
                        }
                    }
            ),
            Detail(
                label = OfferDetailsLabel.Characteristics.ShortExpirationDate,
                value = details.characteristics?.shortExpirationDate,
                isTipVisible = true
            ),
            Detail(
                label = OfferDetailsLabel.Characteristics.ExpirationDate,
                value = details.characteristics?.expirationDate
            ),
            Detail(
                label = OfferDetailsLabel.Characteristics.CapacityOfContainer,
                value = details.characteristics?.capacityOfContainer
            ),
            Detail(
                label = OfferDetailsLabel.Characteristics.PackageType,
                value = details.characteristics?.packageType
            ),
            Detail(
                label = OfferDetailsLabel.Characteristics.Discount,
                value = if (details.characteristics?.discount?.isNotEmpty() == true) {
                    "${details.characteristics?.discount} %"
                } else "-"
            ),
        )
            .filter { (it.value?.isNotEmpty() == true && it.value != "-") || (it.allowCopy && it.values.isNotEmpty()) }
            .let { characteristics ->
                if (!isAlcoholCategory) return@let characteristics

                // Age limit and rules rows are appended after the filtered characteristics only
                // for the alcohol category. Each is dropped when null or empty.
                val alcoholPartialRules = listOfNotNull(
                    details.characteristics?.alcoholLowerAgeLimit?.let {
                        Detail(
                            label = OfferDetailsLabel.Characteristics.AlcoholLowerAgeLimit,
                            value = it
                        )
                    },
                    details.characteristics?.alcoholRules?.let {
                        Detail(
                            label = OfferDetailsLabel.Characteristics.AlcoholRules,
                            value = it
                        )
                    }
                )
                    .filter { it.value?.isNotEmpty() == true }

                // The alcohol rows are added after the general filter, so that filter never sees
                // them. Their own filter only requires a non-empty value.
                return@let (characteristics + alcoholPartialRules)
            }
            .takeIf { it.any { it.values.isNotEmpty() } }

        // Numeric logistics fields are stringified first. A null field yields a null value, and
        // the filter below then drops that row.
        val logisticalDataSection = listOf(
            Detail(
                label = OfferDetailsLabel.LogisticalData.ContainerSize,
                value = details.logisticalData?.containerSize
            ),
            Detail(
                label = OfferDetailsLabel.LogisticalData.MeasureUnit,
                value = details.logisticalData?.measureUnit
            ),
            Detail(
                label = OfferDetailsLabel.LogisticalData.CollectivePackaging,
                value = details.logisticalData?.collectivePackaging
            ),
            Detail(
                label = OfferDetailsLabel.LogisticalData.TypeOfCollectivePackaging,
                value = details.logisticalData?.typeOfCollectivePackaging
            ),
            Detail(
                label = OfferDetailsLabel.LogisticalData.PalletUnit,
                value = details.logisticalData?.palletUnit?.toString()
            ),
            Detail(
                label = OfferDetailsLabel.LogisticalData.LayerUnits,
                value = details.logisticalData?.layerUnits?.toString()
            ),
            Detail(
                label = OfferDetailsLabel.LogisticalData.PalletPackage,
                value = details.logisticalData?.palletPackage?.toString()
            ),
            Detail(
                label = OfferDetailsLabel.LogisticalData.LayerPackages,
                value = details.logisticalData?.layerPackages?.toString()
            ),
            Detail(
                label = OfferDetailsLabel.LogisticalData.NetWeight,
                value = details.logisticalData?.netWeight
            ),
            Detail(
                label = OfferDetailsLabel.LogisticalData.GrossWeight,
                value = details.logisticalData?.grossWeight
            ),
            Detail(
                label = OfferDetailsLabel.LogisticalData.PalletWeight,
                value = details.logisticalData?.palletWeight
            ),
            Detail(
                label = OfferDetailsLabel.LogisticalData.NetContent,
                value = details.logisticalData?.netContent
            ),
            Detail(
                label = OfferDetailsLabel.LogisticalData.GrossContent,
                value = details.logisticalData?.grossContent
            ),
            Detail(
                label = OfferDetailsLabel.LogisticalData.UnitContent,
                value = details.logisticalData?.unitContent
            ),
            Detail(
                label = OfferDetailsLabel.LogisticalData.Dimension,
                value = details.logisticalData?.dimension
            ),
            Detail(
                label = OfferDetailsLabel.LogisticalData.RequiredShelfHeight,
                value = details.logisticalData?.requiredShelfHeight
            ),
            Detail(
                label = OfferDetailsLabel.LogisticalData.RequiredShelfWidth,
                value = details.logisticalData?.requiredShelfWidth
            ),
            Detail(
                label = OfferDetailsLabel.LogisticalData.RequiredShelfDepth,
                value = details.logisticalData?.requiredShelfDepth
            ),
            Detail(
                label = OfferDetailsLabel.LogisticalData.RecyclingInformation,
                value = details.logisticalData?.recyclingInformation
            ),
        )
            .filter { it.value?.isNotEmpty() == true }
            .takeIf { it.any { it.values.isNotEmpty() } }


        // The list is declared nullable and uses `?.plus` throughout, but it starts empty and
        // every `plus` returns a new list, so it stays non-null. Tokens are appended in display
        // order: ingredients text, nutrition heading, nutrient rows, then allergens.
        var ingredientsAndNutritionalValues: List<Token>? = emptyList()
        ingredients
            ?.ingredients
            ?.ingredients
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                // A non-empty ingredients string becomes a single-span `Information` through its
                // `Any?` constructor.
                ingredientsAndNutritionalValues = ingredientsAndNutritionalValues?.plus(Information(it))
            }
        ingredients
            ?.ingredients
            ?.nutrition
            ?.headings
            ?.takeIf { it.isNotEmpty() && !it.first().isBlank() }
            ?.let {
                // The heading row is added only when the first heading is not blank. For example,
                // headings ["", "100 g"] give no heading row, even though a later heading has
                // text.
                ingredientsAndNutritionalValues = ingredientsAndNutritionalValues?.plus(
                    DetailIngredient(
                        values = it,
                        label = OfferDetailsLabel.Ingredients.NutritionalValue,
                        isNutritionalValue = true
                    )
                )
            }
        // The whole nutrient block is skipped when the first nutrient has no values. In that case
        // later nutrients are not shown even if they do have values.
        ingredients
            ?.ingredients
            ?.nutrition
            ?.nutrients
            ?.takeIf { it.isNotEmpty() && !it.first().values.isNullOrEmpty() }
            ?.let { nutrients ->
                for (nutrient in nutrients) {
                    val values = nutrient.values.orEmpty()
                    // nutrients without any non-blank value are skipped
                    if (values.isEmpty() || values.all { it.isBlank() }) continue
                    ingredientsAndNutritionalValues = ingredientsAndNutritionalValues?.plus(
                        DetailIngredient(
                            labelString = nutrient.name,
                            values = nutrient.values.orEmpty()
                        )
                    )
                }
            }
        // Allergens are joined with the default ", " separator. For example, ["milk", "soy"]
        // renders as the label followed by "milk, soy" in bold.
        if (!ingredients?.ingredients?.allergens.isNullOrEmpty()) {
            ingredientsAndNutritionalValues = ingredientsAndNutritionalValues?.plus(
                Information(
                    listOf(
                        Information.Span(OfferDetailsLabel.Ingredients.ProductContains),
                        Information.Span(
                            ingredients
                                ?.ingredients
                                ?.allergens
                                ?.joinToString(),
                            bold = true
                        )
                    )
                )
            )
        }
        // Every ingredient row keeps only its first value. For example, heading values ["100 g",
        // "portion"] show "100 g", and nutrient values ["10", "5"] show "10". `Information` tokens
        // pass through unchanged.
        val ingredientsAndNutritionalValuesSection = ingredientsAndNutritionalValues
            ?.map {
                if (it is DetailIngredient) {
                    it.copy(values = it.values.take(1))
                } else {
                    it
                }
            }
            ?.toMutableList()

        // Storage information and the safety warning each become an `Information` only when
        // non-empty. The section disappears when neither exists.
        val storage = listOfNotNull(
            ingredients
                ?.howToStore
                ?.storageInformation
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    Information(it)
                },
            ingredients
                ?.howToStore
                ?.safetyWarning
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    Information(it)
                },
        )
            .takeIf { it.any { it.spans.isNotEmpty() } }

        // Sale history appears only when there is at least one history item and the user is
        // currently a sales representative. The whole `ProductOrdersHistory` is one token.
        val orderHistorySection = listOfNotNull(
            ordersHistory.takeIf {
                it?.values?.isNotEmpty() == true &&
                        userService.isSalesRepresentative().value == true
            }
        )

        // Section order is fixed: sale history, details, logistics, ingredients, storage. Null
        // token lists become empty through `orEmpty`, and the final filter removes empty sections.
        return listOf(
            Section(
                name = OfferDetailsLabel.SectionType.SaleHistory,
                tokens = orderHistorySection
            ),
            Section(
                name = OfferDetailsLabel.SectionType.Details,
                tokens = detailsCharacteristics.orEmpty()
            ),
            Section(
                name = OfferDetailsLabel.SectionType.LogisticalData,
                tokens = logisticalDataSection.orEmpty()
            ),
            Section(
                name = OfferDetailsLabel.SectionType.Ingredients,
                tokens = ingredientsAndNutritionalValuesSection.orEmpty()
            ),
            Section(
                name = OfferDetailsLabel.SectionType.Storage,
                tokens = storage.orEmpty()
            )
        )
            .filter { it.tokens.isNotEmpty() }
    }

    /**
     * Per-instance flag, so repeated `fetch` calls report the item view once.
     */
    private var analiticsReportDone = false

    /**
     * The work runs on a new IO coroutine in the screen-model scope, so this function returns
     * right away. Separate calls can therefore overlap.
     */
    internal fun fetch(hasInternet: Boolean) {
        screenModelScope.launch(Dispatchers.IO) {
            val offerAndDetails = offerDao.getOfferAndDetailsById(productId ?: "")
            if (offerAndDetails == null) {
                // Sends `OfferNotFound` and stops, leaving state untouched, when the offer is not
                // in the database.
                _effects.send(OfferNotFound)
                return@launch
            }
            val (offer, details) = offerAndDetails
            val ordersHistoryItems = orderHistoryDao.getOrderPositionsHistoryItems(
                commodityId = offerAndDetails.offer?.productId ?: ""
            )
            // A missing median falls back to an `OrderProductMedian` built from two empty strings,
            // so `ProductOrdersHistory` always has one.
            val orderProductMedian = orderHistoryDao.getMedianForProduct(offerAndDetails.offer?.productId ?: "")
                ?: OrderProductMedian("", "")
            val orderHistory = ProductOrdersHistory(
                values = ordersHistoryItems,
                median = orderProductMedian
            )
            // The first publish uses null ingredients, so the screen shows local sections before
            // any network call. On a reload this also rebuilds sections without ingredients until
            // the online step below finishes.
            _state.update {
                it.copy(
                    offer = offer,
                    details = details,
                    sections = buildSections(details, null, orderHistory)
                )
            }
            // Reported after the first state update and before any network work.
            reportItemView(offer)
            if (hasInternet) {
                // With internet but no session contractor this returns from the launched
                // coroutine, so allowStockLevel and cached stock levels are not set on that run.
                val contractorId = userService.session()?.contractorId ?: return@launch
                // Any exception from the ingredients call becomes null. Sections are then rebuilt
                // without ingredients rather than failing the load.
                val ingredients = runCatching {
                    apiHurt.getOfferIngredients(
                        productId = productId ?: "",
                        contractorId = contractorId
                    )
                }
                    .getOrNull()
                // `it.details` is taken from the current state, so the details published just
                // above are reused.
                _state.update {
                    it.copy(
                        ingredients = ingredients,
                        sections = buildSections(it.details, ingredients, orderHistory)
                    )
                }
            }
            // Stock level is allowed only for sales representatives viewing an offer with
            // `extraCentralWarehouse` set to true. A null value counts as false.
            val allowStockLevel =
                userService.isSalesRepresentative().value == true &&
                        offer?.extraCentralWarehouse == true
            _state.update {
                it.copy(allowStockLevel = allowStockLevel)
            }
            // Shows the last cached stock level first. A fresh value comes only from
            // `getStockLevels`.
            loadCachedStockLevels(offer)
        }
    }

    /**
     * Does nothing for a null offer or when `extraCentralWarehouse` is not true. In that case no
     * error effect is sent either.
     */
    internal suspend fun getStockLevels(offer: Offer?) {
        offer ?: return

        if (offer.extraCentralWarehouse != true) return
        // `error` turns a null API response into a failure, so a missing stock level is handled
        // the same way as a thrown exception.
        val stockLevel = runCatching {
            apiSalesRep.getProductStockLevel(offer.productId)
                ?: error("stock null")
        }
            .onSuccess { stockLevel ->
                _state.update {
                    it.copy(stockLevel = stockLevel)
                }
                // The cache row is keyed by the current login and this screen's product id, which
                // `loadCachedStockLevels` uses for its lookup.
                stockLevelDao.upsert(
                    StockLevelCache(
                        login = userService.login,
                        stockProductId = productId ?: "",
                        stockLevel = stockLevel
                    )
                )
            }
        // Any failure, including the null response, sends `ErrorGettingStockLevel`. The state
        // keeps whatever stock level it already had.
        if (stockLevel.isFailure) {
            _effects.send(ErrorGettingStockLevel)
        }
    }

    /**
     * It checks the same offer conditions as `getStockLevels`. The state changes only when a
     * cached row exists for this login and product.
     */
    private fun loadCachedStockLevels(offer: Offer?) {
        offer ?: return

        if (offer.extraCentralWarehouse != true) return
        screenModelScope.launch {
            stockLevelDao
                .getStockLevelForLoginAndProduct(
                    login = userService.login,
                    productId = productId ?: ""
                )
                ?.stockLevel
                ?.let { stockLevel ->
                    _state.update {
                        it.copy(stockLevel = stockLevel)
                    }
                }
        }
    }

    /**
     * Skips a null offer and any call after the first successful pass. The event is built inside
     * the lambda given to `analiticsService.report`.
     */
    private fun reportItemView(offer: Offer?) {
        offer ?: return
        if (analiticsReportDone) return

        analiticsService.report {
            buildItemViewEvent(offer)
        }
        analiticsReportDone = true
    }

    /**
     * Starts the first load, then reloads on every `offerService.events` emission. Because `fetch`
     * launches its own coroutine, `collectLatest` does not cancel a load that is already running.
     */
    fun init(hasInternet: Boolean) {
        screenModelScope.launch {
            fetch(hasInternet)
            offerService.events.collectLatest {
                fetch(hasInternet)
            }
        }
    }

    /**
     * Single snapshot rendered by the screen. `sections` is derived from `details`, `ingredients`
     * and order history by `buildSections`.
     */
    data class State(
        val offer: Offer? = null,
        val details: OfferDetails? = null,
        val stockLevel: StockLevel? = null,
        val allowStockLevel: Boolean = false,
        val ingredients: OfferIngredients? = null,
        val sections: List<Section> = emptyList()
    )

    /**
     * Pairs each budget kind with a string resource id for its tooltip and a theme color.
     */
    enum class BudgetType(
        val tooltipText: Int,
        val color: Color
    ) {
        CLIENT(
            tooltipText = R.string.offer_details_with_client_budget,
            color = mainGreen
        ),
        REPRESENTATIVE(
            tooltipText = R.string.offer_details_with_representative_budget,
            color = additionalBlue
        )
    }

    /**
     * One row of the sale-history section.
     */
    data class OrderHistoryDisplayItem(
        val date: Long,
        val amount: Double,
        val measureUnit: String,
        val grossPrice: Double,
        val netPrice: Double,
        val budget: BudgetType?
    )

    /**
     * A `Token` itself, so sections share the token hierarchy with their rows.
     */
    data class Section(
        val name: OfferDetailsLabel,
        val tokens: List<Token>
    ) : Token()

    /**
     * Text made of spans. `bold` marks a span to emphasise, as with the allergen list.
     */
    data class Information(
        val spans: List<Span>
    ) : Token() {
        data class Span(
            val item: Any?,
            val bold: Boolean = false
        )

        /**
         * A null label gives no spans, and any other value gives one non-bold span. For example,
         * `Information("x")` holds `[Span("x")]`.
         */
        constructor(label: Any?) : this(
            if (label != null) listOf(Span(label)) else emptyList()
        )
    }

    /**
     * The label comes either from `label`, a fixed label, or from `labelString`, a name from the
     * data. `divider` defaults to true only when the row is neither a nutritional heading nor
     * `reducedBottom`. For example, the nutrition heading row gets no divider, while a nutrient
     * row gets one.
     */
    data class DetailIngredient(
        val label: OfferDetailsLabel? = null,
        val labelString: String? = null,
        val values: List<String>,
        val isNutritionalValue: Boolean = false,
        val reducedBottom: Boolean = false,
        val divider: Boolean = !isNutritionalValue && !reducedBottom
    ) : Token()

    /**
     * `values` defaults to a one-item list of `value`, or an empty list when `value` is null.
     * `action` is a suspend lambda so it can query the database and send effects.
     */
    data class Detail(
        val label: OfferDetailsLabel,
        val value: String? = null,
        val values: List<String> = listOfNotNull(value),
        val allowCopy: Boolean = false,
        val action: (suspend () -> Unit)? = null,
        val listHeader: OfferDetailsLabel? = null,
        val showShortDateIcon: Boolean = false,
        val isTipVisible: Boolean? = null
    ) : Token()

    /**
     * Common base for everything placed in a section's token list.
     */
    sealed class Token

    /**
     * One-off events sent through `effects`, not kept in state.
     */
    sealed class Effect
    data object OfferNotFound : Effect()
    data object ErrorGettingStockLevel : Effect()
    data object ErrorGettingStockLevelNoInternet : Effect()
    data class OpenFilteredOffer(
        val requestedFilters: RequestedFilters
    ) : Effect()

    /**
     * A `Token`, so the whole history with its median sits in the sale-history section as one
     * item.
     */
    data class ProductOrdersHistory(
        val values: List<OrderHistoryDisplayItem>,
        val median: OrderProductMedian
    ) : Token()

    /**
     * Without internet it only sends `ErrorGettingStockLevelNoInternet`. With internet it reads
     * the offer from current state, so it does nothing until `fetch` has loaded one.
     */
    fun refreshStockLevel(hasInternet: Boolean) {
        screenModelScope.launch {
            if (hasInternet) {
                getStockLevels(state.value.offer)
            } else {
                _effects.send(ErrorGettingStockLevelNoInternet)
            }
        }
    }

    data object ProblemReported : Effect()
    data object ProblemReportedError : Effect()
    /**
     * Sends a problem report for the offer in current state. A missing id or name is sent as an
     * empty string, and a missing representative id is sent as 0.
     */
    fun reportProblem(description: String) {
        screenModelScope.launch(Dispatchers.IO) {
            // `toInt` runs inside `runCatching`, so a non-numeric representative id ends as
            // `ProblemReportedError` rather than an uncaught exception.
            val result = runCatching {
                apiSalesRep.reportProblem(
                    reportProblemParameters = ReportProblemParameters(
                        productId = _state.value.offer?.productId ?: "",
                        productName = _state.value.offer?.name ?: "",
                        salesRepId = userService.salesRepSession.value?.representativeId?.toInt() ?: 0,
                        description = description
                    )
                )
            }
            // Only an explicit true response counts as success. False or null sends the error
            // effect, as an exception does below.
            if (result.isSuccess) {
                if (result.getOrNull() == true) {
                    _effects.send(ProblemReported)
                } else {
                    _effects.send(ProblemReportedError)
                }
            }
            if (result.isFailure) {
                _effects.send(ProblemReportedError)
            }
        }
    }
}
