// Part of the stand-in for the app's backends (stubs/server): the route table, and the routes of
// LOGIN (Fenix RestApi and ApiLogin), PUSH, HALINA, CMS, KMC and MINE. The API and SALES routes are
// in ApiRoutes.kt. A path with no route gets 404, which the app takes as a failed call (its
// ModelAndErrorResponse / runCatching paths); the sync endpoints all have routes.
package pl.lanrator.standin

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse

class StandInRoutes(val state: StandInState) {

    private class Route(val backend: Backend, val method: String, pattern: String, val handle: Call.() -> MockResponse) {
        private val names = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList()
        private val regex = Regex(
            pattern.trim('/').split(Regex("\\{\\w+}")).joinToString("([^/]+)") { Regex.escape(it) },
            RegexOption.IGNORE_CASE
        )

        fun match(call: Call): Map<String, String>? {
            if (call.backend != backend || !call.method.equals(method, true)) return null
            val result = regex.matchEntire(call.path.trim('/')) ?: return null
            return names.zip(result.groupValues.drop(1)).toMap()
        }
    }

    private val routes = mutableListOf<Route>()

    fun route(backend: Backend, method: String, pattern: String, handle: Call.() -> MockResponse) {
        routes += Route(backend, method, pattern, handle)
    }

    init {
        loginRoutes()
        otherRoutes()
        financeRoutes()
        apiRoutes()
    }

    fun handle(call: Call): MockResponse {
        if (state.failing.any { it.equals(call.path, true) }) return status(500, mapOf("Message" to "Stand-in failure of /${call.path}"))
        for (route in routes) {
            val params = route.match(call) ?: continue
            call.params = params
            return route.handle(call)
        }
        return status(404, mapOf("Message" to "No stand-in answer for ${call.method} ${call.backend} /${call.path}"))
    }
}

private val unauthorized get() = status(401, mapOf("Message" to "Authorization has been denied for this request."))

/** Runs the block for the signed-in user, else answers 401 (the app then refreshes its token). */
fun Call.signedIn(block: (JsonObject) -> MockResponse): MockResponse = user?.let(block) ?: unauthorized

