// Part of the stand-in for the app's backends (stubs/server): the routes of API (ApiServer: ApiHurt,
// ApiSync, ApiSyncOffer, ApiBasketClient, ApiHits, ApiPromotionClient) and SALES (SalesApiServer:
// ApiSalesRep, ApiSalesRepBasket, ApiPromotionSalesRep), answered from the data file and the state.
// Sync endpoints whose data the file does not hold answer an empty list or wrapper, which the sync
// tasks store as "nothing to show".
package pl.lanrator.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse

internal fun StandInRoutes.apiRoutes() {
    val a = Backend.API
    val s = Backend.SALES

    /** The same handler for API (path) and SALES ("salesRep/" + sales path). */
    fun both(method: String, apiPath: String, salesPath: String?, handle: Call.() -> MockResponse) {
        route(a, method, apiPath, handle)
        if (salesPath != null) route(s, method, "salesRep/$salesPath", handle)
    }

    fun Call.contractorsOf(user: JsonObject) = user.strings("contractors").mapNotNull { state.contractor(it) }

    // Start-up
    route(a, "GET", "v2/valid/version/{version}/{os}") {
        val parts = params["version"].orEmpty().split('.').map { it.toIntOrNull() ?: 0 }
        val valid = parts.firstOrNull() ?: 0 >= 1
        ok(mapOf("Success" to valid, "Message" to if (valid) null else "Zaktualizuj aplikację."))
    }
    route(a, "GET", "v2/Utility/UtcTimestamp") { ok(mapOf("ServerTimestamp" to (System.currentTimeMillis() + state.clockOffset) / 1000)) }
    route(a, "POST", "v2/Reports/SaveDownloadReport") { ok(1) }

    // User
    route(a, "GET", "v2/user/GetContractors") { signedIn { user -> ok(mapOf("Contractors" to contractorsOf(user))) } }
    route(s, "GET", "salesRep/v2/User/Contractors") { signedIn { user -> ok(contractorsOf(user)) } }
    // One visit a day from today, to the user's contractors in turn, at 8:00 local time; the app asks per day (epoch seconds).
    route(s, "GET", "salesRep/v2/User/GetVisits") {
        signedIn { user ->
            val from = query("dateFrom")?.toLongOrNull() ?: Long.MIN_VALUE
            val to = query("dateTo")?.toLongOrNull() ?: Long.MAX_VALUE
            val today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond()
            ok(user.strings("contractors").mapIndexedNotNull { i, id ->
                val start = today + i * 86_400L + 8 * 3_600L
                if (start !in from..to) return@mapIndexedNotNull null
                mapOf("ContractorId" to id, "Idx" to "WIZ/$id/$i", "Type" to 1, "Name" to state.contractor(id)?.str("ShortName"),
                    "DatePlan" to start, "DateFrom" to start, "DateTo" to start + 3_600L, "WhoPlanned" to user.str("login"))
            })
        }
    }
    route(s, "GET", "salesRep/v2/User/Details") {
        signedIn { user ->
            ok(mapOf("Login" to user.str("login"), "RepresentativeId" to user.str("representativeId").orEmpty(), "RepresentativeType" to "PH"))
        }
    }
    route(a, "POST", "v2/User/CheckLogin/ECT") {
        signedIn { user ->
            val salesRep = user.bool("salesRepresentative")
            ok(listOf(
                "UserId" to user.num("userId").toInt().toString(),
                "UserNazwa" to "${user.str("firstName")} ${user.str("lastName")}",
                "UserRodzaj" to if (salesRep) "PH" else "Klient",
                "BU" to "ECT", "bu.ect" to "1", "websockety" to "1", "Alerty" to "1",
                "Zamowienia.Zatwierdzanie" to "1", "Dokumenty.FakturaPDF" to "1",
                "IsSalesRepresentative" to salesRep.toString(), "IsHallManager" to "false"
            ).map { (k, v) -> mapOf("Nazwa" to k, "Wartosc" to v, "Opis" to null) })
        }
    }
    route(a, "GET", "v2/user/GetUserPermissions") {
        signedIn { ok(listOf(mapOf("Nazwa" to "Zamowienia.Zatwierdzanie", "Wartosc" to "1", "Opis" to "Zatwierdzanie zamówień"),
            mapOf("Nazwa" to "Promotions.All", "Wartosc" to "1", "Opis" to "Wszystkie promocje"))) }
    }
    route(a, "GET", "api/v2/User/GetRankTypeUserData") {
        signedIn { user ->
            val salesRep = user.bool("salesRepresentative")
            ok(mapOf("FenixRank" to if (salesRep) "Przedstawiciel" else "Klient", "FenixRankId" to if (salesRep) 10 else 9,
                "FenixType" to "Sklep", "FenixTypeId" to 1, "EplRank" to "Standard", "EplRankId" to 1, "EplType" to "Sklep", "EplTypeId" to 1))
        }
    }
    route(a, "GET", "v2/user/GetContacts/{contractorId}") { signedIn { ok(state.data.objects("contacts").filter { it.str("ContractorId") == params["contractorId"] }) } }
    route(a, "GET", "v2/user/GetPhContact") {
        signedIn {
            val rep = state.users.firstOrNull { it.bool("salesRepresentative") }
            ok(mapOf("Name" to "${rep?.str("firstName")} ${rep?.str("lastName")}", "Phone" to rep?.str("phone"), "Email" to rep?.str("email")))
        }
    }
    route(a, "GET", "v2/user/getPushSecretCode") { signedIn { user -> ok(mapOf("Code" to user.str("guid"))) } }
    // The basket-quantity alert, per user (the data file's "alertSettings", else the app's defaults)
    route(a, "GET", "v2/User/GetAlertSettings") { signedIn { user -> ok(user.getAsJsonObject("alertSettings") ?: mapOf("Popup" to true, "PopupQuantity" to 100)) } }
    route(a, "PUT", "v2/User/AlertSettings") {
        signedIn { user ->
            val body = json as? JsonObject ?: return@signedIn status(400)
            user.add("alertSettings", gson.toJsonTree(mapOf("Popup" to body.bool("popup"), "PopupQuantity" to body.num("popupQuantity").toInt())))
            status(200)
        }
    }
    // The payment methods of delivery and hall orders: the data file's "paymentOptions", the one chosen per user (by its key or, as the app sends the other, its description), else the first.
    route(a, "GET", "v2/user/paymentSettings") {
        signedIn { user ->
            ok(listOf("Delivery", "Hall").associateWith { kind ->
                val options = state.data.getAsJsonObject("paymentOptions").objects(kind)
                val chosen = user.getAsJsonObject("paymentSettings")?.str(kind)
                mapOf("SelectedOption" to (options.firstOrNull { it.str("Key") == chosen } ?: options.first()).str("Description"), "AvailableOptions" to options)
            })
        }
    }
    route(a, "PUT", "v2/user/paymentSettings") {
        signedIn { user ->
            val body = json as? JsonObject ?: return@signedIn status(400)
            val chosen = listOf("Delivery", "Hall").mapNotNull { kind ->
                val given = body.str(kind.lowercase()) ?: return@mapNotNull null
                kind to (state.data.getAsJsonObject("paymentOptions").objects(kind).firstOrNull { given == it.str("Key") || given == it.str("Description") } ?: return@signedIn status(400))
            }
            val settings = user.getAsJsonObject("paymentSettings") ?: JsonObject().also { user.add("paymentSettings", it) }
            chosen.forEach { (kind, option) -> settings.addProperty(kind, option.str("Key")) }
            status(200)
        }
    }

    // Offer (sync): products, contractor offer and prices per channel, categories
    both("GET", "v2/offer/offerProducts", "v2/Offer/OfferProducts") {
        signedIn { ok(state.products.map { it.with("sortableName" to it.str("Name")!!.lowercase()) }) }
    }
    fun contractorOffer(call: Call) = state.products.map { p ->
        val stock = p.num("Stock")
        mapOf("ProductId" to p.str("ProductId"), "AssortmentId" to p.num("AssortmentId").toInt(), "AssortmentName" to p.str("AssortmentName"),
            "AssortmentFilters" to emptyList<String>(), "Package" to p.num("PackageQuantity"),
            "SapStatus" to when { stock <= 0 -> "unavailable"; stock < 20 -> "smallAmount"; else -> null },
            "MarginRefund" to false, "CentralWarehouse" to p.bool("CentralWarehouse"))
    }
    fun priceRank(call: Call, channel: Int) = state.products.map { p -> call.rank(p, channel) }
    // A product's price ladder: its price steps up to each price promotion's minimum (the step the cart's quantity reaches
    // is passed) and its package promotions with what the cart holds of their products.
    both("GET", "v2/offer/priceLadder/{productId}", "v2/offer/priceLadder/{productId}") {
        signedIn {
            val p = state.productsById[params["productId"]] ?: return@signedIn status(404)
            val basket = state.basket(this)
            val quantity = basket[p.str("ProductId")]?.quantity ?: 0.0
            val (prices, packages) = promotionsOf(p).partition { it.str("Type") == "Price" }
            val steps = listOf(null to 1.0) + prices.sortedBy { it.num("MinPackages") }.map { it to it.num("MinPackages") }
            fun price(name: String, promotion: JsonObject?) = round2(p.num(name) * promotionFactor(promotion, salesChannel))
            ok(mapOf("PriceLadderHeader" to mapOf("NetPrice" to price("NetPrice", null), "GrossPrice" to price("GrossPrice", null)),
                "PromotionPrice" to steps.mapIndexed { i, (promotion, from) ->
                    val next = steps.getOrNull(i + 1)?.second
                    mapOf("Availability" to (next?.let { it.toInt() - 1 } ?: 0), "NetPrice" to price("NetPrice", promotion), "PromotionId" to promotion?.str("PromotionId"),
                        "PassedQuantity" to if (quantity >= from && (next == null || quantity < next)) quantity else 0.0, "IsPromotion" to (promotion != null))
                },
                "PromotionPackage" to packages.map { promotion ->
                    mapOf("PromotionId" to promotion.str("PromotionId"), "PromotionType" to if (promotion.str("Type") == "PackageWithGratis") "A" else "B",
                        "PackageTargetQuantity" to promotion.num("MinPackages"), "PackageTargetType" to "2", "UnitOfMeasure" to p.str("UnitOfMeasure"),
                        "IsCollectivePackaging" to false, "PassedQuantity" to promotion.strings("ProductIds").sumOf { basket[it]?.quantity ?: 0.0 },
                        "NetPrice" to price("NetPrice", promotion))
                },
                "PromotionFinalPrice" to emptyList<Any>()))
        }
    }
    both("GET", "v2/offer/ContractorOffer", "v2/Offer/ContractorOffer") { signedIn { ok(contractorOffer(this)) } }
    both("GET", "v2/offer/priceRank", "v2/Offer/priceRank") { signedIn { ok(priceRank(this, salesChannel)) } }
    both("GET", "v2/offer/offerCategories", "v2/Offer/OfferCategories") { signedIn { ok(state.data.get("categories")) } }
    both("GET", "v2/Search/GetRecommendationProducts", "v2/Search/GetRecommendationProducts") { signedIn { ok(emptyList<Any>()) } }
    route(s, "GET", "salesRep/v2/Offer/WarehouseProductQuantity") {
        val product = state.productsById[query("productId")] ?: return@route status(404)
        ok(mapOf("ProductId" to product.str("ProductId"), "Quantity" to product.num("Stock"), "Unit" to product.str("UnitOfMeasure")))
    }
    route(a, "GET", "v2/offer/productsSuggestions/{phrase}") {
        signedIn { ok(search(java.net.URLDecoder.decode(params["phrase"], "UTF-8")).mapIndexed { order, it -> mapOf("Suggestion" to it.str("Name"), "Order" to order) }) }
    }
    route(a, "GET", "v2/offer/products/{phrase}") {
        signedIn { ok(search(java.net.URLDecoder.decode(params["phrase"], "UTF-8")).let { found -> mapOf("Products" to found.map { mapOf("ProductId" to it.str("ProductId"), "Name" to it.str("Name")) }, "TotalCount" to found.size) }) }
    }
    // Offer (live): the filtered, paged list with its filter values, search hints, product details
    both("POST", "v2/offer/ContractorOffer", "v2/offer/ContractorOffer") {
        signedIn {
            val body = json as? JsonObject ?: JsonObject()
            val filter = body.getAsJsonObject("filter") ?: JsonObject()
            val paging = body.getAsJsonObject("paginationOptions") ?: JsonObject()
            val makers = filter.strings("manufacturers")
            val included = body.strings("IncludedIndexes")
            val found = search(filter.str("search")).filter { makers.isEmpty() || it.str("ManufacturerName") in makers }
                .filter { included.isEmpty() || it.str("ProductId") in included }
            val skip = paging.num("skip").toInt()
            val size = paging.num("size").toInt().takeIf { it > 0 } ?: found.size
            val manufacturers = search(filter.str("search")).groupBy { it.str("ManufacturerName") }.map { (name, list) ->
                mapOf("Name" to name, "Count" to list.size.toString(), "Selected" to (name in makers), "Disabled" to false)
            }
            ok(mapOf("Products" to found.drop(skip).take(size).map { it.str("ProductId") }, "TotalCount" to found.size,
                "Recommendations" to emptyList<Any>(),
                "FilterResponse" to mapOf("SearchResponse" to listOf(mapOf("Name" to "manufacturer", "Values" to manufacturers)))))
        }
    }
    both("GET", "v2/Search/Hints", "v2/Search/Hints") {
        signedIn {
            val phrase = query("Phrase").orEmpty()
            ok(mapOf("Suggestions" to search(phrase).groupBy { it.str("Category") }.map { (category, list) ->
                mapOf("Phrase" to phrase, "CategoryName" to category, "ResultCount" to list.size)
            }, "Recommendations" to emptyList<Any>()))
        }
    }
    route(a, "GET", "v2/Offer/contractor/{contractorId}/product/{productId}") {
        signedIn {
            val product = state.productsById[params["productId"]] ?: return@signedIn status(404)
            ok(mapOf("ProductId" to product.str("ProductId"),
                "Ingredients" to mapOf("Ingredients" to product.str("Ingredients"), "Allergens" to product.strings("Allergens")),
                "Store" to mapOf("StorageInformation" to product.str("Storage"))))
        }
    }
    // Offer on demand: delivery offers come with the data; hall offers once generated (then the EPL hub tells the app)
    route(a, "GET", "v2/Offer/OfferStatus") {
        signedIn {
            fun status(channel: Int) = mapOf("OfferDate" to System.currentTimeMillis() / 1000,
                "Status" to if (channel == 1 || "$contractorId/$channel" in state.generatedOffers) "Active" else "Inactive")
            ok(mapOf("DeliveryOfferStatus" to status(1), "HallOfferStatus" to status(2)))
        }
    }
    route(a, "GET", "v2/Offer/GenerateOffer") {
        signedIn {
            state.generatedOffers += "$contractorId/$salesChannel"
            state.hubs.send(Backend.EPL_HUB, contractorId, "OfferUpdateStatus",
                mapOf("contractorId" to contractorId, "businessUnit" to "ECT", "branch" to query("branch")))
            ok(state.generatedOffers.size.toLong())
        }
    }

    // Basket (ApiBasketClient; ApiSalesRepBasket keeps the same paths below salesRep/)
    both("GET", "v2/Cart/CartValue", "v2/Cart/CartValue") { signedIn { ok(cart(this, emptyList())) } }
    both("POST", "v2/Cart/AddOrUpdate", "v2/Cart/AddOrUpdate") {
        signedIn {
            val body = json as? JsonObject ?: return@signedIn status(400)
            val basket = state.basket(this, channelOf(body.str("salesChannel")))
            val changes = mutableListOf<Map<String, Any?>>()
            for (item in body.objects("productsToUpdate")) {
                val id = item.str("productId")
                val product = state.productsById[id] ?: return@signedIn status(400, mapOf("Message" to "Nieznany produkt $id"))
                val quantity = item.num("quantity")
                val old = basket[id]?.quantity ?: 0.0
                if (quantity <= 0) basket.remove(id) else {
                    val line = basket.getOrPut(id!!) { StandInState.BasketLine(quantity) }
                    line.quantity = quantity
                    line.checked = item.get("checked")?.asBoolean ?: true
                    line.modified = System.currentTimeMillis()
                }
                changes += mapOf("ProductId" to id, "AddedQuantity" to quantity - old, "TotalQuantity" to quantity, "Price" to product.num("NetPrice"))
            }
            cartChanged(this)
            ok(cart(this, changes, channelOf(body.str("salesChannel")), body.str("returnProductsCartOption")))
        }
    }
    both("DELETE", "v2/Cart/RemoveProducts", "v2/Cart/RemoveProducts") {
        signedIn {
            val ids = (json as? JsonArray)?.map { it.asString }.orEmpty()
            val basket = state.basket(this)
            val changes = ids.filter { basket.containsKey(it) }.map { id ->
                mapOf("ProductId" to id, "AddedQuantity" to -(basket.remove(id)?.quantity ?: 0.0), "TotalQuantity" to 0.0)
            }
            cartChanged(this)
            ok(cart(this, changes, returnOption = query("returnProductsCartOption")))
        }
    }
    both("DELETE", "v2/Cart/Clear", "v2/Cart/Clear") {
        signedIn {
            state.basket(this).clear()
            cartChanged(this)
            ok(cart(this, emptyList()))
        }
    }
    both("DELETE", "v2/Cart/RemoveAssortments", "v2/Cart/RemoveAssortments") {
        signedIn {
            val assortments = (json as? JsonArray)?.map { it.asInt }.orEmpty()
            state.basket(this).keys.removeAll { state.productsById[it]?.num("AssortmentId")?.toInt() in assortments }
            cartChanged(this)
            ok(cart(this, emptyList()))
        }
    }
    both("POST", "v2/Cart/MergeCart", "v2/Cart/MergeCart") {
        signedIn {
            val body = json as? JsonObject ?: return@signedIn status(400)
            val channel = channelOf(body.str("SalesChannel"))
            val basket = state.basket(this, channel)
            // A product changed on the device after the cart's line was changed (or ordered) takes the device's quantity.
            val orderedAt = state.orders.filter { it.str("ContractorId") == contractorId }
                .flatMap { o -> o.objects("Positions").map { it.str("ProductId") to o.num("SendDate").toLong() } }.groupBy({ it.first }, { it.second })
            for (item in body.objects("CartProducts").filter { state.productsById.containsKey(it.str("ProductId")) }) {
                val id = item.str("ProductId")!!
                if (maxOf(basket[id]?.modified ?: 0L, orderedAt[id]?.max() ?: 0L) > item.num("Timestamp").toLong()) continue
                if (item.num("Quantity") <= 0) basket.remove(id)
                else basket.getOrPut(id) { StandInState.BasketLine(0.0) }.apply { quantity = item.num("Quantity"); modified = item.num("Timestamp").toLong() }
            }
            cartChanged(this)
            ok(cart(this, emptyList(), channel))
        }
    }
    // The keys of the cart's lines matching the phrase, sorted and paged as asked (CartList).
    both("POST", "v2/Cart/List", "v2/Cart/List") {
        signedIn {
            val body = json as? JsonObject ?: return@signedIn status(400)
            @Suppress("UNCHECKED_CAST") val lines = cart(this, emptyList(), channelOf(body.str("SalesChannel")))["CartProducts"] as List<Map<String, Any?>>
            val found = lines.filter { state.productsById[it["ProductId"]]?.str("Name")?.contains(body.str("Search").orEmpty(), true) == true }
            val sort = body.getAsJsonObject("Sort")
            val sorted = when (sort?.str("OrderBy")) {
                "ProductName" -> found.sortedBy { state.productsById[it["ProductId"]]?.str("Name") }
                "NetPrice" -> found.sortedBy { it["NetPrice"] as Double }
                else -> found.sortedBy { it["CreatedDate"] as Long }
            }.let { if (sort?.str("OrderDir") == "DESC") it.reversed() else it }
            val page = body.getAsJsonObject("PaginationOptions")
            ok(mapOf("Products" to sorted.map { it["Key"] }.drop(page?.num("Skip")?.toInt() ?: 0).take(page?.get("Size")?.asInt ?: Int.MAX_VALUE),
                "GratisProducts" to emptyList<String>(), "SalesRepSamplingProducts" to emptyList<String>(), "TotalCount" to found.size))
        }
    }
    both("GET", "v2/Cart/unavailableCartProducts", "v2/Cart/unavailableCartProducts") {
        signedIn {
            ok(state.basket(this).keys.mapNotNull { state.productsById[it] }.filter { it.num("Stock") <= 0 }
                .map { mapOf("ProductId" to it.str("ProductId"), "Name" to it.str("Name")) })
        }
    }
    both("DELETE", "v2/Cart/unavailableCartProducts", "v2/Cart/unavailableCartProducts") {
        signedIn {
            state.basket(this).keys.removeAll { (state.productsById[it]?.num("Stock") ?: 0.0) <= 0 }
            cartChanged(this)
            status(200)
        }
    }
    route(a, "DELETE", "v2/Cart/ExpiredPromotions") { signedIn { ok(cart(this, emptyList())) } }
    route(s, "DELETE", "mobile/v2/Cart/ExpiredPromotions") { signedIn { ok(cart(this, emptyList())) } }
    both("GET", "v2/Cart/Products", "v2/Cart/Products") {
        signedIn { ok(search(query("search")).map { mapOf("ProductId" to it.str("ProductId"), "Name" to it.str("Name")) }) }
    }
    route(a, "POST", "v2/finances/FinancesBlockades") {
        signedIn {
            val limits = state.data.getAsJsonObject("creditLimits").getAsJsonObject(contractorId)
            ok(mapOf("IsBlocked" to false, "AvailableLimit" to limits?.num("AvailableLimit")))
        }
    }
    // Discounts are locked while the contractor has no credit left.
    route(a, "GET", "v2/Orders/DiscountLock") {
        signedIn {
            val locked = (state.data.getAsJsonObject("creditLimits").getAsJsonObject(query("payerId") ?: contractorId)?.num("AvailableLimit") ?: 1.0) <= 0
            ok(mapOf("DiscountLock" to locked, "DiscountLockReason" to if (locked) "CreditLocked" else "NoLock"))
        }
    }
    route(a, "POST", "v2/orders/SendOrder") { signedIn { user -> sendOrder(this, user) } }
    route(s, "POST", "salesRep/v2/order/SendOrder") { signedIn { user -> sendOrder(this, user) } }
    // A hall order: the checked lines of the hall cart at the hall's prices; a product out of stock is a conflict (when the cart is checked).
    route(a, "POST", "v2/Orders/SendHallOrder") {
        signedIn { user ->
            val body = json as? JsonObject ?: return@signedIn status(400)
            @Suppress("UNCHECKED_CAST") val lines = (cart(this, emptyList(), 2)["CartProducts"] as List<Map<String, Any?>>).filter { it["Checked"] == true }
            val conflicts = lines.mapNotNull { state.productsById[it["ProductId"]] }.filter { it.num("Stock") <= 0 }
            when {
                lines.isEmpty() -> ok(mapOf("ResultType" to "EmptyCart"))
                body.bool("checkCart") && conflicts.isNotEmpty() -> ok(mapOf("ResultType" to "ProductConflict", "ProductConflictCartResponse" to mapOf("IsCartCompatible" to false,
                    "ProductConflicts" to conflicts.map { mapOf("ProductId" to it.str("ProductId"), "Conflict" to "Brak towaru", "Description" to "${it.str("Name")} jest niedostępny na hali.", "ProductConflictType" to "Brak_towaru") })))
                else -> {
                    val id = (state.orders.maxOfOrNull { it.num("HeaderId").toLong() } ?: 50000L) + 1
                    val now = System.currentTimeMillis() / 1000
                    state.orders += gson.toJsonTree(mapOf(
                        "HeaderId" to id, "Idx" to "ZAM/%d/%04d".format(java.time.Year.now().value, id % 10000), "ContractorId" to contractorId,
                        "SalesChannel" to "2", "Status" to "Przyjęte", "StatusLabel" to "Przyjęte", "StatusColor" to "#1565C0", "IssueDate" to now, "SendDate" to now,
                        "RealizationDate" to now, "User" to user.str("login"), "Positions" to lines.map { mapOf("ProductId" to it["ProductId"], "Quantity" to it["TotalQuantity"]) }
                    )).asJsonObject
                    val basket = state.basket(this, 2)
                    lines.forEach { basket.remove(it["ProductId"]) }
                    cartChanged(this)
                    ok(mapOf("ResultType" to "Success", "OrderId" to id, "NetValue" to round2(lines.sumOf { it["NetValue"] as Double }),
                        "GrossValue" to round2(lines.sumOf { it["GrossValue"] as Double })))
                }
            }
        }
    }

    // Orders
    route(a, "POST", "v2/orders/GetOrderHeadersWithPositions") { signedIn { ok(orders(this)) } }
    route(s, "POST", "salesRep/v2/Order/orderHistory") { signedIn { ok(orders(this)) } }
    both("GET", "v2/orders/GetOrderHeaderWithPositions", "v2/Order/orderDetails") {
        signedIn {
            val id = query("headerId") ?: query("orderHeaderId") ?: query("id")
            orders(this).firstOrNull { it["HeaderId"].toString() == id || (it["HeaderId"] as? Long)?.toString() == id || it["Idx"] == query("orderIdx") }
                ?.let { ok(it) } ?: status(404)
        }
    }
    fun Call.order(idx: String?) = state.orders.firstOrNull { it.str("Idx") == idx && it.str("ContractorId") == contractorId }
    route(a, "PUT", "v2/orders/SetOrderEditLock") {
        signedIn { order(query("orderIdx"))?.let { it.addProperty("LockEdit", query("block").toBoolean()); ok(true) } ?: ok(false) }
    }
    route(a, "POST", "v2/orders/CheckOrderLogisticMinimum") {
        signedIn {
            val order = order((json as? JsonObject)?.str("orderIdx")) ?: return@signedIn status(404)
            val values = orders(this).first { it["Idx"] == order.str("Idx") }
            ok(mapOf("ShowIcompleteLogisticMinimum" to false, "IsDeliveryDocument" to (order.str("Status") == "Zrealizowane"),
                "NetValue" to values["NetValue"], "GrossValue" to values["GrossValue"]))
        }
    }
    // Cancels the whole order, or only the given positions; a delivered order ("Zrealizowane") has its delivery document.
    route(a, "POST", "v2/orders/CancelOrder") {
        signedIn {
            val body = json as? JsonObject ?: return@signedIn status(400)
            val order = order(body.str("orderIdx")) ?: return@signedIn status(404)
            if (order.str("Status") == "Zrealizowane") return@signedIn ok(mapOf("Status" to false, "IsDeliveryDocument" to true))
            val positions = (body.get("orderPositionIds") as? JsonArray)?.map { it.asLong % 100 }.orEmpty()
            if (positions.isEmpty()) listOf("Status" to "Q", "StatusLabel" to "Anulowane", "StatusColor" to "#C62828").forEach { (k, v) -> order.addProperty(k, v) }
            else order.add("Positions", JsonArray().also { kept -> order.objects("Positions").filterIndexed { i, _ -> i.toLong() !in positions }.forEach(kept::add) })
            order.addProperty("LockEdit", false)
            ok(mapOf("Status" to true, "LockEdit" to false, "IsDeliveryDocument" to false))
        }
    }
    // Sets the quantities of the order's products (0 removes the position); a delivered or cancelled order is not edited.
    route(a, "POST", "v2/orders/UpdateOrderPositions") {
        signedIn {
            val body = json as? JsonObject ?: return@signedIn status(400)
            val order = state.orders.firstOrNull { it.num("HeaderId").toLong() == body.num("orderHeaderId").toLong() && it.str("ContractorId") == contractorId }
                ?: return@signedIn status(404)
            if (order.str("Status") in listOf("Zrealizowane", "Q")) return@signedIn status(400, mapOf("Message" to "Zamówienie nie może być edytowane"))
            val quantities = body.objects("positions").associate { it.str("productId") to it.num("quantity") }
            order.add("Positions", gson.toJsonTree(order.objects("Positions").mapNotNull { pos ->
                val quantity = quantities[pos.str("ProductId")] ?: pos.num("Quantity")
                pos.with("Quantity" to quantity).takeIf { quantity > 0 }
            }))
            ok(orders(this).first { it["HeaderId"] == order.num("HeaderId").toLong() })
        }
    }
    // Adding (1) or replacing the basket with (2) the orders' products needs products still on offer; no position was delivered short, so the shortage options (3, 4) are not offered.
    route(a, "POST", "v2/Orders/CheckRewriteOrdersToCartOptions") {
        signedIn {
            val ids = (json as? JsonObject)?.get("OrderIds")?.asJsonArray?.map { it.asLong }.orEmpty()
            val products = state.orders.filter { it.num("HeaderId").toLong() in ids && it.str("ContractorId") == contractorId }
                .flatMap { it.objects("Positions") }.filter { state.productsById.containsKey(it.str("ProductId")) }
            ok(mapOf("Options" to if (products.isEmpty()) emptyList() else listOf("1", "2")))
        }
    }
    // Puts the orders' products into the cart of the channel: added to its lines (1) or in place of them (2); products no longer on offer are missed.
    route(a, "POST", "v2/orders/rewriteOrdersToCart") {
        signedIn {
            val body = json as? JsonObject ?: return@signedIn status(400)
            val option = body.num("Option").toInt()
            if (option !in 1..2) return@signedIn ok(mapOf("Missed" to 0, "Added" to 0, "CartChangeData" to mapOf("Data" to emptyList<Any>())))
            val ids = body.get("OrderIds")?.asJsonArray?.map { it.asLong }.orEmpty()
            val channel = channelOf(body.str("SalesChannel"))
            val basket = state.basket(this, channel)
            val positions = state.orders.filter { it.num("HeaderId").toLong() in ids && it.str("ContractorId") == contractorId }.flatMap { it.objects("Positions") }
            val (known, missed) = positions.partition { state.productsById.containsKey(it.str("ProductId")) }
            val before = basket.mapValues { it.value.quantity }
            if (option == 2) basket.clear()
            for (pos in known) {
                val line = basket.getOrPut(pos.str("ProductId")!!) { StandInState.BasketLine(0.0) }
                line.quantity += pos.num("Quantity")
                line.modified = System.currentTimeMillis()
            }
            val changes = (before.keys + basket.keys).map { id ->
                val total = basket[id]?.quantity ?: 0.0
                mapOf("ProductId" to id, "AddedQuantity" to total - (before[id] ?: 0.0), "TotalQuantity" to total, "Price" to state.productsById[id]?.num("NetPrice"))
            }.filter { it["AddedQuantity"] != 0.0 }
            cartChanged(this)
            ok(mapOf("Missed" to missed.size, "Added" to known.size, "CartChangeData" to mapOf("Data" to changes)))
        }
    }
    route(a, "POST", "v2/Orders/RecalculateApprovalOrders") {
        signedIn {
            val ids = (json as? JsonArray)?.map { it.asJsonObject.num("OrderId").toLong() }.orEmpty()
            ok(orders(this).filter { it["HeaderId"] in ids }.map { mapOf("OrderId" to it["HeaderId"], "NetValue" to it["NetValue"], "GrossValue" to it["GrossValue"]) })
        }
    }
    // An approval order priced with the quantities given (all its products when none are); saved, they become the order's positions.
    route(a, "POST", "v2/Orders/RecalculateApprovalOrder") {
        signedIn {
            val body = json as? JsonObject ?: return@signedIn status(400)
            val order = state.orders.firstOrNull { it.num("HeaderId").toLong() == body.num("OrderId").toLong() && it.str("ContractorId") == contractorId }
                ?: return@signedIn status(404)
            val quantities = body.objects("ProductsToUpdate").ifEmpty { order.objects("Positions") }.map { it.str("ProductId") to it.num("Quantity") }
            val positions = quantities.mapNotNull { (id, quantity) ->
                val p = state.productsById[id] ?: return@mapNotNull null
                mapOf("ProductId" to id, "TotalQuantity" to quantity, "TotalQuantityIncludingBonuses" to quantity, "NetPrice" to p.num("NetPrice"), "GrossPrice" to p.num("GrossPrice"),
                    "NetValue" to round2(quantity * p.num("NetPrice")), "GrossValue" to round2(quantity * p.num("GrossPrice")), "NetPriceMinimum" to p.num("NetPrice"),
                    "Vat" to p.num("Vat").toInt(), "UnitOfMeasure" to p.str("UnitOfMeasure"), "IsGratis" to false)
            }
            if (body.bool("SaveOrder")) order.add("Positions", gson.toJsonTree(positions.filter { it["TotalQuantity"] as Double > 0 }.map { mapOf("ProductId" to it["ProductId"], "Quantity" to it["TotalQuantity"]) }))
            ok(mapOf("NetValue" to round2(positions.sumOf { it["NetValue"] as Double }), "GrossValue" to round2(positions.sumOf { it["GrossValue"] as Double }), "Positions" to positions))
        }
    }
    // Approves ("P") or rejects ("O") the contractor's orders awaiting approval; others are unprocessed.
    for ((path, status) in listOf("submit" to listOf("P", "Przekazane do realizacji"), "reject" to listOf("O", "Odrzucone"))) {
        route(a, "PUT", "v2/orders/$path") {
            signedIn {
                val ids = (json as? JsonObject)?.get("Ids")?.asJsonArray?.map { it.asLong }.orEmpty()
                val (processed, unprocessed) = ids.partition { id ->
                    state.orders.firstOrNull { it.num("HeaderId").toLong() == id && it.str("ContractorId") == contractorId }
                        ?.takeIf { it.str("Status") in listOf("B", "B_KH", "B_PH") }
                        ?.apply { addProperty("Status", status[0]); addProperty("StatusLabel", status[1]) } != null
                }
                ok(mapOf("ProcessedOrders" to processed, "UnprocessedOrders" to unprocessed))
            }
        }
    }
    // The last order of each product the contractor (of the path) has ordered.
    both("GET", "v2/Orders/LastOrders/{businessUnit}/{contractorId}", "v2/Order/LastOrders/{businessUnit}/{contractorId}") {
        signedIn {
            ok(state.orders.filter { it.str("ContractorId") == params["contractorId"] }.sortedByDescending { it.num("IssueDate") }
                .flatMap { o -> o.objects("Positions").map { pos -> pos.str("ProductId") to o } }.distinctBy { it.first }
                .map { (id, o) ->
                    mapOf("ProductId" to id, "Date" to o.num("IssueDate").toLong(),
                        "Quantity" to o.objects("Positions").first { it.str("ProductId") == id }.num("Quantity"), "Price" to id?.let { state.productsById[it] }?.num("NetPrice"))
                })
        }
    }

    // Finances and documents
    // An invoice's status by what is left to pay and its due date against the server's clock: paid, to pay, or overdue (Expired).
    fun Call.invoiceStatus(d: JsonObject) = when {
        d.num("ToPay") <= 0 -> mapOf("Id" to "Paid", "Label" to "Zapłacona", "Color" to "#2E7D32")
        d.num("PaymentDate") < (System.currentTimeMillis() + state.clockOffset) / 1000 -> mapOf("Id" to "Expired", "Label" to "Przeterminowana", "Color" to "#C62828")
        else -> mapOf("Id" to "ToPay", "Label" to "Do zapłaty", "Color" to "#EF6C00")
    }
    // The next payment is the unpaid invoice due first (overdue or not); the overdue ones are summed with their count.
    route(a, "GET", "v2/Finances/CreditLimits") {
        signedIn {
            val limits = state.data.getAsJsonObject("creditLimits").getAsJsonObject(contractorId) ?: JsonObject()
            val unpaid = documents(this).filter { it.num("ToPay") > 0 }.sortedBy { it.num("PaymentDate") }
            val overdue = unpaid.filter { invoiceStatus(it)["Id"] == "Expired" }
            ok(limits.with("HasAnyDocumentInHistory" to documents(this).isNotEmpty(),
                "NextPayment" to unpaid.firstOrNull()?.let { mapOf("ValueToBePaid" to it.num("ToPay"), "Status" to invoiceStatus(it)) },
                "OverduePaymentsSummary" to mapOf("Value" to round2(overdue.sumOf { it.num("ToPay") }), "Amount" to overdue.size.takeIf { it > 0 })))
        }
    }
    route(a, "GET", "v2.0/Finances/Invoices") {
        signedIn {
            ok(documents(this).mapIndexed { i, d ->
                mapOf("Id" to i + 1, "DocumentId" to d.str("DocumentId"), "DocumentTypeName" to d.str("Type"),
                    "DateOfIssue" to d.num("IssueDate").toLong(), "DateOfPayment" to d.num("PaymentDate").toLong(),
                    "ValueOfDocument" to d.num("GrossValue"), "ValueToBePaid" to d.num("ToPay"),
                    "ValuePaid" to d.num("GrossValue") - d.num("ToPay"), "Type" to d.str("Type"), "Status" to invoiceStatus(d))
            })
        }
    }
    route(a, "POST", "v2.0/documents/documentList") {
        signedIn {
            val items = documents(this).map { d ->
                mapOf("DocumentHeaderId" to d.str("DocumentId"), "ContractorId" to d.str("ContractorId"), "PayerId" to d.str("ContractorId"),
                    "DisplayInvoiceNumber" to d.str("Number"), "Date" to d.num("IssueDate").toLong(), "PaymentDate" to d.num("PaymentDate").toLong(),
                    "NetAmount" to d.num("NetValue"), "Vat" to round2(d.num("GrossValue") - d.num("NetValue")),
                    "GrossAmount" to d.num("GrossValue"), "Type" to d.str("Type"), "BusinessUnit" to "ECT")
            }
            ok(mapOf("Data" to mapOf("DocumentHeaders" to mapOf("Items" to items, "PageIndex" to 1, "TotalPages" to 1,
                "TotalCount" to items.size, "HasPreviousPage" to false, "HasNextPage" to false))))
        }
    }
    route(a, "GET", "v2.0/documents/getDocumentsLas/{bu}/{contractorId}/{payerId}") { signedIn { ok(mapOf("Data" to emptyList<Any>())) } }

    // Delivery and logistics
    route(a, "GET", "v2/Delivery/Deliveries") { signedIn { ok(deliveries(this)) } }
    route(a, "GET", "v2/Delivery/LogisticMinimumExtended") {
        signedIn {
            ok(wrapper(state.data.objects("logisticMinimums").map { m ->
                mapOf("AssortmentId" to m.num("AssortmentId").toLong(), "AssortmentName" to m.str("AssortmentName"), "AssortmentSortOrder" to m.num("SortOrder").toLong(),
                    "Value" to m.num("Value"), "OrderedValue" to orderedValue(this, m.num("AssortmentId").toInt()))
            }))
        }
    }
    route(a, "GET", "v2/delivery/LogisticalMinimum") {
        signedIn {
            ok(wrapper(state.data.objects("logisticMinimums").map { m ->
                val ordered = orderedValue(this, m.num("AssortmentId").toInt())
                mapOf("AssortmentId" to m.num("AssortmentId").toInt(), "LogisticMinimum" to m.num("Value"),
                    "MissingToLogisticMinimum" to round2(maxOf(0.0, m.num("Value") - ordered)), "ValueToNextDelivery" to ordered)
            }))
        }
    }
    route(a, "GET", "v2/Delivery/DeliveryOrderDetails") { signedIn { ok(orderDetails(this)) } }
    route(a, "GET", "v2/dashboard/delivery/contractor/{contractorId}") { signedIn { ok(emptyList<Any>()) } }

    // Dashboard boxes, coupons, complaints, leaflets, fresh, menu, lists, deals, terms
    // The data file's products of the box (1 stable prices, 2 best on the hall, 3 best in delivery) at the channel's prices.
    route(a, "GET", "v2/Dashboard/boxProducts/{salesChannel}/{boxId}") {
        signedIn {
            val channel = channelOf(params["salesChannel"])
            ok(mapOf("Products" to state.data.getAsJsonObject("boxProducts").strings(params["boxId"]!!).mapNotNull { state.productsById[it] }.map { p ->
                val rank = rank(p, channel)
                mapOf("ProductId" to p.str("ProductId"), "Name" to p.str("Name"), "NetPrice" to rank["NetPrice"], "GrossPrice" to rank["GrossPrice"],
                    "Promotions" to rank["Promotions"], "HasPriceRank" to rank["HasPriceRank"], "HasPackageRank" to rank["HasPackageRank"],
                    "Package" to p.num("PackageQuantity"), "PackageQuantity" to p.num("PackageQuantity"), "MeasureUnit" to p.str("UnitOfMeasure"), "Image" to p.str("Image"))
            }, "SaleChannel" to channel.toString()))
        }
    }
    route(a, "GET", "v2/Dashboard/tallerio/{contractorId}/{salesChannel}") { signedIn { ok(emptyList<Any>()) } }
    route(a, "GET", "v2/Dashboard/user/offerSync/{salesChannel}") { signedIn { ok(mapOf("ShowMessage" to false)) } }
    route(a, "POST", "v2/Dashboard/user/changeOfferSync/{salesChannel}") { signedIn { status(200) } }
    route(s, "GET", "salesRep/v2/Dashboard/SalesStatistics") {
        signedIn { ok(mapOf("TotalNetValueForSalesRepresentatives" to round2(orders(this).sumOf { (it["NetValue"] as? Double) ?: 0.0 }),
            "TotalNetValueForContractors" to round2(orders(this).sumOf { (it["NetValue"] as? Double) ?: 0.0 }))) }
    }
    route(a, "GET", "v2/dashboard/coupons/{salesChannel}") { signedIn { val items = coupons(this); ok(mapOf("Count" to items.size, "Coupons" to items)) } }
    route(a, "POST", "v2/Coupon/list/{salesChannel}") {
        signedIn { val items = coupons(this); ok(mapOf("Coupons" to mapOf("Items" to items, "PageIndex" to 1, "TotalPages" to 1, "TotalCount" to items.size))) }
    }
    route(a, "GET", "v2/Coupon/product/{productId}/{salesChannel}") {
        signedIn { ok(coupons(this).filter { (it["MainProduct"] as Map<*, *>)["Id"] == params["productId"] }) }
    }
    // Activation takes one of the coupons left, once per contractor.
    route(a, "PATCH", "v2/Coupon/{couponId}/activate/{salesChannel}/{source}") {
        signedIn {
            if (state.data.objects("coupons").none { it.str("CouponId") == params["couponId"] }) return@signedIn status(404)
            state.activatedCoupons += "$contractorId/${params["couponId"]}"
            val left = coupons(this).firstOrNull { it["CouponId"] == params["couponId"] }?.get("CouponsLeft")
            ok(mapOf("Activated" to true, "Claimed" to false, "Seen" to true, "CouponsLeft" to left, "CartDifferences" to mapOf("Data" to emptyList<Any>())))
        }
    }
    // The contractor's complaints not completed, newest first (dated some days back, as the complaint list does), one page of them.
    route(a, "POST", "v2/dashboard/complaint/contractor/{contractorId}") {
        signedIn {
            val open = state.complaints.filter { it.str("ContractorId") == params["contractorId"] && it.str("Status") != "Completed" }.sortedBy { it.num("DaysAgo") }
            val size = (json as? JsonObject)?.getAsJsonObject("PaginationOptions")?.num("Size")?.toInt()?.takeIf { it > 0 } ?: open.size
            ok(mapOf("Complaints" to mapOf("Items" to open.take(size).map { c ->
                val created = c.num("CreateDate").toLong().takeIf { it > 0 } ?: (System.currentTimeMillis() / 1000 - c.num("DaysAgo").toLong() * 86400)
                mapOf("ComplaintNo" to c.str("ComplaintNo"), "CreateDate" to created, "ModificationDate" to created, "Status" to c.str("Status"),
                    "Resolution" to c.str("Resolution"), "ProductsCount" to c.objects("Positions").size,
                    "Products" to c.objects("Positions").map { mapOf("Id" to it.str("ProductId"), "Name" to state.productsById[it.str("ProductId")]?.str("Name")) })
            }), "ComplaintsInProgressCount" to open.count { it.str("Status") == "InProgress" }))
        }
    }
    route(a, "GET", "v2/Leaflet/GetLeaflets") { signedIn { ok(state.data.objects("leaflets").map { it.with("Pages" to null) }) } }
    // The leaflets of the request's channel, grouped by type; one leaflet's pages.
    route(a, "POST", "v2.0/Leaflet/Filters") {
        signedIn {
            val channel = if (salesChannel == 2) "Hall" else "Delivery"
            val leaflets = state.data.objects("leaflets").filter { channel in it.strings("SalesChannels") }
            ok(mapOf("LeafletData" to leaflets.groupBy { it.str("Type") }.map { (type, list) ->
                mapOf("Type" to type, "Name" to list.first().str("TypeName"), "Count" to list.size, "Tallerio" to list.map {
                    mapOf("LeafletId" to it.num("LeafletId").toInt(), "Name" to it.str("Name"), "Type" to type, "PagesCount" to it.num("PagesCount").toInt())
                })
            }))
        }
    }
    route(a, "POST", "v2/Leaflet/generatePagesHtml") {
        signedIn {
            val id = (json as? JsonObject)?.num("leafletId")?.toInt()
            val leaflet = state.data.objects("leaflets").firstOrNull { it.num("LeafletId").toInt() == id } ?: return@signedIn status(404)
            ok(mapOf("LeafletId" to id, "CustomerId" to contractorId, "PagesCount" to leaflet.num("PagesCount").toInt(), "Pages" to leaflet.get("Pages")))
        }
    }
    // A page's image (its File; the image host is none of the app's servers, so its paths come to API's): an SVG of the leaflet's name and the page's number.
    route(a, "GET", "leaflets/{file}") {
        val (leaflet, page) = state.data.objects("leaflets").flatMap { l -> l.objects("Pages").map { l to it } }
            .firstOrNull { it.second.str("File")!!.endsWith("/$path") } ?: return@route status(404)
        MockResponse().setHeader("Content-Type", "image/svg+xml").setBody("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"600\" height=\"800\">" +
            "<rect width=\"600\" height=\"800\" fill=\"#FFF3E0\"/><text x=\"300\" y=\"120\" font-size=\"40\" text-anchor=\"middle\">${leaflet.str("Name")}</text>" +
            "<text x=\"300\" y=\"480\" font-size=\"240\" text-anchor=\"middle\">${page.num("PageNumber").toInt()}</text></svg>")
    }
    route(a, "GET", "v2/Fresh/FreshSalesCategory") { signedIn { ok(state.data.get("freshSales")) } }
    route(a, "POST", "v2/fresh/forms") { signedIn { ok(mapOf("Forms" to mapOf("Items" to state.data.objects("freshForms")))) } }
    route(a, "GET", "v2/Menu/Access") { signedIn { ok(JsonObject()) } }
    // The side menu's counts: the leaflets of the channel and the contractor's orders awaiting approval.
    route(a, "GET", "v2/Menu/Data") {
        signedIn {
            val channel = if (salesChannel == 2) "Hall" else "Delivery"
            ok(mapOf("TallerioCount" to state.data.objects("leaflets").count { channel in it.strings("SalesChannels") },
                "OrdersForApprovalCount" to state.orders.count { it.str("ContractorId") == contractorId && it.str("Status") in listOf("B", "B_KH", "B_PH") }))
        }
    }
    // The user's lists of the contractor: a new list (no Id) gets the next id, an edit replaces the products, or adds to them (AddRelative); names are unique (409).
    fun Call.shoppingLists(user: JsonObject) = state.shoppingLists.filter { it.str("Owner") == "${user.str("login")}/$contractorId" }
    route(a, "GET", "v2/ShoppingList/ShoppingLists") { signedIn { user -> ok(shoppingLists(user).map { it.with("Owner" to null) }) } }
    route(a, "PUT", "v2/ShoppingList/ShoppingList") {
        signedIn { user ->
            val body = json as? JsonObject ?: return@signedIn status(400)
            val id = body.num("Id").toInt()
            if (shoppingLists(user).any { it.str("Name").equals(body.str("Name"), true) && it.num("Id").toInt() != id }) return@signedIn status(409)
            val list = shoppingLists(user).firstOrNull { it.num("Id").toInt() == id && id != 0 }
                ?: JsonObject().also { state.shoppingLists += it; it.addProperty("Id", (state.shoppingLists.maxOfOrNull { l -> l.num("Id").toInt() } ?: 0) + 1) }
            val products = (if (body.bool("AddRelative")) list.objects("Products") else emptyList()) + body.objects("Products")
            list.addProperty("Owner", "${user.str("login")}/$contractorId")
            list.addProperty("Name", body.str("Name") ?: list.str("Name"))
            list.addProperty("Type", body.str("Type") ?: list.str("Type") ?: "USER")
            list.add("Products", gson.toJsonTree(products.associateBy { it.str("Id") }.values))
            ok(list.with("Owner" to null))
        }
    }
    // A list's products narrowed by the phrase (in the id or the name) and the chosen categories (by name, as the data's products carry them), by name when so sorted.
    route(a, "POST", "v2/ShoppingList/ShoppingList/{type}/{id}") {
        signedIn { user ->
            val list = shoppingLists(user).firstOrNull { it.num("Id").toInt() == params["id"]?.toIntOrNull() } ?: return@signedIn status(404)
            val body = json as? JsonObject ?: JsonObject()
            val words = body.str("searchPhrase").orEmpty().lowercase().split(' ').filter { it.isNotBlank() }
            val chosen = body.objects("categories").filter { it.get("selected")?.takeIf { s -> s.isJsonPrimitive }?.asBoolean != false }.map { it.str("categoryName") }
            val products = list.objects("Products").filter { item ->
                val p = state.productsById[item.str("Id")]
                words.all { w -> item.str("Id").orEmpty().contains(w) || p?.str("Name")?.lowercase()?.contains(w) == true } &&
                    (chosen.isEmpty() || p?.str("Category") in chosen || p?.str("SubCategory") in chosen)
            }
            val sort = body.getAsJsonObject("sortOptions")
            val sorted = if (sort?.str("orderBy").equals("name", true)) products.sortedBy { state.productsById[it.str("Id")]?.str("Name") }
                .let { if (sort?.str("orderDir").equals("desc", true)) it.reversed() else it } else products
            ok(list.with("Owner" to null, "Products" to sorted, "SearchCategories" to emptyList<Any>()))
        }
    }
    route(a, "DELETE", "v2/shoppingList/delete/{type}/{id}") {
        signedIn { user -> ok(shoppingLists(user).firstOrNull { it.num("Id").toInt() == params["id"]?.toIntOrNull() }?.let { state.shoppingLists.remove(it) } ?: false) }
    }
    route(a, "POST", "v2/deals/DealList") { signedIn { ok(state.data.objects("deals")) } }
    // The data file's terms and GDPR consent (Regulations), accepted by the contractors it names and those whose confirmation came.
    for (kind in listOf("terms", "gdpr-terms")) {
        route(a, "GET", "v2/$kind/contractor/{contractorId}/{bu}") {
            signedIn {
                val terms = state.data.getAsJsonObject("terms").getAsJsonObject(kind)
                val accepted = params["contractorId"] in terms.strings("AcceptedBy") || "${params["contractorId"]}/$kind/${terms.num("Id").toInt()}" in state.confirmedTerms
                ok(terms.with("Accepted" to accepted).apply { remove("AcceptedBy") })
            }
        }
        route(a, "PATCH", "v2/$kind/contractor/{contractorId}/confirmation") {
            signedIn {
                val id = (json as? JsonObject)?.str("Id") ?: return@signedIn status(400)
                state.confirmedTerms += "${params["contractorId"]}/$kind/$id"
                ok(true)
            }
        }
    }
    // The day hits past their end, their products at the regular price again.
    both("GET", "v2/HitOfTheDay/expiredHitOfTheDayPromotions", "v2/HitOfTheDay/expiredHitOfTheDayPromotions") {
        signedIn {
            val items = state.data.objects("dayHits").filter { it.num("DateTo") < (System.currentTimeMillis() + state.clockOffset) / 1000 }.mapNotNull { hit ->
                val p = state.productsById[hit.str("ProductId")] ?: return@mapNotNull null
                mapOf("ProductId" to p.str("ProductId"), "ProductName" to p.str("Name"), "PackagingQuantity" to p.num("PackageQuantity"), "UnitOfMeasure" to p.str("UnitOfMeasure"),
                    "Package" to p.num("PackageQuantity"), "NetPrice" to p.num("NetPrice"), "OldNetPrice" to hit.num("PriceNet"), "GrossPrice" to p.num("GrossPrice"),
                    "OldGrossPrice" to hit.num("PriceGross"), "PimUrl" to p.str("Image"), "State" to state.hitLevel(hit))
            }
            ok(mapOf("Items" to items, "TotalCount" to items.size))
        }
    }
    // The day hits whose availability is low (Min), and the hits' products with their hit prices and levels.
    route(a, "GET", "v2/HitOfTheDay/lowAvailabilityInfo") {
        signedIn { ok(state.data.objects("dayHits").filter { state.hitLevel(it) == "Min" }.map { mapOf("productId" to it.str("ProductId"), "promotionId" to it.str("PromotionId")) }) }
    }
    route(a, "POST", "v2/HitOfTheDay/productBasicInfo") {
        signedIn {
            val ids = (json as? JsonArray)?.map { it.asString }.orEmpty()
            ok(state.data.objects("dayHits").filter { it.str("ProductId") in ids }.mapNotNull { hit ->
                val p = state.productsById[hit.str("ProductId")] ?: return@mapNotNull null
                mapOf("ProductId" to p.str("ProductId"), "ProductName" to p.str("Name"), "Package" to p.num("PackageQuantity"), "PimUrl" to p.str("Image"),
                    "UnitOfMeasure" to p.str("UnitOfMeasure"), "PackagingQuantity" to p.num("PackageQuantity"), "NetPrice" to hit.num("PriceNet"),
                    "GrossPrice" to hit.num("PriceGross"), "State" to state.hitLevel(hit))
            })
        }
    }

    // Promotions (ApiPromotionClient; ApiPromotionSalesRep below salesRep/)
    // The promotions of the data file hold for every contractor; the hall channel (2) gets the hall prices.
    // The boxes (a kind's Label, its shown name and products): the day hits, the package promotions (all but the price ones),
    // the bonus promotions, coupons and deals of the data file; a kind the data has none of gets no box.
    both("GET", "v2/Promotions/GetPromotionBoxes", "v2/Promotion/GetPromotionBoxes") {
        signedIn {
            fun box(label: String, name: String, list: List<JsonObject>, products: (JsonObject) -> List<String>) =
                list.takeIf { it.isNotEmpty() }?.let { mapOf("Label" to label, "Value" to name, "Products" to it.flatMap(products).distinct()) }
            ok(mapOf("Results" to listOfNotNull(
                box("HITS", "Hity dnia", state.data.objects("dayHits")) { listOfNotNull(it.str("ProductId")) },
                box("PACKAGE", "Pakiety", state.data.objects("promotions").filter { it.str("Type") != "Price" }) { it.strings("ProductIds") },
                box("BONUS", "Promocje z bonusem", state.data.objects("dlxPromotions")) { it.strings("ProductIds") },
                box("COUPONS", "Kupony", state.data.objects("coupons")) { listOfNotNull(it.str("ProductId")) },
                box("DEALS", "Umowy", state.data.objects("deals")) { it.strings("ProductsIds") })))
        }
    }
    both("POST", "v2/Promotions/ContractorPromotions", "v2/Promotion/ContractorPromotions") {
        signedIn {
            val promotions = promotions(this)
            val saved = (json as? JsonObject)?.strings("SavedPromotions").orEmpty()
            ok(mapOf("LastSync" to System.currentTimeMillis(), "RemovedPromotions" to saved.filter { id -> promotions.none { it["Id"] == id } },
                "Promotions" to promotions))
        }
    }
    both("GET", "v2/Promotions/DailyDeals/All", "v2/Promotion/DailyDeals/All") {
        signedIn { ok(state.data.get("dailyDeals")) }
    }
    // A promotion's details figured from the caller's cart (price: its positions at the promotion price; packet: its
    // conditions and the packages they make), adding or taking away one package, and the search in its products.
    fun Call.promotion() = state.data.objects("promotions").firstOrNull { it.str("PromotionId") == (params["promotionId"] ?: (json as? JsonObject)?.str("PromotionId")) }
    both("GET", "v2/Promotions/ContractorPromotion/{promotionId}", "v2/Promotion/ContractorPromotion/{promotionId}") {
        signedIn { promotions(this).firstOrNull { it["Id"] == params["promotionId"] }?.let { ok(it) } ?: status(404) }
    }
    both("GET", "v2/Promotions/PricePromotion/{promotionId}", "v2/Promotion/PricePromotion/{promotionId}") {
        signedIn { promotion()?.let { ok(priceDetails(this, it)) } ?: status(404) }
    }
    both("GET", "v2/Promotions/PackagePromotion/{promotionId}/{promotionSubtype}", "v2/Promotion/PackagePromotion/{promotionId}/{promotionSubtype}") {
        signedIn { promotion()?.let { ok(packetDetails(this, it, state.basket(this), emptyList())) } ?: status(404) }
    }
    both("POST", "v2/Promotions/AddPromotionPackage", "v2/Promotion/AddPromotionPackage") {
        signedIn {
            val body = json as JsonObject
            val promotion = promotion() ?: return@signedIn status(404)
            val basket = state.basket(this, channelOf(body.str("SalesChannel")))
            val target = promotion.num("MinPackages")
            val ids = promotion.strings("ProductIds")
            val before = ids.associateWith { basket[it]?.quantity ?: 0.0 }
            if (body.str("PackageAction") == "1") {
                // A package is the target quantity of the first of its products in stock.
                val id = ids.firstOrNull { (state.productsById[it]?.num("Stock") ?: 0.0) > 0 } ?: return@signedIn status(400)
                basket.getOrPut(id) { StandInState.BasketLine(0.0) }.apply { quantity += target; modified = System.currentTimeMillis() }
            } else {
                // Taking a package away takes the target quantity from its products in the cart, the last first.
                var left = target
                for (id in ids.reversed()) {
                    val line = basket[id] ?: continue
                    val taken = minOf(line.quantity, left)
                    line.quantity -= taken
                    left -= taken
                    if (line.quantity <= 0) basket.remove(id) else line.modified = System.currentTimeMillis()
                }
            }
            val changes = ids.filter { (basket[it]?.quantity ?: 0.0) != before[it] }.map {
                mapOf("ProductId" to it, "AddedQuantity" to (basket[it]?.quantity ?: 0.0) - before[it]!!, "TotalQuantity" to (basket[it]?.quantity ?: 0.0))
            }
            cartChanged(this)
            ok(packetDetails(this, promotion, basket, changes))
        }
    }
    both("GET", "v2/Promotions/SearchPromotionProducts/{promotionId}", "v2/Promotion/SearchPromotionProducts/{promotionId}") {
        signedIn {
            val phrase = query("searchPhrase").orEmpty().lowercase()
            ok(promotion()?.strings("ProductIds")?.filter { state.productsById[it]?.str("Name")?.lowercase()?.contains(phrase) == true }.orEmpty())
        }
    }
    // A product's promotions sheet (PromotionModalResponse): the data file's price and package promotions that hold it, at its promotion price.
    both("GET", "v2/Promotions/List/{productId}", "v2/Promotion/List/{productId}") {
        signedIn {
            val product = state.productsById[params["productId"]] ?: return@signedIn status(404)
            val (prices, packages) = promotionsOf(product).partition { it.str("Type") == "Price" }
            fun modal(p: JsonObject) = mapOf("PromotionId" to p.str("PromotionId"), "Name" to p.str("Name"), "Description" to p.str("Description"),
                "DateTo" to java.time.LocalDate.parse(p.str("DateTo")).atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond(),
                "NetPrice" to round2(product.num("NetPrice") * factor(p)), "GrossPrice" to round2(product.num("GrossPrice") * factor(p)), "UnitOfMeasure" to product.str("UnitOfMeasure"))
            ok(mapOf("PricePromotions" to prices.map(::modal), "PackagePromotions" to packages.map(::modal), "FinalPricePromotions" to emptyList<Any>()))
        }
    }
    // Promotions with bonus (DLX): their progress is what the delivery cart holds of their products.
    fun Call.dlx() = state.data.objects("dlxPromotions").firstOrNull { it.str("PromotionId") == (params["promotionId"] ?: query("promotionId") ?: (json as? JsonObject)?.str("promotionId")) }
    both("GET", "v2/promotions/promotionInfo/{promotionId}", "v2/Promotion/promotionInfo/{promotionId}") {
        signedIn { dlx()?.let { ok(bonus(this, it)) } ?: status(404) }
    }
    route(a, "POST", "v2/Promotions/PromotionExtendedProducts") {
        signedIn {
            val body = json as? JsonObject
            val phrase = body?.str("searchPhrase")?.lowercase()
            val products = dlx()?.strings("ProductIds").orEmpty().filter { phrase == null || state.productsById[it]?.str("Name")?.lowercase()?.contains(phrase) == true }
            val size = body?.getAsJsonObject("paginationOptions")?.get("size")?.takeIf { it.isJsonPrimitive }?.asInt ?: products.size
            ok(mapOf("Products" to mapOf("Items" to products.take(size).map { mapOf("ProductId" to it) }, "PageIndex" to 0, "TotalPages" to 1,
                "TotalCount" to products.size, "HasNextPage" to false, "HasPreviousPage" to false),
                "SearchCategories" to emptyList<Any>(), "SearchResponse" to emptyList<Any>()))
        }
    }
    route(a, "GET", "v2/Promotions/ActivatedDlxPromotions") {
        signedIn { ok(state.data.objects("dlxPromotions").filter { it.bool("Activated") }.map { mapOf("PromotionId" to it.str("PromotionId"), "Products" to it.strings("ProductIds")) }) }
    }
    route(a, "PUT", "v2/Promotions/ActivateDlxPromotion") {
        signedIn {
            // Only a promotion whose conditions the cart meets is activated.
            val promotion = dlx()?.takeIf { bonus(this, it)["Status"] == "ReadyForActivation" }
            promotion?.addProperty("Activated", true)
            ok(mapOf("Active" to (promotion != null), "DlxPromotions" to state.data.objects("dlxPromotions").filter { it.bool("Activated") }.map { it.str("PromotionId") }))
        }
    }
    both("POST", "v2/Promotions/PromotionsExtended", "v2/Promotion/PromotionsExtended") {
        signedIn {
            val items = state.data.objects("dlxPromotions").map { bonus(this, it) }
            ok(mapOf("Promotions" to mapOf("Items" to items, "PageIndex" to 0, "TotalPages" to 1, "TotalCount" to items.size)))
        }
    }
    // The promotions of the data file whose name holds the searched phrase.
    both("POST", "v2/Promotions/promotions", "v2/Promotion/promotions") {
        signedIn {
            val phrase = (json as? JsonObject)?.getAsJsonObject("filter")?.str("search")?.lowercase()
            val items = promotions(this).filter { phrase == null || (it["Name"] as String).lowercase().contains(phrase) }
                .map { mapOf("PromotionId" to it["Id"], "Kind" to it["Type"], "Name" to it["Name"], "Description" to it["Description"]) }
            ok(mapOf("Items" to items, "Facets" to emptyList<Any>(), "Count" to items.size))
        }
    }

    // Deals: the data file's deals with the quantities declared per product and their value; a sent deal is SENT; its header
    // answers the deal's DateFrom/DateTo as the declaration's dates.
    fun Call.deal() = state.data.objects("deals").firstOrNull { it.str("PromotionId") == (params["promoId"] ?: (json as? JsonObject)?.str("PromoId") ?: (json as? JsonObject)?.str("PromotionId")) }
    fun dealLines(deal: JsonObject) = deal.strings("ProductsIds").mapNotNull { state.productsById[it] }.map { p ->
        val quantity = deal.getAsJsonObject("Quantities")?.get(p.str("ProductId"))?.asDouble
        val limits = (deal.getAsJsonObject("Limits")?.get(p.str("ProductId")) as? JsonArray)?.map { it.asDouble }
        mapOf("PromotionId" to deal.str("PromotionId"), "ProductId" to p.str("ProductId"), "Name" to p.str("Name"), "Price" to p.num("NetPrice"),
            "GrossPrice" to p.num("GrossPrice"), "MeasureUnit" to if (deal.bool("Fresh")) "KG" else "SZT", "OrderQuantity" to quantity, "Package" to p.num("PackageQuantity"),
            "MinQuantity" to limits?.get(0), "MaxQuantity" to limits?.get(1), "Top" to false,
            "Value" to quantity?.let { round2(it * p.num("NetPrice")) }, "GrossValue" to quantity?.let { round2(it * p.num("GrossPrice")) })
    }
    // A fresh deal's benefit: the products' declared weight (kg) and value give the benefit weight allowed, for
    // fresh meat (type 5) a share of the weight once the minimum weight is reached, for fruit and vegetables
    // (type 6) the quantity of the highest value threshold reached. What was sent is kept for a cancelled edit.
    fun benefitLimit(deal: JsonObject, weight: Double, value: Double) = when (deal.str("PackageType")) {
        "5" -> if (weight >= deal.num("MinProductWeightKg")) Math.round(weight * deal.num("BenefitKgPerKg") * 1000) / 1000.0 else 0.0
        else -> deal.objects("ProgressBar").filter { it.num("Price") <= value }.maxOfOrNull { it.num("Quantity") } ?: 0.0
    }
    fun bonusInfo(deal: JsonObject): Map<String, Any?> {
        val p = state.productsById[deal.str("BonusProductId")]
        val lines = dealLines(deal)
        val weight = lines.sumOf { (it["OrderQuantity"] as Double?) ?: 0.0 }
        val value = round2(lines.sumOf { (it["Value"] as Double?) ?: 0.0 })
        val benefit = deal.get("BenefitQuantity")?.takeIf { it.isJsonPrimitive }?.asDouble
        val sent = deal.getAsJsonObject("Sent")
        val sentLines = sent?.let { s -> dealLines(deal.with("Quantities" to s.get("Quantities"))) }
        val max = benefitLimit(deal, weight, value)
        return mapOf("PromotionId" to deal.str("PromotionId"), "ProductId" to p?.str("ProductId"), "ProductName" to p?.str("Name"), "Price" to p?.num("NetPrice"),
            "UnitOfMeasure" to p?.str("UnitOfMeasure"), "PackageQuantity" to p?.num("PackageQuantity"), "Vat" to p?.num("Vat")?.toInt(),
            "ProductWeight" to weight, "ProductPrice" to value, "BenefitWeight" to (benefit ?: 0.0), "BenefitPrice" to benefit?.let { round2(it * (p?.num("NetPrice") ?: 0.0)) },
            "ApprovedQuantity" to benefit, "MaxBenefitWeight" to max, "QuantityLimit" to max, "MinProductWeightKg" to deal.num("MinProductWeightKg"),
            "MinProductPrice" to deal.objects("ProgressBar").minOfOrNull { it.num("Price") },
            "SentProductWeight" to sentLines?.sumOf { (it["OrderQuantity"] as Double?) ?: 0.0 }, "SentProductPrice" to sentLines?.let { l -> round2(l.sumOf { (it["Value"] as Double?) ?: 0.0 }) },
            "SentBenefitWeight" to sent?.get("BenefitQuantity")?.takeIf { it.isJsonPrimitive }?.asDouble, "IsSent" to (deal.getAsJsonObject("Status").str("Id") == "W"),
            "EditMode" to (sent != null), "IsEditing" to deal.bool("Editing"), "IsWithdrawn" to deal.bool("Withdrawn"),
            // the deal's condition met (the meat's minimum weight, the fruit's lowest value step): a benefit is allowed
            "IsFulfilled" to (max > 0.0))
    }
    // A change to a sent deal is an edit until it is sent again or its edit is cancelled.
    fun edited(deal: JsonObject) { if (deal.has("Sent")) deal.addProperty("Editing", true) }
    fun collecting(deal: JsonObject) = deal.add("Status", gson.toJsonTree(mapOf("Id" to "ZD", "Label" to "Zbieranie deklaracji")))
    // The filters (deals and fresh forms) answer the ids of those whose name holds the phrase.
    fun Call.named(list: List<JsonObject>, id: String) = list.filter { (json as? JsonObject)?.str("Phrase")?.lowercase()?.let { p -> it.str("Name")!!.lowercase().contains(p) } ?: true }.map { it.str(id) }
    route(a, "POST", "v2.0/Deals/CreateFilter") { signedIn { named(state.data.objects("deals"), "PromotionId").let { ok(mapOf("DealIds" to it, "Count" to it.size)) } } }
    route(a, "POST", "v2/Fresh/CreateFilter") { signedIn { named(state.data.objects("freshForms"), "Code").let { ok(mapOf("Ids" to it, "Count" to it.size)) } } }
    route(a, "POST", "v2/deals/GetDealDetails") { signedIn { deal()?.let { ok(mapOf("Items" to dealLines(it), "TotalCount" to it.strings("ProductsIds").size)) } ?: status(404) } }
    route(a, "GET", "v2/deals/GetDealDetailHeader/{promoId}") { signedIn { deal()?.let { ok(it.with("Status" to it.get("Status"), "DeclarationFrom" to it.get("DateFrom"), "DeclarationTo" to it.get("DateTo"), "WeightProducts" to it.get("MinProductWeightKg"),
        "WeightBenefit" to it.get("MinProductWeightKg")?.let { m -> m.asDouble * it.num("BenefitKgPerKg") })) } ?: status(404) } }
    route(a, "GET", "v2/deals/BonusInfo/{promoId}") { signedIn { deal()?.let { ok(bonusInfo(it)) } ?: status(404) } }
    route(a, "GET", "v2/deals/DealValue/{promoId}") {
        signedIn {
            val lines = deal()?.let(::dealLines) ?: return@signedIn status(404)
            ok(mapOf("PiecesAmount" to lines.sumOf { (it["OrderQuantity"] as Double?) ?: 0.0 },
                "TotalNetValue" to round2(lines.sumOf { (it["Value"] as Double?) ?: 0.0 }), "TotalGrossValue" to round2(lines.sumOf { (it["GrossValue"] as Double?) ?: 0.0 })))
        }
    }
    route(a, "POST", "v2/deals/saveDealData") {
        signedIn {
            val deal = deal() ?: return@signedIn status(404)
            val body = json.asJsonObject
            if (!deal.has("Quantities")) deal.add("Quantities", JsonObject())
            deal.getAsJsonObject("Quantities").addProperty(body.str("ProductId"), body.num("Quantity"))
            edited(deal)
            ok(dealLines(deal).first { it["ProductId"] == body.str("ProductId") })
        }
    }
    // saveBonusData and SaveBonusData (the routes match either case): the benefit's quantity, answered with its value.
    route(a, "POST", "v2/deals/saveBonusData") {
        signedIn {
            val deal = deal() ?: return@signedIn status(404)
            val body = json.asJsonObject
            deal.addProperty("BenefitQuantity", body.num("Quantity"))
            edited(deal)
            val p = state.productsById[deal.str("BonusProductId")]
            ok(mapOf("PromotionId" to deal.str("PromotionId"), "ProductId" to p?.str("ProductId"), "Amount" to body.num("Quantity"), "OrderQuantity" to body.num("Quantity"),
                "Value" to round2(body.num("Quantity") * (p?.num("NetPrice") ?: 0.0)), "GrossValue" to round2(body.num("Quantity") * (p?.num("GrossPrice") ?: 0.0))))
        }
    }
    route(a, "POST", "v2/deals/sendOrEditDeal") {
        signedIn { user ->
            val deal = deal() ?: return@signedIn status(404)
            deal.add("Status", gson.toJsonTree(mapOf("Id" to "W", "Label" to "Wysłana")))
            deal.addProperty("DeclarationDate", System.currentTimeMillis() / 1000)
            deal.addProperty("User", user.str("login"))
            deal.add("Sent", gson.toJsonTree(mapOf("Quantities" to (deal.get("Quantities") ?: JsonObject()).deepCopy(), "BenefitQuantity" to deal.get("BenefitQuantity"))))
            deal.remove("Editing")
            deal.remove("Withdrawn")
            ok(mapOf("Success" to true, "Result" to "OK"))
        }
    }
    // Cancelling an edit brings back what was sent; cancelling the deal withdraws its declaration (collecting again).
    route(a, "POST", "v2/Deals/CancelEditDeal") {
        signedIn {
            val deal = deal() ?: return@signedIn status(404)
            val sent = deal.getAsJsonObject("Sent") ?: return@signedIn ok(mapOf("Success" to false, "Result" to "Deal not sent"))
            deal.add("Quantities", sent.get("Quantities").deepCopy())
            sent.get("BenefitQuantity")?.takeIf { it.isJsonPrimitive }?.let { deal.add("BenefitQuantity", it) } ?: deal.remove("BenefitQuantity")
            deal.remove("Editing")
            ok(mapOf("Success" to true, "Result" to "OK"))
        }
    }
    route(a, "POST", "v2/Deals/CancelDeal") {
        signedIn {
            val deal = deal() ?: return@signedIn status(404)
            if (deal.remove("Sent") == null) return@signedIn ok(mapOf("Success" to false, "Result" to "Deal not sent"))
            collecting(deal)
            deal.remove("Editing")
            deal.remove("DeclarationDate")
            deal.addProperty("Withdrawn", true)
            ok(mapOf("Success" to true, "Result" to "OK"))
        }
    }

    // Fresh forms: each position's declared quantities per day, stored by formSetEstimates when saved.
    fun form(id: String?) = state.data.objects("freshForms").firstOrNull { it.num("estimatorId").toInt().toString() == id || it.str("Code") == id?.let { c -> java.net.URLDecoder.decode(c, "UTF-8") } }
    fun formLines(form: JsonObject) = form.objects("Positions").map { pos ->
        val p = state.productsById[pos.str("Index")]
        val amount = pos.objects("Declarations").sumOf { it.num("DeclaredAmount") }
        pos.with("ProductName" to p?.str("Name"), "NetPrice" to p?.num("NetPrice"), "GrossPrice" to p?.num("GrossPrice"), "MeasureUnit" to p?.str("UnitOfMeasure"),
            "FormEstymationHeaderId" to form.num("estimatorId").toInt(), "NetValue" to round2(amount * (p?.num("NetPrice") ?: 0.0)),
            "Estimations" to pos.objects("Declarations").map { mapOf("FormPositionId" to pos.num("FormPosId").toInt(), "DayNumber" to it.num("DayNumber").toInt(), "DeclarationQuantity" to it.num("DeclaredAmount")) })
    }
    route(a, "POST", "v2/fresh/form/{formId}") {
        signedIn { form(params["formId"])?.let { ok(it.with("StatusName" to it.str("Status"), "Positions" to formLines(it))) } ?: status(404) }
    }
    route(a, "GET", "v2/fresh/FormPosition/{formId}/{positionId}") {
        signedIn {
            val form = form(params["formId"]) ?: return@signedIn status(404)
            val pos = form.objects("Positions").firstOrNull { it.str("Index") == params["positionId"] || it.num("FormPosId").toInt().toString() == params["positionId"] } ?: return@signedIn status(404)
            val p = state.productsById[pos.str("Index")]
            // Each day's declaration (the deliveries from tomorrow on) as stored.
            val days = (1..pos.num("DaysNr").toInt()).map { day ->
                mapOf("FormPositionId" to pos.num("FormPosId").toInt(), "DayNumber" to day, "IsEditable" to true,
                    "DeclarationQuantity" to pos.objects("Declarations").firstOrNull { it.num("DayNumber").toInt() == day }?.num("DeclaredAmount"),
                    "DeliveryDate" to java.time.LocalDate.now().plusDays(day.toLong()).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond())
            }
            ok(mapOf("NumberOfDays" to pos.num("DaysNr").toInt(), "ProductId" to pos.str("Index"), "FormPositionId" to pos.num("FormPosId").toInt(),
                "ProductName" to p?.str("Name"), "NetPrice" to p?.num("NetPrice"), "GrossPrice" to p?.num("GrossPrice"), "ManufacturerName" to p?.str("ManufacturerName"),
                "Package" to p?.num("PackageQuantity"), "UnitOfMeasure" to p?.str("UnitOfMeasure"), "FormEstimationHeaderId" to form.num("estimatorId").toInt(), "Estimations" to days))
        }
    }
    route(a, "POST", "v2/Fresh/formSetEstimates") {
        signedIn {
            val body = json.asJsonObject
            val form = form(body.str("FormId")) ?: return@signedIn status(404)
            val pos = form.objects("Positions").firstOrNull { it.str("FormPosId") == body.str("PositionId") } ?: return@signedIn status(404)
            if (body.bool("Save")) pos.add("Declarations", body.get("Declarations"))
            val days = (1..pos.num("DaysNr").toInt()).map { day ->
                val declared = (if (body.objects("Declarations").isEmpty()) pos else body).objects("Declarations").firstOrNull { it.num("DayNumber").toInt() == day }
                mapOf("DayNumber" to day, "DeclaredAmount" to (declared?.num("DeclaredAmount") ?: 0.0), "CorrectedDeclaredQuantity" to declared?.num("CorrectedDeclaredQuantity"), "IsEditable" to true)
            }
            val amount = days.sumOf { it["DeclaredAmount"] as Double }
            val price = state.productsById[pos.str("Index")]?.num("NetPrice") ?: 0.0
            val gross = state.productsById[pos.str("Index")]?.num("GrossPrice") ?: 0.0
            ok(mapOf("Summary" to mapOf("Amount" to amount, "NetValue" to round2(amount * price), "GrossValue" to round2(amount * gross)), "Declarations" to days))
        }
    }
}

