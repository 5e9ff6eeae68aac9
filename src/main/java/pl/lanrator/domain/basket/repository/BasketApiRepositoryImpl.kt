/*
 * Keeps the local basket tables in step with the server cart for one owner and basket type. Most
 * public operations call an ApiBasket endpoint inside runCatching, passing the socket connection
 * id, sales channel, branch and sales representative id. The Result then goes to
 * handleResponseItems. That method sorts the returned cart products by quantity, writes them
 * through several DAOs in one transaction chosen by FetchOptions, and reports which API keys were
 * added or dropped. Network failures become RequestError, database failures become DatabaseError,
 * and cartList returns the server answer without touching the database.
 */
package pl.lanrator.domain.basket.repository

import kotlin.math.max
import kotlin.math.min
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.basket.FetchOptions
import pl.lanrator.data.basket.api.BasketApiResponse
import pl.lanrator.data.basket.api.CartList
import pl.lanrator.data.basket.api.SaveBudgetParameters
import pl.lanrator.data.basket.api.addOrUpdate.AddOrUpdateRequest
import pl.lanrator.data.basket.api.addOrUpdate.ProductsToUpdate
import pl.lanrator.data.basket.merge.CartProduct
import pl.lanrator.data.basket.merge.MergeRequest
import pl.lanrator.data.basket.summary.ReturnProductsCartOption
import pl.lanrator.data.budget.BasketBudgetItem
import pl.lanrator.data.budget.ClientBudget
import pl.lanrator.data.db.BasketItemSelected
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.data.BasketEntry
import pl.lanrator.domain.basket.data.BasketKey
import pl.lanrator.domain.basket.data.ProductType
import pl.lanrator.domain.basket.impl.online.BasketRequest
import pl.lanrator.domain.database.DbService
import pl.lanrator.domain.database.dao.BasketApiDao
import pl.lanrator.domain.database.dao.BasketBudgetItemDao
import pl.lanrator.domain.database.dao.BasketDao
import pl.lanrator.domain.database.dao.BasketInteractionsDao
import pl.lanrator.domain.database.dao.BasketItemWeightedDao
import pl.lanrator.domain.database.dao.BasketSelectedDao
import pl.lanrator.domain.database.dao.ClientBudgetDao
import pl.lanrator.domain.rest.ApiBasket
import pl.lanrator.domain.sockets.SocketService
import pl.lanrator.domain.sockets.signalR.SignalRSocketHandler
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.toStringAsSerializedName
import timber.log.Timber

/**
 * Every row this instance reads or writes is scoped by ownerId and basketType; the API identifiers
 * are read from the user and socket services on each call rather than stored.
 */