private fun StandInRoutes.loginRoutes() {
    val b = Backend.LOGIN

    fun tokens(user: JsonObject, scope: String?): MockResponse {
        val access = state.newToken()
        val refresh = state.newToken()
        state.sessions[access] = user
        state.refreshTokens[refresh] = user
        return ok(mapOf(
            "access_token" to access, "expires_in" to 3600, "token_type" to "Bearer",
            "refresh_token" to refresh, "scope" to scope
        ))
    }

    fun tokenError(description: String, vararg extra: Pair<String, Any?>) =
        status(400, mapOf("error" to "invalid_grant", "error_description" to description, "show_error_description" to true) + extra)

    route(b, "POST", "connect/token") {
        when (form["grant_type"]) {
            "password" -> {
                val login = form["username"].orEmpty()
                val user = state.user(login)
                val failed = state.failedLogins[login.lowercase()] ?: 0
                when {
                    user == null -> tokenError("Nieprawidłowy login lub hasło.")
                    user.str("login")!! in state.revokedUsers -> tokenError("Dostęp do aplikacji został usunięty.", "ApplicationAccessLost" to true)
                    failed >= MAX_LOGIN_ATTEMPTS -> tokenError("Konto zostało zablokowane.", "AccountBlocked" to true,
                        "remaining-login-attempts" to 0, "allow-next-login-attempt" to false)
                    user.str("password") != form["password"] -> {
                        state.failedLogins[login.lowercase()] = failed + 1
                        tokenError("Nieprawidłowy login lub hasło.",
                            "remaining-login-attempts" to MAX_LOGIN_ATTEMPTS - failed - 1,
                            "allow-next-login-attempt" to (MAX_LOGIN_ATTEMPTS - failed - 1 > 0))
                    }
                    else -> {
                        state.failedLogins.remove(login.lowercase())
                        tokens(user, form["scope"])
                    }
                }
            }
            "refresh_token" -> state.refreshTokens.remove(form["refresh_token"])
                ?.takeIf { it.str("login")!! !in state.revokedUsers }
                ?.let { tokens(it, form["scope"]) }
                ?: tokenError("Sesja wygasła.")
            "urn:ietf:params:oauth:grant-type:token-exchange" -> state.sessions[form["subject_token"]]
                ?.let { tokens(it, form["scope"]) }
                ?: tokenError("Nieprawidłowy token.")
            else -> status(400, mapOf("error" to "unsupported_grant_type"))
        }
    }

    route(b, "GET", "connect/userinfo") {
        signedIn { user ->
            val salesRep = user.bool("salesRepresentative")
            ok(mapOf(
                "UserId" to user.num("userId").toInt(), "UserGUID" to user.str("guid"), "Login" to user.str("login"),
                "FirstName" to user.str("firstName"), "LastName" to user.str("lastName"),
                "Email" to user.str("email"), "Phone" to user.str("phone"),
                "Status" to "0", "StatusMessage" to null, "GroupId" to if (salesRep) 2 else 1,
                "GroupName" to if (salesRep) "Przedstawiciele" else "Klienci",
                "SuccessLastLoginTime" to "2024-06-01T08:00:00",
                "UserApps" to listOf(mapOf("AppId" to "YOUR_CLIENT_ID", "AppName" to "1hurt", "AppUserStatus" to "0")),
                "DaysUntilPassChange" to 90, "ShowUpcomingPassChangeNotification" to false, "FormStatus" to "0",
                "UserAttributes" to listOf(mapOf(
                    "Type" to "SellingChannel", "ObjectId" to 1, "ObjectName" to "Kanał sprzedaży",
                    "Attributes" to listOf(mapOf("AttrName" to "SellingChannel",
                        "Values" to listOf(mapOf("Key" to if (salesRep) 10 else 9, "Values" to user.str("login"), "Sort" to 1))))
                )),
                "sub" to user.str("guid")
            ))
        }
    }

    route(b, "GET", "api/Application/E360ApplicationInfo/{clientId}") {
        ok(mapOf(
            "regUrl" to null, "rodoClause" to "Administratorem danych osobowych jest hurtownia.",
            "personalDataRegulations" to "Dane przetwarzamy w celu realizacji zamówień.", "contacts" to emptyList<Any>(),
            "emailRegex" to "^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$", "phoneRegex" to "^\\+?[0-9 ]{9,15}$"
        ))
    }

    val policy = mapOf(
        "previousPasswordCheckCount" to 3,
        "passwordExpressions" to listOf(
            mapOf("passwordExpressionId" to 1, "fieldName" to "length", "description" to "Co najmniej 8 znaków", "regex" to ".{8,}", "errorMessage" to "Hasło jest za krótkie", "sort" to 1),
            mapOf("passwordExpressionId" to 2, "fieldName" to "digit", "description" to "Co najmniej jedna cyfra", "regex" to ".*[0-9].*", "errorMessage" to "Brak cyfry", "sort" to 2),
            mapOf("passwordExpressionId" to 3, "fieldName" to "upper", "description" to "Co najmniej jedna wielka litera", "regex" to ".*[A-Z].*", "errorMessage" to "Brak wielkiej litery", "sort" to 3)
        ),
        "sessionResponse" to null
    )
    fun meetsPolicy(password: String?) = password != null && password.length >= 8 && password.any { it.isDigit() } && password.any { it.isUpperCase() }
    route(b, "GET", "api/password/PolicyExpressions") { ok(policy) }
    route(b, "POST", "api/password/PolicyExpressions") { ok(policy) }

    route(b, "POST", "api/UserApplication/VerifyUserAppAccessRevocation") {
        val body = json as? JsonObject
        val user = state.user(body?.str("Login"))
        ok(mapOf("correctCredentials" to (user != null && user.str("password") == body?.str("Password")),
            "isAppAccessRevocationInProgress" to (user?.str("login") in state.revokedUsers)))
    }
    route(b, "POST", "api/UserApplication/RevokeUserApplicationAccess") {
        signedIn { user ->
            state.revokedUsers += user.str("login")!!
            state.sessions.values.removeAll { it === user }
            ok(mapOf("success" to true))
        }
    }

    // Password reset: the code goes to the user's e-mail; here it is kept in state.resetCodes (and logged).
    route(b, "POST", "api/password/reset") {
        val user = state.user((json as? JsonObject)?.str("ResetObject"))
            ?: return@route status(400, mapOf("message" to "Nie znaleziono użytkownika."))
        val resetToken = state.newToken()
        val code = (100000..999999).random().toString()
        state.resetCodes[resetToken] = user.str("login")!! to code
        System.err.println("stand-in: password reset code for ${user.str("login")}: $code")
        ok(mapOf("resetToken" to resetToken, "resetType" to "email", "verifyUrl" to null))
    }
    route(b, "POST", "api/password/verifycode") {
        val body = json as? JsonObject
        val valid = state.resetCodes[body?.str("ResetToken")]?.second == body?.str("Code")
        ok(mapOf("codeValid" to valid, "passwordChangeUrl" to null, "IsAttemptCountExceeded" to false))
    }
    route(b, "POST", "api/password/change") {
        val body = json as? JsonObject
        val login = state.resetCodes[body?.str("ResetToken")]?.first
        val user = state.user(login)
        val success = user != null && meetsPolicy(body?.str("NewPassword"))
        if (success) {
            user!!.addProperty("password", body!!.str("NewPassword"))
            state.resetCodes.remove(body.str("ResetToken"))
            state.failedLogins.remove(login!!.lowercase())
        }
        ok(mapOf("passwordChangeSuccess" to success))
    }
    route(b, "POST", "Api/password/UserChange") {
        signedIn { user ->
            val body = json as? JsonObject
            when {
                // a validation error names the field it refuses, as the app reads it (CurrentPassword, NewPassword)
                user.str("password") != body?.str("currentPassword") -> status(400, mapOf("errors" to mapOf("CurrentPassword" to listOf("Obecne hasło jest nieprawidłowe."))))
                !meetsPolicy(body?.str("newPassword")) -> status(400, mapOf("errors" to mapOf("NewPassword" to listOf("Hasło nie spełnia wymagań."))))
                else -> { user.addProperty("password", body!!.str("newPassword")); status(200) }
            }
        }
    }
    route(b, "POST", "Api/password/RequiredChange") {
        signedIn { user ->
            val password = (json as? JsonObject)?.str("newPassword")
            if (!meetsPolicy(password)) status(400, mapOf("message" to "Hasło nie spełnia wymagań."))
            else { user.addProperty("password", password); status(200) }
        }
    }
    route(b, "GET", "api/UserForm/GetRequiredFields") { signedIn { ok(mapOf("fields" to emptyList<Any>())) } }
    route(b, "POST", "api/UserForm/SendUserData") { signedIn { ok(mapOf("isValid" to true)) } }
    route(b, "POST", "api/UserForm/SendCode") { signedIn { ok(mapOf("success" to true)) } }
    route(b, "POST", "api/UserForm/SaveUserData") { signedIn { ok(mapOf("success" to true)) } }

    // Login notifications (Fenix and ApiLogin.getLoginNotification)
    route(b, "GET", "notification/api/notification") {
        ok(mapOf("isSuccess" to true, "items" to state.data.objects("notifications").map {
            mapOf("id" to it.str("id"), "title" to it.str("title"), "content" to it.str("message"), "created" to "2024-06-01T08:00:00")
        }))
    }
}

