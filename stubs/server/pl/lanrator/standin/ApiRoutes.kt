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
    route(a, "GET", "v2/Utility/UtcTimestamp") { ok(mapOf("ServerTimestamp" to System.currentTimeMillis() / 1000)) }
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
        signedIn { ok(listOf(mapOf("Nazwa" to "Zamowienia.Zatwierdzanie", "Wartosc" to "1", "Opis" to "Zatwierdzanie zamówień"))) }
    }
    route(a, "GET", "api/v2/User/GetRankTypeUserData") {
        signedIn { user ->
            val salesRep = user.bool("salesRepresentative")
            ok(mapOf("FenixRank" to if (salesRep) "Przedstawiciel" else "Klient", "FenixRankId" to if (salesRep) 10 else 9,
                "FenixType" to "Sklep", "FenixTypeId" to 1, "EplRank" to "Standard", "EplRankId" to 1, "EplType" to "Sklep", "EplTypeId" to 1))
        }
    }
    route(a, "GET", "v2/user/GetContacts/{contractorId}") { signedIn { ok(emptyList<Any>()) } }
    route(a, "GET", "v2/user/GetPhContact") {
        signedIn {
            val rep = state.users.firstOrNull { it.bool("salesRepresentative") }
            ok(mapOf("Name" to "${rep?.str("firstName")} ${rep?.str("lastName")}", "Phone" to rep?.str("phone"), "Email" to rep?.str("email")))
        }
    }
    route(a, "GET", "v2/user/getPushSecretCode") { signedIn { user -> ok(mapOf("Code" to user.str("guid"))) } }
    route(a, "GET", "v2/User/GetAlertSettings") { signedIn { ok(mapOf("ManyItemsInBasketAlert" to true)) } }
    route(a, "PUT", "v2/User/AlertSettings") { signedIn { status(200) } }

    // Offer (sync): products, contractor offer and prices per channel, categories
    both("GET", "v2/offer/offerProducts", "v2/Offer/OfferProducts") {
        signedIn { ok(state.products.map { it.with("sortableName" to it.str("Name")!!.lowercase()) }) }
    }
    fun contractorOffer(call: Call) = state.products.map { p ->
        val stock = p.num("Stock")
        mapOf("ProductId" to p.str("ProductId"), "AssortmentId" to p.num("AssortmentId").toInt(), "AssortmentName" to p.str("AssortmentName"),
            "AssortmentFilters" to emptyList<String>(), "Package" to p.num("PackageQuantity"),
            "SapStatus" to when { stock <= 0 -> "unavailable"; stock < 20 -> "smallAmount"; else -> null },
            "MarginRefund" to false, "CentralWarehouse" to false)
    }
    fun priceRank(call: Call, channel: Int) = state.products.map { p ->
        val factor = if (channel == 2) 0.97 else 1.0
        mapOf("ProductId" to p.str("ProductId"), "NetPrice" to round2(p.num("NetPrice") * factor), "GrossPrice" to round2(p.num("GrossPrice") * factor),
            "HasPriceRank" to false, "HasPackageRank" to false, "IsUnavailable" to (p.num("Stock") <= 0))
    }
    both("GET", "v2/offer/ContractorOffer", "v2/Offer/ContractorOffer") { signedIn { ok(contractorOffer(this)) } }
    both("GET", "v2/offer/priceRank", "v2/Offer/priceRank") { signedIn { ok(priceRank(this, salesChannel)) } }
    both("GET", "v2/offer/offerCategories", "v2/Offer/OfferCategories") { signedIn { ok(state.data.get("categories")) } }
    both("GET", "v2/Search/GetRecommendationProducts", "v2/Search/GetRecommendationProducts") { signedIn { ok(emptyList<Any>()) } }
    route(s, "GET", "salesRep/v2/Offer/WarehouseProductQuantity") {
        val product = state.productsById[query("productId")] ?: return@route status(404)
        ok(mapOf("ProductId" to product.str("ProductId"), "Quantity" to product.num("Stock")))
    }
    route(a, "GET", "v2/offer/productsSuggestions/{phrase}") {
        signedIn { ok(search(params["phrase"]).map { mapOf("ProductId" to it.str("ProductId"), "Name" to it.str("Name")) }) }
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
    both("POST", "v2/Cart/MergeCart", "v2/Cart/MergeCart") { signedIn { ok(cart(this, emptyList())) } }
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
    route(a, "POST", "v2/orders/SendOrder") { signedIn { user -> sendOrder(this, user) } }
    route(s, "POST", "salesRep/v2/order/SendOrder") { signedIn { user -> sendOrder(this, user) } }

    // Orders
    route(a, "POST", "v2/orders/GetOrderHeadersWithPositions") { signedIn { ok(orders(this)) } }
    route(s, "POST", "salesRep/v2/Order/orderHistory") { signedIn { ok(orders(this)) } }
    both("GET", "v2/orders/GetOrderHeaderWithPositions", "v2/Order/orderDetails") {
        signedIn {
            val id = query("headerId") ?: query("orderHeaderId") ?: query("id")
            orders(this).firstOrNull { it["HeaderId"].toString() == id || (it["HeaderId"] as? Long)?.toString() == id }
                ?.let { ok(it) } ?: status(404)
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
    route(a, "GET", "v2/Finances/CreditLimits") {
        signedIn {
            val limits = state.data.getAsJsonObject("creditLimits").getAsJsonObject(contractorId) ?: JsonObject()
            ok(limits.with("HasAnyDocumentInHistory" to documents(this).isNotEmpty()))
        }
    }
    route(a, "GET", "v2.0/Finances/Invoices") {
        signedIn {
            ok(documents(this).mapIndexed { i, d ->
                mapOf("Id" to i + 1, "DocumentId" to d.str("DocumentId"), "DocumentTypeName" to d.str("Type"),
                    "DateOfIssue" to d.num("IssueDate").toLong(), "DateOfPayment" to d.num("PaymentDate").toLong(),
                    "ValueOfDocument" to d.num("GrossValue"), "ValueToBePaid" to d.num("ToPay"),
                    "ValuePaid" to d.num("GrossValue") - d.num("ToPay"), "Type" to d.str("Type"))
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
    route(a, "GET", "v2.0/Dashboard/Concession") { signedIn { ok(mapOf("Concessions" to emptyList<Any>())) } }
    route(a, "GET", "v2.0/files") { signedIn { ok(mapOf("Success" to true, "Data" to mapOf("Documents" to emptyList<Any>()))) } }

    // Delivery and logistics
    route(a, "GET", "v2/Delivery/Deliveries") { signedIn { ok(deliveries(this)) } }
    route(a, "GET", "v2/Delivery/LogisticMinimumExtended") { signedIn { ok(wrapper(emptyList<Any>())) } }
    route(a, "GET", "v2/delivery/LogisticalMinimum") { signedIn { ok(wrapper(emptyList<Any>())) } }
    route(a, "GET", "v2/Delivery/Assortments") { signedIn { ok(wrapper(emptyList<Any>())) } }
    route(a, "POST", "v2/delivery/FullAssortmentsSchedule") { signedIn { ok(wrapper(emptyList<Any>())) } }
    route(a, "GET", "v2.0/delivery/statistics") { signedIn { ok(wrapper(mapOf("Completeness" to null, "Punctuality" to null))) } }
    route(a, "GET", "v2/dashboard/delivery/contractor/{contractorId}") { signedIn { ok(emptyList<Any>()) } }

    // Dashboard boxes, coupons, complaints, leaflets, fresh, menu, lists, deals, terms
    route(a, "GET", "v2/Dashboard/boxProducts/{salesChannel}/{boxId}") {
        signedIn { ok(mapOf("Products" to emptyList<Any>(), "SaleChannel" to params["salesChannel"])) }
    }
    route(a, "GET", "v2/Dashboard/tallerio/{contractorId}/{salesChannel}") { signedIn { ok(emptyList<Any>()) } }
    route(a, "GET", "v2/Dashboard/user/offerSync/{salesChannel}") { signedIn { ok(mapOf("ShowMessage" to false)) } }
    route(a, "POST", "v2/Dashboard/user/changeOfferSync/{salesChannel}") { signedIn { status(200) } }
    route(s, "GET", "salesRep/v2/Dashboard/SalesStatistics") {
        signedIn { ok(mapOf("TotalNetValueForSalesRepresentatives" to round2(orders(this).sumOf { (it["NetValue"] as? Double) ?: 0.0 }),
            "TotalNetValueForContractors" to round2(orders(this).sumOf { (it["NetValue"] as? Double) ?: 0.0 }))) }
    }
    route(a, "GET", "v2/dashboard/coupons/{salesChannel}") { signedIn { ok(mapOf("Count" to 0, "Coupons" to emptyList<Any>())) } }
    route(a, "POST", "v2/Coupon/list/{salesChannel}") { signedIn { ok(JsonObject()) } }
    route(a, "POST", "v2/dashboard/complaint/contractor/{contractorId}") { signedIn { ok(mapOf("Complaints" to null, "ComplaintsInProgressCount" to 0)) } }
    route(a, "POST", "v2/Complaint/List") { signedIn { ok(mapOf("Items" to emptyList<Any>())) } }
    route(a, "GET", "v2/Leaflet/GetLeaflets") { signedIn { ok(emptyList<Any>()) } }
    route(a, "GET", "v2/Fresh/FreshSalesCategory") {
        signedIn { ok(mapOf("Categories" to emptyList<Any>(), "Bonus" to emptyList<Any>(), "Descriptions" to emptyList<Any>())) }
    }
    route(a, "POST", "v2/fresh/forms") { signedIn { ok(mapOf("Forms" to mapOf("Items" to emptyList<Any>()))) } }
    route(a, "GET", "v2/Menu/Access") { signedIn { ok(JsonObject()) } }
    route(a, "GET", "v2/Menu/Data") { signedIn { ok(JsonObject()) } }
    route(a, "GET", "v2/ShoppingList/ShoppingLists") { signedIn { ok(state.shoppingLists) } }
    route(a, "POST", "v2/deals/DealList") { signedIn { ok(emptyList<Any>()) } }
    route(a, "GET", "v2/terms/contractor/{contractorId}/{bu}") { signedIn { ok(null) } }
    route(a, "GET", "v2/gdpr-terms/contractor/{contractorId}/{bu}") { signedIn { ok(null) } }
    route(a, "GET", "v2/HitOfTheDay/expiredHitOfTheDayPromotions") { signedIn { ok(null) } }
    route(a, "GET", "v2/HitOfTheDay/lowAvailabilityInfo") { signedIn { ok(emptyList<Any>()) } }

    // Promotions (ApiPromotionClient; ApiPromotionSalesRep below salesRep/)
    // The promotions of the data file hold for every contractor; the hall channel (2) gets the hall prices.
    both("GET", "v2/Promotions/GetPromotionBoxes", "v2/Promotion/GetPromotionBoxes") {
        signedIn {
            val products = state.data.objects("promotions").flatMap { it.strings("ProductIds") }.distinct()
            ok(mapOf("Results" to if (products.isEmpty()) emptyList() else listOf(mapOf("Label" to "PACKAGE", "Value" to "PACKAGE", "Products" to products))))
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
        signedIn { ok(mapOf("Today" to emptyList<Any>(), "Tomorrow" to emptyList<Any>())) }
    }
    route(a, "GET", "v2/Promotions/ActivatedDlxPromotions") { signedIn { ok(emptyList<Any>()) } }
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
            "IsGratis" to false, "HasPricePromotion" to false, "HasPackagePromotion" to false, "HasHitsPromotion" to false)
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

/** Tells the cart socket of the contractor that its cart changed. */
private fun Call.cartChanged(call: Call) {
    state.hubs.send(Backend.CART_HUB, contractorId, "UpdateCartMessageAsync", state.basket(call).keys.toList())
}

/** Turns the checked lines of the basket into an order and empties them from the basket. */
private fun Call.sendOrder(call: Call, user: JsonObject): MockResponse {
    val basket = state.basket(call)
    val lines = basket.filterValues { it.checked }
    if (lines.isEmpty()) return ok(mapOf("Success" to false, "Statuses" to emptyList<Any>()))
    val id = (state.orders.maxOfOrNull { it.num("HeaderId").toLong() } ?: 50000L) + 1
    val now = System.currentTimeMillis()
    state.orders += gson.toJsonTree(mapOf(
        "HeaderId" to id, "Idx" to "ZAM/%d/%04d".format(java.time.Year.now().value, id % 10000), "ContractorId" to contractorId,
        "SalesChannel" to salesChannel.toString(), "Status" to "Przyjęte", "StatusLabel" to "Przyjęte", "StatusColor" to "#1565C0",
        "IssueDate" to now, "SendDate" to now, "RealizationDate" to now + 2 * 86_400_000L, "User" to user.str("login"),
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
        mapOf("HeaderId" to headerId, "Idx" to o.str("Idx"), "ContractorId" to o.str("ContractorId"), "SalesChannel" to o.str("SalesChannel"),
            "Status" to o.str("Status"), "StatusLabel" to o.str("StatusLabel"), "StatusColor" to o.str("StatusColor"),
            "IssueDate" to o.num("IssueDate").toLong(), "SendDate" to o.num("SendDate").toLong(), "RealizationDate" to o.num("RealizationDate").toLong(),
            "User" to o.str("User"), "NetValue" to round2(positions.sumOf { it["NetValue"] as Double }),
            "GrossValue" to round2(positions.sumOf { it["GrossValue"] as Double }), "Positions" to positions)
    }

/** The data file's promotions as AllPromotionsItem: a package target per promotion, its products at the discounted price. */
private fun Call.promotions(call: Call): List<Map<String, Any?>> = state.data.objects("promotions").map { p ->
    val factor = (100 - p.num("DiscountPercent")) / 100 * if (salesChannel == 2) 0.97 else 1.0
    fun date(name: String) = p.str(name)?.let { java.time.LocalDate.parse(it).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli() }
    mapOf("Id" to p.str("PromotionId"), "Name" to p.str("Name"), "Type" to "PackageWithoutGratis", "Description" to p.str("Description"),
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
            "PlannedDeliveryDate" to d.num("PlannedDeliveryDate").toLong(), "DeliveryHour" to d.str("DeliveryHour"),
            "NetValue" to order["NetValue"], "GrossValue" to order["GrossValue"],
            "Address" to mapOf("ContractorId" to contractorId, "City" to address?.str("City"), "Street" to address?.str("Street"), "ZipCode" to address?.str("ZipCode")),
            "Status" to mapOf("Color" to d.str("StatusColor"), "Name" to d.str("Status")),
            "Documents" to documents(call).filter { it.num("OrderHeaderId").toLong() == d.num("OrderHeaderId").toLong() }.map { mapOf("Name" to it.str("Number"), "Url" to null) },
            "Products" to positions)
    }
}

private fun Call.documents(call: Call): List<JsonObject> = state.data.objects("documents").filter { it.str("ContractorId") == contractorId }