private fun wrapper(data: Any?) = mapOf("Success" to true, "Message" to null, "Data" to data)

private fun Call.search(phrase: String?): List<JsonObject> {
    val words = phrase.orEmpty().lowercase().split(' ').filter { it.isNotBlank() }
    return state.products.filter { p -> words.all { w -> p.str("Name")!!.lowercase().contains(w) || p.strings("EAN").any { it.contains(w) } } }
}

/** The cart of the caller's user, contractor and channel as CartResponse. */
private fun Call.cart(call: Call, changes: List<Map<String, Any?>>, channel: Int = salesChannel, returnOption: String? = null): Map<String, Any?> {
    val basket = state.basket(call, channel)
    val key = "${user?.str("login")}/$contractorId/$channel"
    val lines = basket.mapNotNull { (id, line) ->
        val p = state.productsById[id] ?: return@mapNotNull null
        val factor = if (channel == 2) 0.97 else 1.0
        val net = round2(p.num("NetPrice") * factor)
        val gross = round2(p.num("GrossPrice") * factor)
        mapOf("Key" to "$key/$id", "BasketKey" to key, "Checked" to line.checked, "CreatedDate" to line.created,
            "ModifiedDate" to line.modified, "UserModifiedDate" to line.modified,
            "NetPrice" to net, "GrossPrice" to gross, "NetValue" to round2(net * line.quantity), "GrossValue" to round2(gross * line.quantity),
            "NetPriceMinimum" to net, "UnitOfMeasure" to p.str("UnitOfMeasure"), "ProductId" to id,
            "TotalQuantity" to line.quantity, "TotalQuantityIncludingBonuses" to line.quantity, "Vat" to p.num("Vat").toInt(),
            "IsGratis" to false, "IsSalesRepSamplingBonus" to false, "HasPricePromotion" to false, "HasPackagePromotion" to false, "HasHitsPromotion" to false)
    }
    val selected = lines.filter { it["Checked"] == true }
    return mapOf(
        "Key" to key, "Login" to user?.str("login"), "ContractorId" to contractorId, "BusinessUnit" to "ECT",
        "SalesChannel" to channel.toString(), "CartStatus" to "Operational",
        "CartProducts" to if (returnOption.equals("None", true) || returnOption == "0") emptyList() else lines,
        "ProductCount" to lines.size, "SelectedProductCount" to selected.size,
        "NetValue" to round2(lines.sumOf { it["NetValue"] as Double }), "GrossValue" to round2(lines.sumOf { it["GrossValue"] as Double }),
        "SelectedNetValue" to round2(selected.sumOf { it["NetValue"] as Double }), "SelectedGrossValue" to round2(selected.sumOf { it["GrossValue"] as Double }),
        "CartChangeData" to mapOf("Data" to changes),
        "DlxPromotions" to emptyList<String>(), "PackagePromotions" to emptyList<String>(),
        "PassedPromotions" to emptyList<String>(), "FulfilledPromotions" to emptyList<String>(),
        "UnavailableCartProducts" to emptyList<Any>(),
        "SalesRepresentativeId" to user?.str("representativeId")
    )
}

