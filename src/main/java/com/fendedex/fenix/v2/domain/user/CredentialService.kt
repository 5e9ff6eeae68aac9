/*
 * Stores the user's credentials, app info and several flags in one SharedPreferences file, each
 * value turned into JSON with Gson and encrypted before writing. The current login sits in a
 * MutableStateFlow that starts from the stored record only when remember is set, and save and
 * clear keep the flow and the stored copy in step. importCredentials returns login data from the
 * first usable legacy source, but the flags marking sources as done are written only when
 * clearLegacyCredentials runs the cleanup it recorded. refreshAppInfo fetches app info in the
 * background and publishes it through appInfoEvent and regUrl.
 */
package com.fendedex.fenix.v2.domain.user

import android.content.Context
import android.net.Uri
import android.util.Patterns
import androidx.core.content.edit
import com.fendedex.fenix.v1.data.model.user.FenixLoginDataImport
import com.fendedex.fenix.v1.data.model.user.FenixTokenExchangeImport
import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.data.models.E360ApplicationInfoResponse
import com.fendedex.fenix.v2.data.models.LoadResult
import com.fendedex.fenix.v2.domain.FenixCrypto
import com.fendedex.fenix.v2.domain.FenixRepositoryLocator
import com.fendedex.fenix.v2.domain.rest.response.FenixApiException
import com.google.gson.Gson
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CredentialService internal constructor(
    private val context: Context,
    internal val crypto: FenixCrypto,
) {

    companion object

    /**
     * The file name itself goes through crypto.encrypt. This property must stay above _logged and
     * appInfoFlow, because their initializers read prefs and Kotlin runs initializers in
     * declaration order.
     */
    private var prefs = context.getSharedPreferences(crypto.encrypt("fenix_credentials"), Context.MODE_PRIVATE)
    private val _logged = MutableStateFlow(if (remember) saved else null)
    private val appInfoFlow = MutableStateFlow(appInfo)

    internal val regUrl = MutableStateFlow<Uri?>(null)

    internal val appInfoEvent = MutableStateFlow<LoadResult<E360ApplicationInfoResponse, FenixApiException>?>(null)

    // Akcja sprzątająca zaimportowane dane legacy, wywoływana przez clearLegacyCredentials
    private var importClearMethod: suspend () -> Unit = {}

    /**
     * Reading gives null when the key is absent or decrypt returns null. Assigning null stores the
     * encrypted JSON text "null", which Gson parses back to null.
     */
    private var saved: LoggedCredentials?
        get() {
            return prefs.getString("fenix.loggedCredentials", null)?.let {
                crypto.decrypt(it)?.let { json -> Gson().fromJson(json, LoggedCredentials::class.java) }
            }
        }
        set(it) {
            saveToPrefs("fenix.loggedCredentials", it)
        }

    /**
     * Returns two empty strings when either legacy entry is missing or can't be decrypted, so
     * callers test for blank values. These entries use encrypted key names, unlike the plain
     * "fenix." keys.
     */
    private fun readCredentialsFromOldVersion(): Pair<String, String> {
        val email = prefs.getString(crypto.encrypt("email"), null)
            ?.let { crypto.decrypt(it) } ?: return "" to ""
        val password = prefs.getString(crypto.encrypt("password"), null)
            ?.let { crypto.decrypt(it) }
            ?: return "" to ""
        return email to password
    }

    private fun saveToPrefs(key: String, value: Any?) = prefs.edit { putString(key, crypto.encrypt(Gson().toJson(value))) }

    /**
     * Reads app info through the global Fenix.credentials and changes regUrl only when the text
     * matches Patterns.WEB_URL. An empty or malformed URL leaves the previous value in place.
     */
    private fun setRegUrl() {
        val regUrl = Fenix.credentials.appInfo?.regUrl ?: ""
        if (Patterns.WEB_URL.matcher(regUrl).matches()) {
            this.regUrl.value = Uri.parse(regUrl)
        }
    }

    /**
     * Setting saved to null overwrites the stored record instead of removing the key.
     */
    fun clear() {
        remember = false
        _logged.value = null
        saved = null
    }

    suspend fun clearLegacyCredentials() = importClearMethod()

    internal var appInfo: E360ApplicationInfoResponse?
        get() = prefs.getString("fenix.appInfo", null)?.let { crypto.decrypt(it) }
            ?.let { Gson().fromJson(it, E360ApplicationInfoResponse::class.java) }
        set(value) {
            saveToPrefs("fenix.appInfo", value)
            appInfoFlow.value = value
        }

    /**
     * A missing or undecodable value reads as false because of the == true comparison.
     */
    var exchangeImported: Boolean
        get() = prefs.getString("fenix.legacyExchangeImported", null)?.let { crypto.decrypt(it) }
            ?.let { Gson().fromJson(it, Boolean::class.javaObjectType) } == true
        set(value) {
            saveToPrefs("fenix.legacyExchangeImported", value)
        }

    var legacyFenixImported: Boolean
        get() = prefs.getString("fenix.legacyFenixImported", null)?.let { crypto.decrypt(it) }
            ?.let { Gson().fromJson(it, Boolean::class.javaObjectType) } == true
        set(value) {
            saveToPrefs("fenix.legacyFenixImported", value)
        }

    var legacyLoginImported: Boolean
        get() = prefs.getString("fenix.legacyLoginImported", null)?.let { crypto.decrypt(it) }
            ?.let { Gson().fromJson(it, Boolean::class.javaObjectType) } == true
        set(value) {
            saveToPrefs("fenix.legacyLoginImported", value)
        }

    val logged: LoggedCredentials?
        get() = _logged.value

    val loggedState: StateFlow<LoggedCredentials?>
        get() = _logged.asStateFlow()

    var remember: Boolean
        get() = prefs.getString("fenix.remember", null)?.let { crypto.decrypt(it) }
            ?.let { Gson().fromJson(it, Boolean::class.javaObjectType) } == true
        set(it) {
            saveToPrefs("fenix.remember", it)
        }

    /**
     * Compares with != false, so the dialog counts as enabled until false is stored.
     */
    var showPushNotificationDialog: Boolean
        get() = prefs.getString("fenix.push.notifications", null)?.let { crypto.decrypt(it) }
            ?.let { Gson().fromJson(it, Boolean::class.javaObjectType) } != false
        set(it) = saveToPrefs("fenix.push.notifications", it)

    /**
     * Checks the old-version preferences first, then the login passed through Fenix.events, then a
     * token exchange, skipping any source whose imported flag is set. The flags change only inside
     * importClearMethod, so a repeat call before clearLegacyCredentials returns the same source
     * again.
     */
    suspend fun importCredentials(): FenixLoginCredentials? {
        // Login i hasło ze starej wersji
        // W legacyFenixImported przechowujemy informacje czy importowaliśmy login/hasło
        if (!legacyFenixImported) {
            // Czy mamy zapisany login/hasło ze starej wersji
            val (username, password) = readCredentialsFromOldVersion()
            if (username.isNotBlank() && password.isNotBlank()) {
                // This cleanup also overwrites the old password entry with an unencrypted empty
                // string and marks both login sources as imported.
                importClearMethod = {
                    prefs.edit { putString(crypto.encrypt("password"), "") }
                    Fenix.events.clearLegacyLogin()
                    legacyFenixImported = true
                    legacyLoginImported = true
                }
                return FenixLoginCredentials(username, password, rememberMe = true)
            }
        }
        // Login i hasło zapisane przez aplikacje integrującą z FenixEvents
        if (legacyLoginImported == false) {
            val temp = FenixLoginDataImport()
            Fenix.events.importLegacyLogin(temp)
            temp.apply {
                // Returns only from the apply block, so a blank login or password falls through to
                // the token exchange check.
                if (login.isNullOrBlank() || password.isNullOrBlank()) return@apply
                importClearMethod = {
                    Fenix.events.clearLegacyLogin()
                    legacyFenixImported = true
                    legacyLoginImported = true
                }
                return FenixLoginCredentials(
                    login = login,
                    password = password,
                    refreshToken = refreshToken,
                    rememberMe = reMemberMe ?: false,
                )
            }
        }

        // Czy importowaliśmy wymianę tokenów?
        // Wymieniamy token dostępu na refreshToken
        if (!exchangeImported) {
            val temp = FenixTokenExchangeImport()
            Fenix.events.importTokenExchange(temp)
            // A missing login or access token ends the whole import here with null.
            if (temp.login.isNullOrBlank() || temp.accessToken.isNullOrBlank()) return null
            val response = FenixRepositoryLocator.authRepository.tokenExchange(temp.accessToken!!)
            // If the exchange returns no refresh token, this branch is skipped and the method
            // returns null below.
            if (response.response?.refreshToken != null) {
                importClearMethod = {
                    Fenix.events.clearTokenExchange()
                    legacyFenixImported = true
                    legacyLoginImported = true
                    exchangeImported = true
                }
                return FenixLoginCredentials(
                    login = temp.login,
                    password = "********",
                    refreshToken = response.response.refreshToken,
                    rememberMe = temp.reMemberMe == true,
                )
            }
        }

        return null
    }

    /**
     * Pobiera appInfo, przy sukcesie je zapisuje, odświeża regUrl i appInfoEvent, a wynik przekazuje do [onResult].
     */
    internal fun refreshAppInfo(onResult: (LoadResult<E360ApplicationInfoResponse, FenixApiException>) -> Unit) {
        // Publishes the URL from the cached app info at once, before the fetch finishes.
        setRegUrl()
        // GlobalScope.launch without a dispatcher runs on Dispatchers.Default, so onResult is
        // called off the main thread.
        GlobalScope.launch {
            FenixRepositoryLocator.userRepository.getAppInfo()
                .let {
                    when (it) {
                        is LoadResult.Success -> {
                            // Assigning appInfo stores the data and pushes it to appInfoFlow, so
                            // the setRegUrl call below sees the new value.
                            appInfo = it.data
                            setRegUrl()
                            appInfoEvent.value = it
                        }

                        is LoadResult.Failure -> {
                            setRegUrl()
                            appInfoEvent.value = it
                        }

                        is LoadResult.Error -> {}
                    }
                    // An Error result changes neither appInfoEvent nor regUrl, but onResult still
                    // receives it.
                    onResult(it)
                }
        }
    }

    /**
     * The in-memory login always changes. The stored copy is written only when remember is true;
     * otherwise any earlier record is replaced by null, so the next start begins logged out.
     */
    fun save(credentials: LoggedCredentials, remember: Boolean) {
        _logged.value = credentials
        this.remember = remember
        saved = if (remember) credentials else null
    }
}
