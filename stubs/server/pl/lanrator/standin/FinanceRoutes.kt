// Part of the stand-in for the app's backends (stubs/server): the API routes of complaints (list and the
// new-complaint form), document and download files, the delivery schedule and statistics, concessions and
// the payment platform, answered from the data file and the state.
package pl.lanrator.standin

import com.google.gson.JsonObject
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

internal fun StandInRoutes.financeRoutes() {
    val a = Backend.API

    fun Call.documents() = state.data.objects("documents").filter { it.str("ContractorId") == contractorId }
    fun Call.complaints() = state.complaints.filter { it.str("ContractorId") == contractorId }
    /** Epoch seconds; the data file dates its complaints some days back from now. */
    fun created(c: JsonObject) = c.num("CreateDate").toLong().takeIf { it > 0 } ?: (System.currentTimeMillis() / 1000 - c.num("DaysAgo").toLong() * 86400)
    val statuses = listOf("Submited", "InProgress", "Completed")
    val resolutions = listOf("NoResolution", "Accepted", "NotAccepted")
    fun order(document: JsonObject?) = state.orders.firstOrNull { document != null && it.num("HeaderId") == document.num("OrderHeaderId") }
    fun quantityOn(document: JsonObject?, productId: String?) = order(document)?.objects("Positions")?.filter { it.str("ProductId") == productId }?.sumOf { it.num("Quantity") } ?: 0.0
    /** What the contractor's complaints already claim of the product on the document. */
    fun Call.claimed(documentId: String?, productId: String?) = complaints().filter { it.str("Document") == documentId }
        .flatMap { it.objects("Positions") }.filter { it.str("ProductId") == productId }.sumOf { it.num("Quantity") }
    /** A generated PDF naming what it holds. */
    fun pdf(title: String) = MockResponse().setHeader("Content-Type", "application/pdf")
        .setHeader("Content-Disposition", "attachment; filename=\"${title.replace('/', '_')}.pdf\"")
        .setBody(Buffer().writeUtf8("%PDF-1.4\n% $title\n%%EOF\n"))

    // Complaints: the list, the form's types, documents, products and reasons, the validation and the submit.
    route(a, "POST", "v2/Complaint/List") {
        signedIn {
            ok(mapOf("Items" to complaints().map { c ->
                mapOf("ComplaintNo" to c.str("ComplaintNo"), "CreateDate" to created(c), "ModificationDate" to created(c),
                    "Status" to c.str("Status"), "Resolution" to c.str("Resolution"), "ProductsCount" to c.objects("Positions").size,
                    "Documents" to listOf(mapOf("Number" to c.str("Document"), "Url" to null)))
            }))
        }
    }
    // The list's filter: the numbers of the complaints in the dates, statuses and resolutions asked, with the phrase in the number or document.
    route(a, "POST", "v2/Complaint/CreateFilter") {
        signedIn {
            val f = json as? JsonObject ?: JsonObject()
            fun picked(name: String, values: List<String>, value: String?) = f.strings(name).isEmpty() || values.indexOf(value) + 1 in f.strings(name).map(String::toInt)
            val ids = complaints().filter { c ->
                created(c) >= f.num("DateFrom").toLong() && (f.num("DateTo") == 0.0 || created(c) <= f.num("DateTo").toLong()) &&
                    picked("Statuses", statuses, c.str("Status")) && picked("Resolutions", resolutions, c.str("Resolution")) &&
                    f.str("Phrase").isNullOrEmpty().let { none -> none || listOf(c.str("ComplaintNo"), c.str("Document")).any { it.orEmpty().contains(f.str("Phrase")!!, true) } }
            }.map { it.str("ComplaintNo") }
            ok(mapOf("ComplaintsIds" to ids, "Count" to ids.size,
                "Statuses" to statuses.mapIndexed { i, n -> mapOf("Status" to i + 1, "Name" to n, "Enabled" to true, "Selected" to false) },
                "Resolutions" to resolutions.mapIndexed { i, n -> mapOf("Resolution" to i + 1, "Name" to n, "Enabled" to true, "Selected" to false) }))
        }
    }
    route(a, "GET", "v2/Complaint/form/{type}/contractor/{contractorId}/types") { signedIn { ok(state.data.get("complaintTypes")) } }
    fun reason(id: String?) = state.data.objects("complaintReasons").firstOrNull { it.str("Symbol") == id || it.num("Id").toInt().toString() == id }
    route(a, "GET", "v2/Complaint/form/contractor/{contractorId}/type/{type}/reasons") {
        signedIn { ok(state.data.objects("complaintReasons").map { it.copy().apply { remove("Fields") } }) }
    }
    // The form's fields of a reason: which the position must give (a date, photos, a description).
    route(a, "GET", "v2/Complaint/form/{type}/reason/{reason}") {
        signedIn {
            val r = reason(params["reason"]) ?: return@signedIn status(404)
            ok(mapOf("Id" to r.num("Id").toInt(), "Kind" to params["type"], "Name" to r.str("Name"), "Symbol" to r.str("Symbol"), "Fields" to r.get("Fields")))
        }
    }
    route(a, "GET", "v2/Complaint/form/{type}/contractor/{contractorId}/documents") {
        signedIn {
            val items = documents().filter { d -> query("ProductId") == null || quantityOn(d, query("ProductId")) > 0 }
                .map { mapOf("Id" to it.str("DocumentId"), "DocumentNumber" to it.str("Number"), "Date" to it.num("IssueDate").toLong(), "TotalValue" to it.num("GrossValue")) }
            ok(mapOf("Items" to items, "PageIndex" to 1, "TotalPages" to 1, "TotalCount" to items.size, "HasPreviousPage" to false, "HasNextPage" to false))
        }
    }
    route(a, "GET", "v2/Complaint/form/{type}/contractor/{contractorId}/products") {
        signedIn {
            ok(documents().filter { query("documentId") == null || it.str("DocumentId") == query("documentId") }.flatMap { d ->
                order(d)?.objects("Positions").orEmpty().map { p ->
                    val product = state.productsById[p.str("ProductId")]
                    mapOf("Id" to p.str("ProductId"), "Name" to product?.str("Name"), "Price" to product?.num("NetPrice"), "PimUrl" to product?.str("Image"),
                        "Quantity" to p.num("Quantity") - claimed(d.str("DocumentId"), p.str("ProductId")), "DocumentQuantity" to p.num("Quantity"))
                }
            })
        }
    }
    // A position may claim at most what the document holds less what earlier complaints claimed, and gives
    // what its reason's fields require: the date (not before the document's) and the photos sent in this transaction.
    fun Call.invalid(p: JsonObject, imageIds: List<String>, transactionId: String?): List<Map<String, String?>> {
        val document = documents().firstOrNull { it.str("DocumentId") == p.str("DocumentId") }
        val left = quantityOn(document, p.str("ProductId")) - claimed(p.str("DocumentId"), p.str("ProductId"))
        val required = reason(p.str("Reason"))?.objects("Fields").orEmpty().filter { it.bool("Required") }.map { it.str("Symbol") }
        fun photo(type: Int) = state.complaintImages.any { it.str("ImageId") in imageIds && it.str("TransactionId") == transactionId &&
            it.str("ProductId") == p.str("ProductId") && it.num("PhotoType").toInt() == type }
        fun result(property: String, message: String) = mapOf("ProductId" to p.str("ProductId"), "Property" to property, "Message" to message)
        return listOfNotNull(
            if (document == null) result("DocumentId", "Nie znaleziono dokumentu.") else null,
            if (reason(p.str("Reason")) == null) result("Reason", "Wybierz przyczynę reklamacji.") else null,
            if (p.num("Quantity") <= 0 || p.num("Quantity") > left) result("Quantity", "Można zareklamować najwyżej ${left.toInt()}.") else null,
            if ("Date" in required && p.num("ExpiryDate") <= 0) result("ExpiryDate", "Podaj datę przydatności.")
            else if ("Date" in required && document != null && p.num("ExpiryDate") < document.num("IssueDate")) result("ExpiryDate", "Data przydatności nie może być wcześniejsza niż data dokumentu.") else null,
            if ("PhotoProduct" in required && !photo(1)) result("ProductPhoto", "Dodaj zdjęcie towaru.") else null,
            if ("PhotoLabel" in required && !photo(2)) result("LabelPhoto", "Dodaj zdjęcie etykiety.") else null,
            if ("ReasonDescription" in required && p.str("Description").isNullOrBlank()) result("Description", "Opisz powód reklamacji.") else null,
        )
    }
    route(a, "POST", "v2/Complaint/form/{type}/contractor/{contractorId}/validate") {
        signedIn {
            val body = json as? JsonObject ?: JsonObject()
            val results = body.objects("Positions").flatMap { invalid(it, body.strings("ImageIds"), body.str("TransactionId")) }
            ok(mapOf("Success" to results.isEmpty(), "ValidationResults" to results))
        }
    }
    route(a, "POST", "v2/Complaint/form/{type}/contractor/{contractorId}") {
        signedIn { user ->
            val body = json as? JsonObject ?: JsonObject()
            val positions = body.objects("Positions")
            if (positions.isEmpty()) return@signedIn status(400, mapOf("Message" to "Brak pozycji."))
            val results = positions.flatMap { invalid(it, body.strings("ImageIds"), body.str("TransactionId")) }
            if (results.isNotEmpty()) return@signedIn status(400, mapOf("Message" to results.first()["Message"], "ValidationResults" to results))
            state.complaints += JsonObject().with("ComplaintNo" to "REK/%d/%04d".format(LocalDate.now().year, state.complaints.size + 1),
                "ContractorId" to contractorId, "CreateDate" to System.currentTimeMillis() / 1000, "Status" to "Submited", "Resolution" to "NoResolution",
                "Document" to positions.first().str("DocumentId"), "User" to user.str("login"), "TransactionId" to body.str("TransactionId"),
                "Type" to state.data.objects("complaintTypes").firstOrNull { it.num("Id") == positions.first().num("ComplaintTypeId") }?.str("Name"),
                "Positions" to positions.map { p ->
                    mapOf("ProductId" to p.str("ProductId"), "Quantity" to p.num("Quantity"), "Reason" to p.str("Reason"), "ComplaintTypeId" to p.num("ComplaintTypeId").toInt(),
                        "ExpiryDate" to p.get("ExpiryDate")?.takeIf { !it.isJsonNull }?.asLong, "Description" to p.str("Description"),
                        "ImageIds" to state.complaintImages.filter { it.str("ImageId") in body.strings("ImageIds") && it.str("ProductId") == p.str("ProductId") }.map { it.str("ImageId") })
                })
            status(200)
        }
    }
    // The photos of a complaint's position, sent as a multipart form before the complaint; kept with the transaction they belong to.
    route(a, "POST", "v2/Complaint/images") {
        signedIn {
            val boundary = header("Content-Type")?.toMediaTypeOrNull()?.parameter("boundary") ?: return@signedIn status(400, mapOf("Message" to "Oczekiwano formularza multipart."))
            val fields = mutableMapOf<String, String>()
            var file: Pair<String, ByteArray>? = null
            MultipartReader(request.body.clone(), boundary).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val disposition = part.headers["Content-Disposition"].orEmpty()
                    val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
                    val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                    if (fileName != null) file = fileName to part.body.readByteArray() else fields[name] = part.body.readUtf8()
                }
            }
            val photoType = fields["PhotoType"]?.toIntOrNull()
            when {
                file == null || file!!.second.isEmpty() -> status(400, mapOf("Message" to "Brak pliku zdjęcia."))
                photoType !in 1..3 -> status(400, mapOf("Message" to "Nieznany rodzaj zdjęcia."))
                fields["ProductId"].isNullOrEmpty() || fields["TransactionId"].isNullOrEmpty() -> status(400, mapOf("Message" to "Brak produktu lub transakcji."))
                else -> {
                    val id = java.util.UUID.randomUUID().toString()
                    val original = url.newBuilder().scheme("https").host(header("X-Original-Host") ?: url.host).port(443).query(null).addPathSegment(id).build().toString()
                    state.complaintImages += JsonObject().with("ImageId" to id, "ContractorId" to contractorId, "TransactionId" to fields["TransactionId"], "ProductId" to fields["ProductId"],
                        "PhotoType" to photoType, "Symbol" to fields["Symbol"], "FileName" to file!!.first, "Size" to file!!.second.size, "Url" to original)
                    state.complaintImageFiles[id] = file!!.second
                    ok(mapOf("ImageId" to id, "ImageUrls" to mapOf("Original" to original, "Thumbnail" to original)))
                }
            }
        }
    }
    route(a, "GET", "v2/Complaint/images/{imageId}") {
        state.complaintImageFiles[params["imageId"]]?.let { MockResponse().setHeader("Content-Type", "image/jpeg").setBody(Buffer().write(it)) } ?: status(404)
    }
    route(a, "DELETE", "v2/Complaint/images") {
        signedIn { ok(state.complaintImages.removeAll { it.str("ImageId") in (json as? com.google.gson.JsonArray)?.map { id -> id.asString }.orEmpty() }) }
    }
    // A complaint's details and positions; its number (with slashes) comes encoded in one path segment.
    fun Call.complaint() = complaints().firstOrNull { it.str("ComplaintNo") == java.net.URLDecoder.decode(params["complaintId"], "UTF-8") }
    route(a, "GET", "v2/Complaint/Complaint/{complaintId}") {
        signedIn {
            val c = complaint() ?: return@signedIn status(404)
            ok(mapOf("ComplaintId" to c.str("ComplaintNo"), "Created" to created(c), "Modified" to created(c), "Status" to c.str("Status"), "Resolution" to c.str("Resolution"),
                "DocumentNumbers" to listOf(c.str("Document")), "DeliveryDocumentNumbers" to emptyList<String>(), "Type" to (c.str("Type") ?: "Zwrot towaru"), "User" to c.str("User")))
        }
    }
    route(a, "GET", "v2/Complaint/{complaintId}/products") {
        signedIn {
            val c = complaint() ?: return@signedIn status(404)
            val document = documents().firstOrNull { it.str("DocumentId") == c.str("Document") }
            val products = c.objects("Positions").mapIndexed { i, p ->
                val product = state.productsById[p.str("ProductId")]
                mapOf("ProductId" to p.str("ProductId"), "Name" to product?.str("Name"), "PimUrl" to product?.str("Image"), "NetPrice" to product?.num("NetPrice"),
                    "Count" to p.num("Quantity"), "DocumentQuantity" to quantityOn(document, p.str("ProductId")), "Reason" to reason(p.str("Reason"))?.str("Name"),
                    "ReasonSymbol" to p.str("Reason"), "Resolution" to c.str("Resolution"), "Status" to c.str("Status"), "CreatedDate" to created(c),
                    "BasePositionId" to "${i + 1}", "E360" to true,
                    "Attachments" to mapOf("Complaint" to p.strings("ImageIds").size, "FirstAppeal" to 0, "SecondAppeal" to 0, "All" to p.strings("ImageIds").isNotEmpty()))
            }.filter { query("nonAccepted") != "true" || it["Resolution"] in listOf("NotAccepted", "PartiallyAccepted") }
            ok(mapOf("Products" to products, "TotalCount" to products.size))
        }
    }

    route(a, "GET", "v2/Complaint/{complaintId}/attachments/product/{productId}/{reasonSymbol}") {
        signedIn {
            val position = complaint()?.objects("Positions")?.firstOrNull { it.str("ProductId") == params["productId"] && it.str("Reason") == params["reasonSymbol"] } ?: return@signedIn status(404)
            val photos = state.complaintImages.filter { it.str("ImageId") in position.strings("ImageIds") }.map { it.str("Url") }
            ok(mapOf("ComplaintImages" to photos.map { mapOf("Original" to it, "Thumbnail" to it) }, "FirstAppealImages" to emptyList<Any>(), "SecondAppealImages" to emptyList<Any>()))
        }
    }
    // What the contractor's earlier complaints already hold of a document's products (the wizard warns of them).
    route(a, "GET", "v2/Complaint/form/{type}/contractor/{contractorId}/document/{documentId}/present/products") {
        signedIn {
            ok(complaints().filter { it.str("Document") == java.net.URLDecoder.decode(params["documentId"], "UTF-8") }.map { c ->
                mapOf("PostDate" to created(c), "ComplaintId" to c.str("ComplaintNo")!!.substringAfterLast('/').toInt(), "Products" to c.objects("Positions").map {
                    mapOf("Id" to it.str("ProductId"), "Name" to state.productsById[it.str("ProductId")]?.str("Name"), "Quantity" to it.num("Quantity"))
                })
            })
        }
    }

    // Files: an invoice's PDF and the files to download.
    route(a, "POST", "v2/Documents/ExportDocumentsAsByte") {
        signedIn {
            val ids = (json as? JsonObject)?.strings("documents").orEmpty()
            val document = documents().firstOrNull { it.str("DocumentId") in ids } ?: return@signedIn status(404)
            pdf(document.str("Number")!!)
        }
    }
    route(a, "GET", "v2.0/files") {
        signedIn { ok(mapOf("Success" to true, "Data" to mapOf("Documents" to state.data.objects("files").map { it.with("FileDownloadUrl" to "v2.0/files/file?fileId=${it.num("Id").toInt()}") }))) }
    }
    route(a, "GET", "v2.0/files/file") {
        signedIn {
            val file = state.data.objects("files").firstOrNull { it.num("Id").toInt().toString() == query("fileId") } ?: return@signedIn status(404)
            pdf(file.str("DisplayName")!!)
        }
    }

    // Delivery: the assortments and their delivery days in the asked window (epoch seconds, UTC).
    route(a, "GET", "v2/Delivery/Assortments") {
        signedIn { ok(mapOf("Success" to true, "Data" to state.data.objects("logisticMinimums").map { mapOf("Id" to it.num("AssortmentId").toInt(), "Name" to it.str("AssortmentName"), "Icon" to null) })) }
    }
    // The nearest delivery of each assortment (the first whose cut-off is still ahead) carries what the contractor's open orders hold of it.
    route(a, "POST", "v2/delivery/FullAssortmentsSchedule") {
        signedIn {
            val body = json as? JsonObject ?: JsonObject()
            val from = Instant.ofEpochSecond(body.num("DateFrom").toLong()).atZone(ZoneOffset.UTC).toLocalDate()
            val to = Instant.ofEpochSecond(body.num("DateTo").toLong()).atZone(ZoneOffset.UTC).toLocalDate()
            val now = (System.currentTimeMillis() + state.clockOffset) / 1000
            fun LocalDate.at(hour: Int) = atStartOfDay(ZoneOffset.UTC).plusHours(hour.toLong()).toEpochSecond()
            val nearest = mutableSetOf<Int>()
            val days = generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(to) }.mapNotNull { day ->
                val deliveries = state.data.objects("deliverySchedule").filter { day.dayOfWeek.value in it.strings("Weekdays").map(String::toInt) }.map { s ->
                    val assortment = s.num("AssortmentId").toInt()
                    val minimum = state.data.objects("logisticMinimums").firstOrNull { it.num("AssortmentId").toInt() == assortment }
                    val cutOff = day.minusDays(1).at(s.num("CutOffHour").toInt())
                    val isNearest = cutOff > now && nearest.add(assortment)
                    val ordered = if (isNearest) orderedValue(this, assortment) else 0.0
                    mapOf("DeliveryId" to (day.toEpochDay() * 10 + assortment), "AssortmentId" to assortment,
                        "CutOffDate" to cutOff, "DeliveryFrom" to day.at(s.num("FromHour").toInt()),
                        "DeliveryTo" to day.at(s.num("ToHour").toInt()), "LogisticMinimum" to minimum?.num("Value"), "OrderedNetValue" to ordered,
                        "LogisticMinimumMet" to (minimum == null || ordered >= minimum.num("Value")), "IsNearestDelivery" to isNearest)
                }
                if (deliveries.isEmpty()) null else mapOf("DateTs" to day.at(0), "NotificationText" to null, "Deliveries" to deliveries)
            }.toList()
            ok(mapOf("Success" to true, "Message" to null, "Data" to days))
        }
    }

    // Delivery statistics from the contractor's delivered orders: on time (punctuality) and the share delivered of what was
    // ordered (completeness), over the last 15, 30 and 90 days and per month for the asked number of months.
    route(a, "GET", "v2.0/delivery/statistics") {
        signedIn {
            val today = LocalDate.now(ZoneOffset.UTC)
            val history = state.data.objects("deliveryHistory").filter { it.str("ContractorId") == contractorId }
                .map { today.minusDays(it.num("DaysAgo").toLong()) to it }
            fun percent(part: Double, whole: Double) = if (whole == 0.0) null else Math.round(part / whole * 1000) / 10.0
            fun punctuality(items: List<JsonObject>) = percent(items.count { it.num("LateMinutes") <= 0 }.toDouble(), items.size.toDouble())
            fun completeness(items: List<JsonObject>) = percent(items.sumOf { it.num("Delivered") }, items.sumOf { it.num("Ordered") })
            val months = (query("numberOfMonths")?.toIntOrNull() ?: 12).coerceAtLeast(1)
            fun category(figure: (List<JsonObject>) -> Double?) = mapOf(
                "StatisticsByDays" to listOf(15, 30, 90).associate { days ->
                    "Last${days}days" to mapOf("Percentage" to figure(history.filter { it.first > today.minusDays(days.toLong()) }.map { it.second }), "Color" to null)
                },
                "HistoricRecords" to (months - 1 downTo 0).map { today.withDayOfMonth(1).minusMonths(it.toLong()) }.mapNotNull { month ->
                    val items = history.filter { it.first.year == month.year && it.first.month == month.month }.map { it.second }
                    figure(items)?.let { mapOf("Year" to month.year, "Month" to month.monthValue, "Percentage" to it, "Color" to null) }
                })
            ok(mapOf("Success" to true, "Message" to null, "Data" to mapOf("Completeness" to category(::completeness), "Punctuality" to category(::punctuality))))
        }
    }

    // The contractor's concessions (alcohol licences), their validity counted in days from today.
    route(a, "GET", "v2.0/Dashboard/Concession") {
        signedIn {
            val today = LocalDate.now(ZoneOffset.UTC)
            ok(mapOf("Concessions" to state.data.objects("concessions").filter { it.str("ContractorId") == contractorId }.map { c ->
                mapOf("ContractorId" to contractorId, "TypeNo" to c.str("TypeNo"), "Description" to c.str("Description"), "DisplayName" to c.str("DisplayName"),
                    "DateFrom" to today.plusDays(c.num("DaysFrom").toLong()).atStartOfDay(ZoneOffset.UTC).toEpochSecond(),
                    "DateTo" to today.plusDays(c.num("DaysTo").toLong()).atStartOfDay(ZoneOffset.UTC).toEpochSecond())
            }))
        }
    }

    // The payment platform: its address on this stand-in, and the page there that lists what the contractor has to pay.
    route(a, "GET", "v2/Finances/GetPaymentPlatformUrl") {
        signedIn {
            ok(url.newBuilder().encodedPath(url.encodedPath.replace(Regex("GetPaymentPlatformUrl$", RegexOption.IGNORE_CASE), "PaymentPlatform"))
                .query(null).addQueryParameter("contractorId", contractorId).build().toString())
        }
    }
    route(a, "GET", "v2/Finances/PaymentPlatform") {
        val unpaid = documents().filter { it.num("ToPay") > 0 }
        MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(
            "<html><body><h1>Płatności ${state.contractor(contractorId)?.str("Name").orEmpty()}</h1><ul>" +
                unpaid.joinToString("") { "<li>${it.str("Number")}: %.2f zł</li>".format(java.util.Locale.ROOT, it.num("ToPay")) } +
                "</ul><p>Do zapłaty: %.2f zł</p></body></html>".format(java.util.Locale.ROOT, unpaid.sumOf { it.num("ToPay") }))
    }
}