/**
 * Tells the cart socket of the contractor that its cart changed, and the EPL socket of each contractor whose delivery
 * cart holds a day hit's product that the hit's availability fell to Min.
 */
private fun Call.cartChanged(call: Call) {
    state.hubs.send(Backend.CART_HUB, contractorId, "UpdateCartMessageAsync", state.basket(call).keys.toList(), except = call.header("ConnectionId"))
    val fallen = state.data.objects("dayHits").filter { hit ->
        val level = state.hitLevel(hit)
        state.hitLevels.put(hit.str("PromotionId")!!, level) != level && level == "Min"
    }.mapNotNull { it.str("ProductId") }
    if (fallen.isEmpty()) return
    state.baskets.filterKeys { it.endsWith("/1") }.forEach { (key, lines) ->
        val held = fallen.filter { it in lines }
        if (held.isNotEmpty()) state.hubs.send(Backend.EPL_HUB, key.split('/')[1], "SendReducedHitsAvailabilityLevelAlert", held)
    }
}

/** A promotion with bonus as PromotionWithBonusDetails: what the delivery cart holds of its products against what it requires. */
private fun Call.bonus(call: Call, d: JsonObject): Map<String, Any?> {
    val basket = state.basket(call, 1)
    val ordered = d.strings("ProductIds").sumOf { basket[it]?.quantity ?: 0.0 }.toInt()
    val required = d.num("ProductsRequired").toInt()
    val status = when {
        d.bool("Activated") -> "Activated"
        ordered >= required -> "ReadyForActivation"
        ordered > 0 -> "SomeConditionsMet"
        else -> "NoConditionsMet"
    }
    return mapOf("PromotionId" to d.str("PromotionId"), "Name" to d.str("Name"), "Description" to d.str("Description"), "Status" to status,
        "BenefitType" to "1", "Benefit" to d.num("Benefit"), "ValidFrom" to d.num("ValidFrom").toLong(), "ValidTo" to d.num("ValidTo").toLong(),
        "ProductsOrdered" to ordered, "ProductsRequired" to required, "RealisationPercentage" to minOf(100.0, ordered * 100.0 / required), "IsActive" to true)
}

