// Part of the stand-in for the app's backends (stubs/server): the in-memory state loaded from
// standin-data.json, the backend a request was meant for, and the request/response helpers.
package pl.lanrator.standin

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.URLDecoder
import java.util.UUID
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import pl.lanrator.ApiOnServer
import pl.lanrator.ApiServer
import pl.lanrator.CartSocketUrl
import pl.lanrator.CmsServer
import pl.lanrator.EPLCartSocketUrl
import pl.lanrator.HalinaServer
import pl.lanrator.KnowMoreCms
import pl.lanrator.LoginServer
import pl.lanrator.PushServer
import pl.lanrator.SalesApiServer
import pl.lanrator.ServerMine

val gson: Gson = GsonBuilder().create()

/** The app's servers; each preset address of the app's enums belongs to one of them. */
enum class Backend {
    API, SALES, HALINA, CMS, KMC, MINE, LOGIN, PUSH, CART_HUB, EPL_HUB, UNKNOWN;

    companion object {
        private val addresses: List<Pair<Backend, HttpUrl>> by lazy {
            fun all(backend: Backend, list: List<String>) = list.map { backend to it.replace("wss://", "https://").toHttpUrl() }
            all(API, ApiServer.values().map { it.address }) +
                all(API, ApiOnServer.values().map { it.address }) +
                all(SALES, SalesApiServer.values().map { it.address }) +
                all(HALINA, HalinaServer.values().map { it.address }) +
                all(CMS, CmsServer.values().map { it.address }) +
                all(KMC, KnowMoreCms.values().map { it.address }) +
                all(MINE, ServerMine.values().map { it.address }) +
                all(LOGIN, LoginServer.values().map { it.address }) +
                all(PUSH, PushServer.values().map { it.address }) +
                all(CART_HUB, CartSocketUrl.values().map { it.address }) +
                all(EPL_HUB, EPLCartSocketUrl.values().map { it.address })
        }

        /**
         * The backend whose address has this host and the longest path that starts the request's
         * path, and the rest of the path after it (without a leading slash).
         */
        fun resolve(host: String, path: String): Pair<Backend, String> {
            val candidates = addresses.filter { it.second.host.equals(host, true) }.ifEmpty { addresses }
            val best = candidates
                .filter { path.startsWith(it.second.encodedPath.trimEnd('/'), ignoreCase = true) }
                .maxByOrNull { it.second.encodedPath.trimEnd('/').length }
                ?: return UNKNOWN to path.trimStart('/')
            return best.first to path.substring(best.second.encodedPath.trimEnd('/').length).trim('/')
        }
    }
}

/** One request as the routes see it: its backend, the path below the backend's address, body and user. */
class Call(
    val request: RecordedRequest,
    val backend: Backend,
    val path: String,
    val url: HttpUrl,
    val state: StandInState
) {
    var params: Map<String, String> = emptyMap()
    val method: String get() = request.method ?: "GET"
    val body: String by lazy { request.body.clone().readUtf8() }
    val json: JsonElement by lazy { runCatching { JsonParser.parseString(body) }.getOrNull() ?: JsonNull.INSTANCE }
    val form: Map<String, String> by lazy {
        body.split('&').filter { it.contains('=') }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
    }

    fun query(name: String): String? =
        url.queryParameterNames.firstOrNull { it.equals(name, true) }?.let { url.queryParameter(it) }

    fun header(name: String): String? = request.getHeader(name)

    val token: String? get() = (header("Authorization") ?: header("Authorization-Mobile"))
        ?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() }

    /** The signed-in user of the bearer token (null without one). */
    val user: JsonObject? get() = token?.let { state.sessions[it] }

    /** The contractor the app works for: the khid header ("id:ECT"), else the user's first. */
    val contractorId: String
        get() = header("khid")?.substringBefore(':')?.takeIf { it.isNotBlank() && it != "null" }
            ?: query("contractorId") ?: user?.strings("contractors")?.firstOrNull() ?: state.contractors.first().str("ContractorId")!!

    /** 1 = delivery, 2 = hall, from the query, the salemode header or the body. */
    val salesChannel: Int
        get() = channelOf(query("salesChannel") ?: query("salesChannelType") ?: query("channel")
            ?: (json as? JsonObject)?.get("salesChannel")?.takeIf { it.isJsonPrimitive }?.asString
            ?: header("salemode"))

    fun channelOf(value: String?): Int = when (value?.lowercase()) {
        "2", "hall", "hala" -> 2
        else -> 1
    }
}

class StandInState(val data: JsonObject) {
    val users: List<JsonObject> = data.objects("users")
    val contractors: List<JsonObject> = data.objects("contractors")
    val halls: List<JsonObject> = data.objects("halls")
    val products: List<JsonObject> = data.objects("products")
    val productsById: Map<String, JsonObject> = products.associateBy { it.str("ProductId")!! }

    /** Access token -> user; refresh token -> user. */
    val sessions = mutableMapOf<String, JsonObject>()
    val refreshTokens = mutableMapOf<String, JsonObject>()
    val failedLogins = mutableMapOf<String, Int>()
    val revokedUsers = mutableSetOf<String>()
    val resetCodes = mutableMapOf<String, Pair<String, String>>()