/** A push message's seen or clicked report, kept as "kind:id" for the push session's device. */
private fun Call.pushReport(kind: String): MockResponse {
    if (token !in state.pushTokens) return status(401)
    state.pushReports += "$kind:${(json as? JsonObject)?.str("id")}"
    return status(200)
}

private fun StandInRoutes.otherRoutes() {
    // PUSH: devices registered per login, a jwt per push session
    val push = Backend.PUSH
    route(push, "POST", "api/v1/user/register") {
        val body = json as? JsonObject ?: return@route status(400)
        state.pushDevices[body.str("deviceId") ?: body.str("token").orEmpty()] = body
        status(200)
    }
    route(push, "POST", "api/v1/user/login") {
        val body = json as? JsonObject ?: return@route status(400)
        val device = state.pushDevices.values.firstOrNull { it.str("token") == body.str("token") }
            ?: return@route status(401)
        val jwt = state.newToken()
        state.pushTokens[jwt] = device.str("token").orEmpty()
        ok(mapOf("jwt" to jwt))
    }
    route(push, "POST", "api/v1/user/resign") {
        val device = token?.let { state.pushTokens.remove(it) } ?: return@route status(401)
        state.pushDevices.values.removeAll { it.str("token") == device }
        ok("OK")
    }
    route(push, "POST", "api/v1/user/changeToken") {
        val old = token?.let { state.pushTokens[it] } ?: return@route status(401)
        val new = (json as? JsonObject)?.str("token")
        state.pushDevices.values.filter { it.str("token") == old }.forEach { it.addProperty("token", new) }
        state.pushTokens[token!!] = new.orEmpty()
        ok(mapOf("success" to true))
    }
    route(push, "POST", "api/v1/user/switchSapid") {
        val device = token?.let { state.pushTokens[it] } ?: return@route status(401)
        state.pushDevices.values.filter { it.str("token") == device }.forEach { it.addProperty("sapid", (json as? JsonObject)?.str("sapid")) }
        status(200)
    }
    route(push, "PUT", "api/v1/user/update") { if (token in state.pushTokens) ok(mapOf("success" to true)) else status(401) }
    route(push, "POST", "api/v1/push/linkClicked") { pushReport("clicked") }
    route(push, "POST", "api/v1/push/pushSeen") { pushReport("seen") }

    // CMS: the dashboard and side-menu schemas per section
    route(Backend.CMS, "GET", "schema-dashboard") {
        val section = query("section").orEmpty()
        val boxes = state.data.getAsJsonObject("dashboard").get(section)
        if (section.startsWith("Menu")) {
            // The side menu (sections "Menu" and "Menu Hala"): the data file's entries, a module per header, open their page by
            // deep link; ids are the CMS's, unique over both sections.
            val firstId = if (section == "Menu") 1 else 1001
            val entries = state.data.objects("sideMenu").mapIndexed { i, m ->
                m.str("header") to mapOf("id" to firstId + i, "title" to m.str("title"), "element_type" to m.str("type"), "order" to i + 1,
                    "action" to mapOf("url" to "lanrator://onehurt?page=${m.str("page")}"))
            }
            ok(mapOf("data" to mapOf("modules" to entries.groupBy({ it.first }, { it.second }).map { (header, json) -> mapOf("header_text" to header, "json" to json) })))
        } else if (boxes != null) {
            ok(mapOf("data" to mapOf("modules" to boxes.asJsonArray.map {
                mapOf("json" to emptyList<Any>(), "rotation" to 5, "box_type" to it.asString)
            })))
        } else {
            ok(mapOf("data" to mapOf("modules" to emptyList<Any>())))
        }
    }

    // HALINA: halls, banners, alerts, day hits, messages, interactions
    val h = Backend.HALINA
    route(h, "GET", "halls/api/hall") { ok(mapOf("halls" to state.halls)) }
    route(h, "GET", "halls/api/contractor/{contractorId}/currentHall") {
        val default = state.contractor(params["contractorId"])?.str("hallId")
        val current = state.currentHalls[params["contractorId"]] ?: default
        ok(mapOf("currentHall" to state.halls.firstOrNull { it.str("id") == current },
            "defaultHall" to state.halls.firstOrNull { it.str("id") == default }))
    }
    route(h, "PUT", "halls/api/contractor/{contractorId}/currentHall") {
        val hallId = (json as? JsonObject)?.let { it.str("hallId") ?: it.str("id") } ?: query("hallId")
        if (state.halls.none { it.str("id") == hallId }) return@route status(400, mapOf("message" to "Nieznana hala."))
        val previous = state.currentHalls[params["contractorId"]] ?: state.contractor(params["contractorId"])?.str("hallId")
        state.currentHalls[params["contractorId"]!!] = hallId!!
        state.hubs.send(Backend.EPL_HUB, params["contractorId"], "ChangeHall", params["contractorId"], hallId, previous)
        ok(mapOf("success" to true, "currentHall" to state.halls.first { it.str("id") == hallId }))
    }
    route(h, "POST", "banners/mob/getBanners") {
        ok(mapOf("Banners" to state.data.objects("banners"), "Pagination" to mapOf("Page" to 1, "TotalPages" to 1)))
    }
    route(h, "PATCH", "banners/api/banners/{bannerId}/view") { ok(mapOf("success" to true)) }
    route(h, "POST", "internal-communication/mob/alerts") {
        ok(mapOf("Alerts" to state.data.objects("alerts").map {
            it.with("Seen" to (it.str("Id") in state.seenAlerts), "Read" to (it.str("Id") in state.readAlerts))
        }, "Pagination" to null))
    }
    route(h, "PATCH", "internal-communication/api/alerts/seen") {
        state.seenAlerts += alertIds()
        state.hubs.send(Backend.EPL_HUB, contractorId, "AlertsSeen", alertIds())
        status(200)
    }
    route(h, "PATCH", "internal-communication/api/alerts/read") {
        state.readAlerts += alertIds()
        state.hubs.send(Backend.EPL_HUB, contractorId, "AlertsRead", alertIds())
        ok("OK")
    }
    // The data file's day hits hold for every contractor, each with its availability level.
    route(h, "GET", "hits/api/Mobile/contractor/{contractorId}") { ok(state.data.objects("dayHits").map { it.with("State" to state.hitLevel(it)) }) }
    route(h, "GET", "hits/api/mobile/contractor/{contractorId}/promotion/{promotionId}") {
        ok(state.data.objects("dayHits").filter { it.str("PromotionId") == params["promotionId"] }.map { it.with("State" to state.hitLevel(it)) })
    }
    // The data file's inbox messages hold for every contractor; a page of them, one opened, marked read or saved, deleted.
    // A message is sent DaysAgo days back at 8:00 and valid ValidDays from then (dates as text and epoch seconds).
    fun dated(m: JsonObject): JsonObject {
        val created = java.time.LocalDate.now().minusDays(m.num("DaysAgo").toLong()).atTime(8, 0)
        fun date(t: java.time.LocalDateTime) = mapOf("String" to t.toString(), "Unix" to t.atZone(java.time.ZoneId.systemDefault()).toEpochSecond())
        return m.with("Created" to date(created), "FromDate" to date(created), "ToDate" to date(created.plusDays(m.num("ValidDays").toLong())))
    }
    route(h, "POST", "internal-communication/mob/messages") {
        val paging = (json as? JsonObject)?.getAsJsonObject("Pagination")
        val size = paging?.num("PageSize")?.toInt()?.takeIf { it > 0 } ?: 20
        val page = paging?.num("Page")?.toInt()?.takeIf { it > 0 } ?: 1
        ok(mapOf("Messages" to state.messages.drop((page - 1) * size).take(size).map(::dated), "Pagination" to mapOf("PageSize" to size, "Page" to page,
            "TotalPages" to maxOf(1, (state.messages.size + size - 1) / size), "TotalCount" to state.messages.size)))
    }
    fun Call.messageIds() = (json as? JsonObject)?.strings("Ids").orEmpty()
    route(h, "PATCH", "internal-communication/mob/messages/read") {
        state.messages.filter { it.str("Id") in messageIds() }.forEach { it.addProperty("Read", (json as JsonObject).bool("MarkRead")) }
        status(200)
    }
    route(h, "PATCH", "internal-communication/mob/messages/save") {
        state.messages.filter { it.str("Id") in messageIds() }.forEach { it.addProperty("Saved", (json as JsonObject).bool("Saved")) }
        status(200)
    }
    route(h, "DELETE", "internal-communication/mob/messages/delete") {
        state.messages.removeAll { it.str("Id") in messageIds() }
        status(200)
    }
    route(h, "POST", "internal-communication/mob/messages/{id}") {
        state.messages.firstOrNull { it.str("Id") == params["id"] }?.let { ok(dated(it)) } ?: status(404)
    }
    route(h, "POST", "interactions/api/collects") {
        state.interactions += (json as? com.google.gson.JsonArray)?.map { it.asJsonObject } ?: return@route status(400)
        status(200)
    }

    // KMC: trading actions
    route(Backend.KMC, "GET", "1hurt/trading-actions/all") {
        ok(mapOf("success" to true, "title" to "Akcje handlowe", "description" to null, "data" to state.data.objects("tradingActions").mapIndexed { i, a ->
            mapOf("action_id" to i + 1, "name" to a.str("title"), "description" to a.str("description"), "slug" to a.str("slug"), "channel" to 3,
                "time_from" to a.str("timeFrom"), "time_to" to a.str("timeTo"), "deadline_to" to a.str("deadlineTo"),
                "agreement_term" to ("${query("contractor_id")}/${a.str("slug")}/term" in state.agreements))
        }))
    }
    // An action's details: its dates and channel (the special section, with the contractor's agreement) and its description.
    route(Backend.KMC, "GET", "1hurt/trading-actions/action/{slug}") {
        val action = state.data.objects("tradingActions").firstOrNull { it.str("slug") == params["slug"] } ?: return@route status(404)
        ok(mapOf("success" to true, "section" to listOf(
            mapOf("elementType" to "-1", "data" to mapOf("time_from" to action.str("timeFrom"), "time_to" to action.str("timeTo"),
                "deadline_to" to action.str("deadlineTo"), "channel" to action.num("channel").toInt(),
                "agreement_term" to ("${query("contractor_id")}/${params["slug"]}/term" in state.agreements))),
            mapOf("elementType" to "13", "orderMobile" to 1, "data" to mapOf("active" to 1, "name" to action.str("title"), "content" to action.str("description"))))))
    }
    // Signing up: the contractor's agreement (term or rodo) to a known action is stored.
    route(Backend.KMC, "POST", "1hurt/trading-actions/agreement") {
        val body = json as? JsonObject ?: return@route status(400)
        if (state.data.objects("tradingActions").none { it.str("slug") == body.str("action") }) return@route ok(mapOf("success" to false))
        state.agreements += "${body.str("contractor_id")}/${body.str("action")}/${body.str("type")}"
        ok(mapOf("success" to true))
    }

    // MINE: news, dated DaysAgo days back at 9:00; the list's lead is the body's text, the full content its HTML.
    route(Backend.MINE, "GET", "news/getHurt") {
        ok(mapOf("success" to true, "data" to state.data.objects("news").mapIndexed { i, n ->
            mapOf("id" to i + 1, "title" to n.str("title"), "content" to n.str("body")!!.replace(Regex("<[^>]*>"), ""), "full_content_mobile" to n.str("body"),
                "news_date" to java.time.LocalDate.now().minusDays(n.num("DaysAgo").toLong()).atTime(9, 0).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), "article_category" to listOf("posts"))
        }))
    }
}

private fun Call.alertIds(): List<String> = when (val body = json) {
    is com.google.gson.JsonArray -> body.map { it.asString }
    is JsonObject -> body.strings("ids").ifEmpty { body.strings("Ids") }
    else -> emptyList()
}

const val MAX_LOGIN_ATTEMPTS = 5