/** The promotion's price factor: its discount, and the hall's prices on the hall channel. */
private fun Call.factor(p: JsonObject) = (100 - p.num("DiscountPercent")) / 100 * if (salesChannel == 2) 0.97 else 1.0

/** The price factor on the channel of the promotion (none: the list price). */
private fun promotionFactor(promotion: JsonObject?, channel: Int) = (100 - (promotion?.num("DiscountPercent") ?: 0.0)) / 100 * if (channel == 2) 0.97 else 1.0

/** The data file's promotions that hold the product. */
private fun Call.promotionsOf(p: JsonObject) = state.data.objects("promotions").filter { p.str("ProductId") in it.strings("ProductIds") }

/**
 * The product's prices on the channel as OfferPriceRank: the kinds of promotion it is in (the data file's price and package
 * promotions, coupons of the channel, bonus promotions in delivery) and its price ladders, each step at its promotion's price.
 */
private fun Call.rank(p: JsonObject, channel: Int): Map<String, Any?> {
    val id = p.str("ProductId")
    val (prices, packages) = promotionsOf(p).partition { it.str("Type") == "Price" }
    fun step(promotion: JsonObject?, availability: Int?) = mapOf("NetPrice" to round2(p.num("NetPrice") * promotionFactor(promotion, channel)),
        "GrossPrice" to round2(p.num("GrossPrice") * promotionFactor(promotion, channel)), "PromotionId" to promotion?.str("PromotionId"), "Availability" to availability,
        "Discount" to promotion?.num("DiscountPercent"), "PromotionType" to promotion?.takeIf { it.str("Type") != "Price" }?.let { if (it.str("Type") == "PackageWithGratis") "A" else "B" })
    val priceSteps = prices.sortedBy { it.num("MinPackages") }
    val priceLadder = (listOf<JsonObject?>(null) + priceSteps).mapIndexed { i, promotion -> step(promotion, priceSteps.getOrNull(i)?.let { it.num("MinPackages").toInt() - 1 } ?: 0) }
    val packageLadder = packages.map { step(it, it.num("MinPackages").toInt()) }
    return mapOf("ProductId" to id, "NetPrice" to round2(p.num("NetPrice") * promotionFactor(null, channel)), "GrossPrice" to round2(p.num("GrossPrice") * promotionFactor(null, channel)),
        "PromoPackageNetPrice" to packageLadder.minOfOrNull { it["NetPrice"] as Double }, "PromoPackageGrossPrice" to packageLadder.minOfOrNull { it["GrossPrice"] as Double },
        "Promotions" to mapOf("PricePromotion" to prices.isNotEmpty(), "MultiplePricePromotions" to (prices.size > 1), "PackagePromotion" to packages.isNotEmpty(),
            "MultiplePackagePromotions" to (packages.size > 1),
            "CouponPromotion" to state.data.objects("coupons").any { it.str("ProductId") == id && it.str("SalesChannel") == channel.toString() },
            "BonusPromotion" to (channel == 1 && state.data.objects("dlxPromotions").any { id in it.strings("ProductIds") })),
        "HasPriceRank" to prices.isNotEmpty(), "HasPackageRank" to packages.isNotEmpty(), "IsUnavailable" to (p.num("Stock") <= 0),
        "PriceRank" to if (prices.isEmpty() && packages.isEmpty()) null else mapOf("PriceLadder" to priceLadder.takeIf { prices.isNotEmpty() }, "PackageLadder" to packageLadder))
}