    /** Basket lines per "login/contractor/channel": product id -> quantity (and whether it is checked). */
    val baskets = mutableMapOf<String, MutableMap<String, BasketLine>>()
    val orders: MutableList<JsonObject> = data.objects("orders").toMutableList()
    val complaints: MutableList<JsonObject> = data.objects("complaints").toMutableList()
    /** Complaint photos received (ImageId, TransactionId, ProductId, PhotoType ...) and their bytes by ImageId. */
    val complaintImages = mutableListOf<JsonObject>()
    val complaintImageFiles = mutableMapOf<String, ByteArray>()
    val currentHalls = mutableMapOf<String, String>()
    /** Terms and GDPR consents confirmed, as "contractor/kind/id". */
    val confirmedTerms = mutableSetOf<String>()
    /** Interactions posted by the app's analytics (HALINA interactions/api/collects). */
    val interactions = mutableListOf<JsonObject>()
    /** How far the server's clock is ahead of this machine's, in milliseconds. */
    var clockOffset = 0L
    val readAlerts = mutableSetOf<String>()
    val seenAlerts = mutableSetOf<String>()
    /** Inbox messages (HALINA), with their Read and Saved flags; a deleted one is removed. */
    val messages: MutableList<JsonObject> = data.objects("messages").map { it.deepCopy() }.toMutableList()
    /** Trading-action agreements posted (KMC), as "contractor/slug/type". */
    val agreements = mutableSetOf<String>()
    val pushDevices = mutableMapOf<String, JsonObject>()
    val pushTokens = mutableMapOf<String, String>()
    /** Push messages reported by the app, as "seen:id" or "clicked:id". */
    val pushReports = mutableListOf<String>()
    /** The shopping lists (the data file's, then as the app creates, edits and deletes them), each with its Owner "login/contractor". */
    val shoppingLists: MutableList<JsonObject> = data.objects("shoppingLists").map { it.deepCopy() }.toMutableList()
    /** Coupons activated, as "contractor/couponId". */
    val activatedCoupons = mutableSetOf<String>()
    /** Offers generated on demand (v2/Offer/GenerateOffer), as "contractor/channel". */
    val generatedOffers = mutableSetOf<String>()
    /** Paths (below their backend's address) answered 500, for runs that try a failing endpoint. */
    val failing = mutableSetOf<String>()
    /** The availability level last told of (SendReducedHitsAvailabilityLevelAlert) per day hit. */
    val hitLevels = mutableMapOf<String, String>()
    val hubs = SignalRHubs(this)

    class BasketLine(var quantity: Double, var checked: Boolean = true, val created: Long = System.currentTimeMillis()) {
        var modified: Long = created
    }

    fun user(login: String?): JsonObject? = users.firstOrNull { it.str("login").equals(login, true) }

    fun contractor(id: String?): JsonObject? = contractors.firstOrNull { it.str("ContractorId") == id }

    fun newToken(): String = UUID.randomUUID().toString().replace("-", "")

    fun basket(call: Call, channel: Int = call.salesChannel): MutableMap<String, BasketLine> =
        baskets.getOrPut("${call.user?.str("login")}/${call.contractorId}/$channel") { linkedMapOf() }

    /**
     * A day hit's availability level (HitsState) from what is left of its total limit once what is sold and what
     * the delivery carts hold of its product are taken: Max above a half, Mid above a tenth, Min above none, else End.
     */
    fun hitLevel(hit: JsonObject): String {
        val limit = hit.num("TotalLimit")
        val held = baskets.filterKeys { it.endsWith("/1") }.values.sumOf { it[hit.str("ProductId")]?.quantity ?: 0.0 }
        val left = limit - hit.num("Sold") - held
        return when { left > limit / 2 -> "Max"; left > limit / 10 -> "Mid"; left > 0 -> "Min"; else -> "End" }
    }

    companion object {
        /** Reads the data file: -Dlanrator.standin.data, else stubs/server/standin-data.json below the working directory. */
        fun load(): StandInState {
            val file = System.getProperty("lanrator.standin.data")?.let(::File)
                ?: generateSequence(File("").absoluteFile) { it.parentFile }
                    .map { File(it, "stubs/server/standin-data.json") }
                    .firstOrNull { it.isFile }
                ?: error("stubs/server/standin-data.json not found")
            return StandInState(JsonParser.parseString(file.readText()).asJsonObject)
        }
    }
}

fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
fun JsonObject.num(name: String): Double = get(name)?.takeIf { it.isJsonPrimitive }?.asDouble ?: 0.0
fun JsonObject.bool(name: String): Boolean = get(name)?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
fun JsonObject.objects(name: String): List<JsonObject> = (get(name) as? JsonArray)?.map { it.asJsonObject }.orEmpty()
fun JsonObject.strings(name: String): List<String> = (get(name) as? JsonArray)?.map { it.asString }.orEmpty()
fun JsonObject.copy(): JsonObject = deepCopy()
fun JsonObject.with(vararg pairs: Pair<String, Any?>): JsonObject = deepCopy().also { o -> pairs.forEach { (k, v) -> o.add(k, gson.toJsonTree(v)) } }

/** 200 with the value as JSON. */
fun ok(value: Any?): MockResponse = MockResponse()
    .setHeader("Content-Type", "application/json; charset=utf-8")
    .setBody(if (value is JsonElement) value.toString() else gson.toJson(value))

fun status(code: Int, value: Any? = null): MockResponse =
    (if (value == null) MockResponse().setBody("") else ok(value)).setResponseCode(code)

fun round2(value: Double): Double = Math.round(value * 100) / 100.0