class BasketApiRepositoryImpl(
    val ownerId: String,
    private val contractorId: String,
    val basketType: BasketType,
    private val apiBasket: ApiBasket,
    private val basketApiDao: BasketApiDao,
    private val userService: UserService,
    private val basketItemDao: BasketDao,
    private val basketSelectedDao: BasketSelectedDao,
    private val basketInteractionsDao: BasketInteractionsDao,
    private val dbService: DbService,
    private val socketService: SocketService,
    private val basketItemWeightedDao: BasketItemWeightedDao,
    private val basketBudgetItemDao: BasketBudgetItemDao,
    private val clientBudgetDao: ClientBudgetDao,
) : BasketApiRepository {

    private val Log = Timber.tag("OnlineBasketService")

    /**
     * A branch is sent only for self-service baskets, taken from the current session's hallId;
     * every other basket type sends null.
     */
    private fun getBranch(): String? = when (basketType) {
        BasketType.SelfService -> userService.session.value?.hallId
        else -> null
    }

    /**
     * Looked up on every request from the socket registered for this sales channel, so a reconnect
     * is picked up without rebuilding the repository; it is null when the socket has no value.
     */
    private fun getConnectionId(): String? =
        socketService.get(SignalRSocketHandler.BasketCartConnectionIdSocketKey(basketType.salesChannelType)).value?.invoke()

    /**
     * Null whenever no sales representative session is active.
     */
    private fun getSalesRepId() =
        userService.salesRepSession.value?.representativeId

    private val salesChannel = basketType.salesChannelType

    /**
     * Shared tail of every cart-changing call. `expected` holds the entries the caller just sent
     * and is used only in the DIFF/SELECT branch to decide whether a local count should be kept.
     */
    private suspend fun handleResponseItems(
        option: FetchOptions,
        result: Result<BasketApiResponse>,
        expected: List<BasketEntry> = listOf()
    ): BasketOperationResult<BasketApiResponse> = result.fold(
        { response ->
            val cartResponse = response.cartResponse
            // A missing product list is treated as empty, which later also deletes the basket's
            // interaction record.
            val products = cartResponse.cartProducts ?: emptyList()

            // Products with a null or zero total quantity are the ones the server dropped. Each
            // product is passed through update with the cart key, owner and type before its apiKey
            // or basketKey is read below.
            val toDelete = products.filter {
                (it.totalQuantity ?: 0.0) == 0.0
            }.also {
                it.forEach { it.update(cartResponse.key, ownerId, basketType) }
            }
            val items = products.filter {
                (it.totalQuantity ?: 0.0) > 0.0
            }.also {
                it.forEach { it.update(cartResponse.key, ownerId, basketType) }
            }
            // Keeps only items whose isGratis and isSalesRepSamplingBonus are both explicitly
            // false; a null flag leaves the item out. Items with isGratis true and no sampling
            // bonus land in neither list, so they reach basketApiDao but not the basket item or
            // selection tables.
            val gratises = items.filter {
                it.isGratis == false && it.isSalesRepSamplingBonus == false
            }
            val salesRepGratises = items.filter {
                it.isSalesRepSamplingBonus == true
            }
            // One budget row per cart product part; a product without parts contributes no rows.
            val budgetInfo =
                gratises.flatMap { api -> api.cartProductParts?.map { BasketBudgetItem(api.ownerId, api.type, api.productId, it.promotion?.id, it.promotion?.type, it.netPrice, it.grossPrice, it.budgetNetPrice, it.budgetGrossPrice,  it.appliedClientBudgetValue, it.lowestBudgetNetPrice, it.hasBudgetDiscount, it.finalPriceDiscountId) } ?: emptyList() }

            // When the response has no cartBudget, every budget field is null and isOverBudget
            // falls back to false.
            val clientBudget = ClientBudget(ownerId, basketType.id, cartResponse.cartBudget?.budgetBalance, cartResponse.cartBudget?.budgetUsed, cartResponse.cartBudget?.budgetUsedInCart, cartResponse.cartBudget?.totalBudgetUsedInCarts, cartResponse.cartBudget?.budgetClientId, cartResponse.cartBudget?.isOverBudget ?: false)

            // Wildcard key used for the bulk get and remove calls below; its type id and ownerId
            // also scope the budget item deletes.
            val key = BasketKey("*", basketType, ProductType.STAR, ownerId)
            val promoSummary = cartResponse.toBasketPromotionStateApi(ownerId, basketType.id)

            try {
                // Snapshot taken before any write so the keys can be compared afterwards; a null
                // cart key is looked up as an empty string.
                val oldState = basketApiDao.getAllKeys(cartResponse.key.orEmpty()).toSet()

                when (option) {
                    // Nothing is written to the database, the result is discarded
                    FetchOptions.NONE -> {
                        // This value is not returned: control continues to the key comparison
                        // below, which yields two empty sets when nothing else wrote between the
                        // two reads.
                        BasketOperationResult.Success(response, emptySet(), emptySet())
                    }

                    // Incremental update that preserves local fields of rows already stored.
                    FetchOptions.DIFF, FetchOptions.SELECT -> dbService.runAsTransaction {
                        // Returned items replace their stored API rows, and the keys of
                        // zero-quantity products are removed in the same call.
                        basketApiDao.replaceItem(items, cartResponse.key.orEmpty(), toDelete.map { it.apiKey })
                        basketSelectedDao.remove(toDelete.map { it.basketKey })
                        basketItemWeightedDao.remove(toDelete.map { it.basketKey })
                        basketSelectedDao.upsert(gratises.plus(salesRepGratises).map {
                            BasketItemSelected(
                                it.basketKey,
                                it.checked ?: true
                            )
                        })
                        basketItemDao.remove(toDelete.map { it.basketKey })

                        if (products.isEmpty()) {
                            basketInteractionsDao.deleteBasket(ownerId, basketType.id)
                        }

                        // Existing local rows, indexed by basketKey, keep their local state; only
                        // products not yet stored are built fresh from the API data.
                        val oldItems = basketItemDao.get(
                            key
                        ).associateBy { it.basketKey }
                        val expectedItems = expected.associateBy { it.key }

                        val newItems = gratises.plus(salesRepGratises)
                            .map { api -> val currentItem = oldItems[api.basketKey] ?: api.toBasketItem()
                                currentItem.apply {
                                    val expectedIems = expectedItems[api.basketKey]
                                    // Example: the caller expected 3, the server returns 3 and the
                                    // local row holds 5, so the count stays 5. If the server
                                    // returns 4, the count becomes 4. If the server returns null,
                                    // the local count is kept.
                                    count = if (expectedIems?.count == api.totalQuantity)
                                        currentItem.count
                                    else
                                        api.totalQuantity ?: currentItem.count
                                    // Timestamps merge toward the latest modification and the
                                    // earliest creation, so a server value never moves either one
                                    // backwards.
                                    localUserModified = max(
                                        currentItem.localUserModified,
                                        api.userModifiedDate ?: currentItem.localUserModified
                                    )
                                    localCreated = min(
                                        currentItem.localCreated,
                                        api.createdDate ?: currentItem.localCreated
                                    )
                                }
                            }

                        // Budget rows are cleared for every returned product, including deleted
                        // ones, before the fresh rows are inserted. Without this, stale parts
                        // would stay next to the new ones.
                        gratises.plus(salesRepGratises).plus(toDelete).forEach{
                            basketBudgetItemDao.deleteByProductId(it.productId, key.type.id, key.ownerId)
                        }

                        basketBudgetItemDao.insertAll(budgetInfo)

                        clientBudgetDao.replace(clientBudget)
                        basketItemDao.upsert(newItems)
                        basketApiDao.upsertPromotionState(promoSummary)
                    }

                    // Full replacement. Every local row under the wildcard key is dropped and
                    // rebuilt from the server data, so local counts and timestamps are not kept.
                    // Weighted rows are removed only for zero-quantity products.
                    FetchOptions.ALL -> dbService.runAsTransaction {
                        basketApiDao.replaceAll(cartResponse.key.orEmpty(), items)
                        basketSelectedDao.remove(key)
                        basketItemWeightedDao.remove(toDelete.map { it.basketKey })
                        basketSelectedDao.upsert(gratises.plus(salesRepGratises).map {
                            BasketItemSelected(
                                it.basketKey,
                                it.checked ?: true
                            )
                        })
                        basketBudgetItemDao.replaceAll(budgetInfo, key.type.id, key.ownerId)

                        clientBudgetDao.replace(clientBudget)
                        basketItemDao.remove(key)
                        basketItemDao.upsert(gratises.plus(salesRepGratises).map { it.toBasketItem() })
                        basketApiDao.upsertPromotionState(promoSummary)
                        if (products.isEmpty()) {
                            basketInteractionsDao.deleteBasket(ownerId, basketType.id)
                        }

                    }
                }
                // Read after the transaction has committed.
                val state = basketApiDao.getAllKeys(cartResponse.key.orEmpty()).toSet()

                // Example: before {a, b}, after {b, c} gives diff {c} (added keys) and intersect
                // {a} (removed keys).
                val diff = state - oldState
                val intersect = oldState - state

                BasketOperationResult.Success(response, diff, intersect)
            } catch (e: Throwable) {
                BasketOperationResult.Error.DatabaseError(e)
            }
        },
        {
            // Any exception from the network call ends here, and nothing is written locally.
            BasketOperationResult.Error.RequestError(it)
        }
    )

    /**
     * A sales channel already set on the request is kept, but branch and representative id are
     * always overwritten. Exceptions are not caught here and reach the caller.
     */
    override suspend fun cartList(request: CartList.Request): CartList =
        apiBasket.listCart(
            getConnectionId(),
            request.copy(
                salesChannel = request.salesChannel ?: salesChannel,
                branch = getBranch(),
                salesRepresentativeId = getSalesRepId()
            )
        )

    /**
     * Handled with ALL, so the local tables are rebuilt from whatever cart the server returns
     * after clearing.
     */
    override suspend fun clearBasket(): BasketOperationResult<BasketApiResponse> =
        runCatching {
            apiBasket.clearCart(getConnectionId(), salesChannel, getBranch(), getSalesRepId())
        }.let { handleResponseItems(FetchOptions.ALL, it) }

    /**
     * The same fetch option is sent to the server and also chooses how the response is written
     * locally.
     */
    override suspend fun getCart(
        fetch: FetchOptions,
        withRecalculate: Boolean
    ): BasketOperationResult<BasketApiResponse> {
        Log.w("handling getCart with withRecalculate = $withRecalculate fetchOption = ${fetch.name}")
        return runCatching {
            apiBasket.getCart(
                getConnectionId(),
                salesChannel,
                getBranch(),
                fetch,
                withRecalculate,
                getSalesRepId()
            )
        }.let { handleResponseItems(fetch, it) }
    }

    /**
     * Sends both current and locally removed items so the server can reconcile them, then applies
     * the answer with ALL. The DAO reads happen inside runCatching, so a failure there is reported
     * as RequestError.
     */
    override suspend fun mergeCart(): BasketOperationResult<BasketApiResponse> =
        runCatching {
            val removedItems =
                basketItemDao.allRemoved(ownerId, basketType.id)
            val currentItems =
                basketItemDao.all(ownerId, basketType)
            val currentProducts: List<CartProduct> =
                currentItems.map { item ->
                    CartProduct(
                        true,
                        item.productId,
                        item.count,
                        item.localUserModified,
                        item.productType
                    )
                }
            val removedProducts: List<CartProduct> =
                removedItems.map { removed ->
                    CartProduct(
                        true,
                        removed.productId,
                        removed.count,
                        removed.localUserModified,
                        removed.productType
                    )
                }
            val data = currentProducts.plus(removedProducts)

            MergeRequest(
                data,
                FetchOptions.ALL,
                salesChannel,
                branch = getBranch(),
                salesRepresentativeId = getSalesRepId(),
            ).let {
                BasketKey("*", basketType, ProductType.STAR, ownerId).run {
                    val response = apiBasket.mergeCart(getConnectionId(), it)
                    // Removed markers are deleted only after the server call has returned. If the
                    // call throws, they stay and are sent again on the next merge.
                    basketItemDao.deleteRemoved(this)
                    return@runCatching response
                }
            }
        }.apply { exceptionOrNull()?.printStackTrace() }
            .let { handleResponseItems(FetchOptions.ALL, it) }

    /**
     * Only one group is sent per call, in this order: regular items, then sales-rep gratises, then
     * gratises. For example, a list with one regular item and one gratis removes only the regular
     * item. Entries of any other product type are ignored, and a list with none of these groups
     * fails inside runCatching and returns RequestError.
     */
    override suspend fun deleteFromBasket(entries: List<BasketRequest.RemoveItem>): BasketOperationResult<BasketApiResponse> {
        val items =
            entries.filter { it.isGratis.not() && it.item.productType == ProductType.NORMAL_PRODUCT }
        val gratises =
            entries.filter { it.isGratis && it.item.productType == ProductType.NORMAL_PRODUCT }
        val salesRepGratises =
            entries.filter { it.item.productType == ProductType.SALES_REP_GRATIS }
        return runCatching {
            when {
                items.isNotEmpty() -> apiBasket.removeProducts(
                    getConnectionId(),
                    items.map { it.item.productId },
                    false,
                    salesChannel,
                    getBranch(),
                    FetchOptions.ALL,
                    getSalesRepId(),
                )

                // The product type travels as its serialized name so the server removes the
                // sampling bonus lines rather than regular ones.
                salesRepGratises.isNotEmpty() -> apiBasket.removeProducts(
                    getConnectionId(),
                    salesRepGratises.map { it.item.productId },
                    false,
                    salesChannel = salesChannel,
                    branch = getBranch(),
                    returnProductsCartOption = FetchOptions.ALL,
                    salesRepresentativeId = getSalesRepId(),
                    productType = ProductType.SALES_REP_GRATIS.toStringAsSerializedName
                )

                // The third argument is true only for this group.
                gratises.isNotEmpty() -> apiBasket.removeProducts(
                    getConnectionId(),
                    gratises.map { it.item.productId },
                    true,
                    salesChannel,
                    getBranch(),
                    FetchOptions.ALL,
                    getSalesRepId(),
                )

                else -> error("We expected either items or gratises to be present")
            }
        }
            .let {
                handleResponseItems(FetchOptions.ALL, it)
            }

    }

    /**
     * All entries go in one request; the update source is sent as null when the source has no
     * apiSource.
     */
    override suspend fun addOrUpdate(entries: List<BasketRequest.UpdateItem>, source: BasketSource) =
        runCatching {
            apiBasket.addOrUpdate(
                getConnectionId(),
                AddOrUpdateRequest(
                    cartUpdateSource = source.apiSource?.sourceName,
                    productsToUpdate = entries.map {
                        ProductsToUpdate(
                            productId = it.item.productId,
                            quantity = it.count,
                            productType = it.item.productType
                        )
                    },
                    returnProductsCartOption = FetchOptions.ALL,
                    salesChannel = salesChannel,
                    branch = getBranch(),
                    salesRepresentativeId = getSalesRepId()
                )
            )
        }
            .let { handleResponseItems(FetchOptions.ALL, it) }


    /**
     * The server is asked for the full product list, and the answer is applied locally with ALL.
     */
    override suspend fun removeAssortments(ids: List<Int>) = runCatching {
        apiBasket.removeAssortments(
            getConnectionId(),
            ids,
            salesChannel,
            ReturnProductsCartOption.ALL,
            salesRepresentativeId = getSalesRepId(),
        )
    }.let { handleResponseItems(FetchOptions.ALL, it) }


    /**
     * The representative id is set on a copy, so the caller's parameters object is left unchanged.
     */
    override suspend fun saveBudget(parameters: SaveBudgetParameters) = runCatching {
        apiBasket.saveBudget(
            connectionId = getConnectionId(),
            salesChannelId = basketType.salesChannelType.saleChannel,
            saveBudgetParameters = parameters.copy(salesRepresentativeId = getSalesRepId())
        )
    }.let { handleResponseItems(FetchOptions.ALL, it) }


}