/** A price promotion as PricePromotionDetails: its products in the cart at the promotion price; applied once they reach its minimum. */
private fun Call.priceDetails(call: Call, p: JsonObject): Map<String, Any?> {
    val basket = state.basket(call)
    val positions = p.strings("ProductIds").mapNotNull { state.productsById[it] }.map {
        val quantity = basket[it.str("ProductId")]?.quantity ?: 0.0
        val net = round2(it.num("NetPrice") * factor(p))
        val gross = round2(it.num("GrossPrice") * factor(p))
        mapOf("ProductId" to it.str("ProductId"), "Quantity" to quantity, "PassedQuantity" to quantity, "NetPrice" to net, "GrossPrice" to gross,
            "PromotionNetValueInCart" to round2(quantity * net), "NetBenefit" to round2(it.num("NetPrice") - net), "GrossBenefit" to round2(it.num("GrossPrice") - gross),
            "UnitOfMeasure" to it.str("UnitOfMeasure"))
    }
    val inCart = positions.sumOf { it["Quantity"] as Double }
    return mapOf("Id" to p.str("PromotionId"), "NetValueInCart" to round2(positions.sumOf { it["PromotionNetValueInCart"] as Double }),
        "ProductsInCart" to inCart, "ProductsInPromotion" to positions.size, "State" to if (inCart >= p.num("MinPackages")) "Applied" else "NotApplied",
        "Positions" to positions, "IsActive" to true,
        "UnitsQuantities" to positions.filter { it["Quantity"] as Double > 0 }.map { mapOf("UnitOfMeasure" to it["UnitOfMeasure"], "Quantity" to it["Quantity"]) })
}

/** A packet promotion as PacketPromotionDetails: its products in the cart and the whole packages (its minimum each) they make. */
private fun Call.packetDetails(call: Call, p: JsonObject, basket: Map<String, StandInState.BasketLine>, changes: List<Map<String, Any?>>): Map<String, Any?> {
    val target = p.num("MinPackages")
    val conditions = p.strings("ProductIds").mapNotNull { state.productsById[it] }.map {
        val quantity = basket[it.str("ProductId")]?.quantity ?: 0.0
        mapOf("ProductId" to it.str("ProductId"), "PackageTargetQuantity" to target, "Quantity" to quantity, "PassedQuantity" to quantity,
            "NetValue" to round2(quantity * it.num("NetPrice") * factor(p)), "GrossValue" to round2(quantity * it.num("GrossPrice") * factor(p)))
    }
    val total = conditions.sumOf { it["Quantity"] as Double }
    val packages = if (target > 0) (total / target).toInt() else 0
    return mapOf("Id" to p.str("PromotionId"), "ProductsInCart" to conditions.count { it["Quantity"] as Double > 0 }, "TotalQuantityInCart" to total,
        "TotalNetPrice" to round2(conditions.sumOf { it["NetValue"] as Double }), "PackagesUsed" to packages, "PackagesGranted" to packages,
        "State" to if (packages > 0) "Applied" else "NotApplied", "PackageTargetQuantity" to target, "Conditions" to conditions, "IsActive" to true,
        "IsGratisPlus" to false, "PackageButtonAvailable" to true, "PackageButtonVisible" to true, "UnitOfMeasure" to "szt.",
        "CartChangeData" to mapOf("Data" to changes))
}

/** Turns the checked lines of the basket into an order and empties them from the basket. */
private fun Call.sendOrder(call: Call, user: JsonObject): MockResponse {
    val basket = state.basket(call)
    // The summary sends one order per assortment (OfferType); without them, all checked lines are ordered.
    val assortments = (call.json as? JsonObject)?.objects("Orders")?.map { it.num("OfferType").toInt() }.orEmpty()
    val lines = basket.filter { (id, line) -> line.checked && (assortments.isEmpty() || state.productsById[id]?.num("AssortmentId")?.toInt() in assortments) }
    if (lines.isEmpty()) return ok(mapOf("Success" to false, "Statuses" to emptyList<Any>()))
    val id = (state.orders.maxOfOrNull { it.num("HeaderId").toLong() } ?: 50000L) + 1
    val now = System.currentTimeMillis() / 1000
    state.orders += gson.toJsonTree(mapOf(
        "HeaderId" to id, "Idx" to "ZAM/%d/%04d".format(java.time.Year.now().value, id % 10000), "ContractorId" to contractorId,
        "SalesChannel" to salesChannel.toString(), "Status" to "Przyjęte", "StatusLabel" to "Przyjęte", "StatusColor" to "#1565C0",
        "IssueDate" to now, "SendDate" to now, "RealizationDate" to now + 2 * 86_400L, "User" to user.str("login"),
        "Positions" to lines.map { (pid, line) -> mapOf("ProductId" to pid, "Quantity" to line.quantity) }
    )).asJsonObject
    lines.keys.forEach { basket.remove(it) }
    cartChanged(call)
    return ok(mapOf("Success" to true, "Statuses" to emptyList<Any>()))
}

/** The contractor's orders as OrderHeader, with positions priced from the products. */
private fun Call.orders(call: Call): List<Map<String, Any?>> = state.orders
    .filter { it.str("ContractorId") == contractorId }
    .map { o ->
        val headerId = o.num("HeaderId").toLong()
        val positions = o.objects("Positions").mapIndexed { i, pos ->
            val p = state.productsById[pos.str("ProductId")]
            val amount = pos.num("Quantity")
            mapOf("OrderPositionId" to headerId * 100 + i, "OrderHeaderId" to headerId, "ProductId" to pos.str("ProductId"),
                "ProductName" to p?.str("Name"), "Amount" to amount, "AmountReal" to amount,
                "NetPrice" to p?.num("NetPrice"), "GrossPrice" to p?.num("GrossPrice"),
                "NetValue" to round2((p?.num("NetPrice") ?: 0.0) * amount), "GrossValue" to round2((p?.num("GrossPrice") ?: 0.0) * amount),
                "VAT" to p?.num("Vat")?.toInt(), "ProductUnit" to p?.str("UnitOfMeasure"), "PimUrl" to p?.str("Image"))
        }
        mapOf("HeaderId" to headerId, "Idx" to o.str("Idx"), "ContractorId" to o.str("ContractorId"),
            "SalesChannel" to if (o.str("SalesChannel") == "2") "Hall" else "Delivery",
            "Status" to o.str("Status"), "StatusLabel" to o.str("StatusLabel"), "StatusColor" to o.str("StatusColor"),
            "IssueDate" to o.num("IssueDate").toLong(), "SendDate" to o.num("SendDate").toLong(), "RealizationDate" to o.num("RealizationDate").toLong(),
            "User" to o.str("User"), "NetValue" to round2(positions.sumOf { it["NetValue"] as Double }),
            "GrossValue" to round2(positions.sumOf { it["GrossValue"] as Double }), "Positions" to positions)
    }

/** The data file's promotions as AllPromotionsItem: a package target per promotion, its products at the discounted price. */
private fun Call.promotions(call: Call): List<Map<String, Any?>> = state.data.objects("promotions").map { p ->
    val factor = factor(p)
    fun date(name: String) = p.str(name)?.let { java.time.LocalDate.parse(it).atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond() }
    mapOf("Id" to p.str("PromotionId"), "Name" to p.str("Name"), "Type" to (p.str("Type") ?: "PackageWithoutGratis"), "PromotionSubtype" to p.str("PromotionSubtype"), "Description" to p.str("Description"),
        "DateFrom" to date("DateFrom"), "DateTo" to date("DateTo"), "PackageTargetType" to "2", "PackageTargetQuantity" to p.num("MinPackages"),
        "IsFullPack" to true, "IsGratisPlus" to false, "AllUnitsUniform" to true,
        "Conditions" to p.strings("ProductIds").map { mapOf("ProductId" to it, "PackageTargetQuantity" to p.num("MinPackages")) },
        "Positions" to p.strings("ProductIds").mapNotNull { state.productsById[it] }.map {
            mapOf("ProductId" to it.str("ProductId"), "NetPrice" to round2(it.num("NetPrice") * factor), "GrossPrice" to round2(it.num("GrossPrice") * factor))
        })
}

/** The data file's deliveries of the contractor's orders, with the order's positions and documents. */
private fun Call.deliveries(call: Call): List<Map<String, Any?>> {
    val orders = orders(call).associateBy { it["HeaderId"] as Long }
    return state.data.objects("deliveries").mapNotNull { d ->
        val order = orders[d.num("OrderHeaderId").toLong()] ?: return@mapNotNull null
        @Suppress("UNCHECKED_CAST") val positions = order["Positions"] as List<Map<String, Any?>>
        val first = (positions.firstOrNull()?.get("ProductId") as? String)?.let { state.productsById[it] }
        val address = state.contractor(contractorId)?.getAsJsonObject("Address")
        mapOf("TransportId" to d.str("TransportId"), "DeliveryId" to d.num("DeliveryId").toInt(), "DeliveryNumber" to d.str("DeliveryNumber"),
            "Channel" to order["SalesChannel"], "Assortment" to first?.num("AssortmentId")?.toInt(), "AssortmentName" to first?.str("AssortmentName"),
            "PlannedDeliveryDate" to d.num("PlannedDeliveryDate").toLong(), "DeliveryDate" to d.num("DeliveryDate").toLong().takeIf { it > 0 }, "DeliveryHour" to d.str("DeliveryHour"),
            "NetValue" to order["NetValue"], "GrossValue" to order["GrossValue"],
            "Address" to mapOf("ContractorId" to contractorId, "City" to address?.str("City"), "Street" to address?.str("Street"), "ZipCode" to address?.str("ZipCode")),
            "Status" to mapOf("Color" to d.str("StatusColor"), "Name" to d.str("Status")),
            "Documents" to documents(call).filter { it.num("OrderHeaderId").toLong() == d.num("OrderHeaderId").toLong() }.map { mapOf("Name" to it.str("Number"), "Url" to null) },
            "Products" to positions)
    }
}

/** The data file's coupons as CouponItem, activated per contractor; the channel of the path (1 delivery, 2 hall). */
private fun Call.coupons(call: Call): List<Map<String, Any?>> = state.data.objects("coupons").filter { it.str("SalesChannel") == channelOf(params["salesChannel"]).toString() }.map { c ->
    val activated = "$contractorId/${c.str("CouponId")}" in state.activatedCoupons
    val product = state.productsById[c.str("ProductId")]
    fun date(name: String) = c.str(name)?.let { java.time.LocalDate.parse(it).atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond() }
    mapOf("CouponId" to c.str("CouponId"), "Id" to c.num("Id").toInt(), "Name" to c.str("Name"), "Budget" to c.num("Budget").toInt(), "Activated" to activated, "Claimed" to false, "Seen" to true,
        "CouponsLeft" to c.num("CouponsLeft").toInt() - if (activated) 1 else 0, "StartDate" to date("StartDate"), "EndDate" to date("EndDate"),
        "SalesChannel" to c.str("SalesChannel"), "ProductsRequired" to 1,
        "MainProduct" to mapOf("Id" to product?.str("ProductId"), "Name" to product?.str("Name"), "NetPrice" to product?.num("NetPrice"),
            "GrossPrice" to product?.num("GrossPrice"), "PimUrl" to product?.str("Image")))
}

private fun Call.documents(call: Call): List<JsonObject> = state.data.objects("documents").filter { it.str("ContractorId") == contractorId }

/** Net value of the contractor's orders of the assortment not delivered yet (counted towards its logistic minimum). */
internal fun Call.orderedValue(call: Call, assortmentId: Int): Double = round2(orders(call)
    .filter { (it["RealizationDate"] as Long) > System.currentTimeMillis() / 1000 }
    .flatMap { @Suppress("UNCHECKED_CAST") (it["Positions"] as List<Map<String, Any?>>) }
    .filter { state.productsById[it["ProductId"]]?.num("AssortmentId")?.toInt() == assortmentId }
    .sumOf { it["NetValue"] as Double })

/** The checked lines of the cart by assortment as OrderDeliveryDetailsResponse, with the assortments' logistic minimums. */
private fun Call.orderDetails(call: Call): Map<String, Any?> {
    val excluded = url.queryParameterValues("ExcludeAssortments").mapNotNull { it?.toIntOrNull() }
    @Suppress("UNCHECKED_CAST") val lines = (cart(call, emptyList())["CartProducts"] as List<Map<String, Any?>>).filter { it["Checked"] == true }
    val groups = lines.groupBy { state.productsById[it["ProductId"]]!!.num("AssortmentId").toInt() }
    val items = groups.map { (id, products) ->
        mapOf("Key" to "$id", "AssortmentName" to state.productsById[products[0]["ProductId"]]!!.str("AssortmentName"), "IndexCount" to products.size,
            "NetValue" to round2(products.sumOf { it["NetValue"] as Double }), "GrossValue" to round2(products.sumOf { it["GrossValue"] as Double }),
            "PaymentMethod" to listOf(mapOf("Description" to "Przelew", "Key" to "1", "Type" to "1"), mapOf("Description" to "Gotówka", "Key" to "2", "Type" to "2")),
            "TransportMethod" to listOf(mapOf("Description" to "Dostawa hurtowni", "Key" to "2", "Type" to "2")),
            "Products" to products.map { it.filterKeys { k -> k in setOf("ProductId", "NetPrice", "GrossPrice", "NetValue", "GrossValue", "IsGratis", "TotalQuantity") } },
            "OfferType" to id, "Exclude" to (id in excluded))
    }
    val minimums = state.data.objects("logisticMinimums").filter { it.num("AssortmentId").toInt() in groups }.map { m ->
        val id = m.num("AssortmentId").toInt()
        mapOf("Keys" to listOf("$id"), "AssortmentNumber" to id, "OrderedAmount" to orderedValue(call, id),
            "CurrentAmount" to round2(groups[id]!!.sumOf { it["NetValue"] as Double }), "TargetAmount" to m.num("Value"),
            "CompletionDate" to System.currentTimeMillis() / 1000 + 2 * 86_400L)
    }
    val included = items.filter { it["Exclude"] == false }
    val contractor = state.contractor(contractorId)
    val address = contractor?.getAsJsonObject("Address")
    return mapOf("AssortmentItems" to items, "LogisticMinimumItems" to minimums,
        "Summary" to mapOf("TotalIndexCount" to included.sumOf { it["IndexCount"] as Int },
            "TotalNetValue" to round2(included.sumOf { it["NetValue"] as Double }), "TotalGrossValue" to round2(included.sumOf { it["GrossValue"] as Double })),
        "DeliveryAddresses" to listOf(mapOf("ContractorId" to contractorId, "Name" to contractor?.str("Name"), "City" to address?.str("City"),
            "Address" to address?.str("Street"), "PostalCode" to address?.str("ZipCode"))))
}
