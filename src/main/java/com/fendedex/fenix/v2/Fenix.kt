/*
 * Singleton that holds the SDK's shared state: the application context, the configuration, stored
 * credentials, user storage and the flags that record why a session ended. Callers must run
 * init(context) before anything that touches credentials or userStorage, and configure() before
 * reading config. refreshToken passes through a one-permit semaphore, calls the auth repository
 * for new tokens and then user info, and maps the outcome to a RefreshTokenResult. When a session
 * expires or the grant is invalid, the default callbacks set the flags, log out and notify events.
 */
package com.fendedex.fenix.v2

import android.content.Context

import com.fendedex.fenix.v2.core.Event
import com.fendedex.fenix.v2.data.exceptions.FenixInitializationException
import com.fendedex.fenix.v2.data.models.PasswordRequirements
import com.fendedex.fenix.v2.data.models.login.FenixLoginResponse
import com.fendedex.fenix.v2.data.models.login.SessionExpired
import com.fendedex.fenix.v2.data.models.login.SessionExpiredReason
import com.fendedex.fenix.v2.data.models.login.UserInfoResponse
import com.fendedex.fenix.v2.data.models.user.FenixCurrentUser
import com.fendedex.fenix.v2.data.source.auth.UserLoginResult
import com.fendedex.fenix.v2.domain.FenixCrypto
import com.fendedex.fenix.v2.domain.FenixRepositoryLocator
import com.fendedex.fenix.v2.domain.ids.FenixIdentifiers
import com.fendedex.fenix.v2.domain.rest.response.FenixApiException
import com.fendedex.fenix.v2.domain.user.CredentialService
import com.fendedex.fenix.v2.domain.user.FenixUserStorage
import com.fendedex.fenix.v2.domain.user.FenixUserStorageImpl

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

import com.google.gson.Gson

import timber.log.Timber

@Suppress("unused")
object Fenix {

    internal lateinit var uiConfig: FenixUiConfig
    /**
     * Every assignment, including the one in configure(), logs the new instance's hash code at
     * warn level under the FENIX tag.
     */
    var events: FenixEvents = FenixEvents()
        internal set(value) {
            field = value
            Timber.tag("FENIX").w("Events = ${value.hashCode()}")
        }
    /**
     * Gates the config getter and makes configure() one-shot; init() resets it to false.
     */
    private var configured = false

    /**
     * Set by defaultOnSessionExpired; fromInterceptor is always true there.
     */
    var sessionExpiredReason: SessionExpired? = null
    var accountBlocked = false
    var passwordChanged = false
    var invalidGrant = false
    var accountBlockedFromInterceptor = false
    var onNavBackBackToTargetApp = false
    var changePassFromTargetAppOnNavBack = false
    var businessUnitOnContactPage = false
    internal var autoFillUser: Pair<String, String>? = null
    internal var passwordRequirement: PasswordRequirements? = null
    private var _applicationContex: Context? = null
    internal var debugLogs = true

    /**
     * Reading this before configure() throws, even though the backing field holds EMPTY.
     */
    var config: FenixConfig = FenixConfig.EMPTY
        get() = if (!configured) {
            throw FenixInitializationException("Fenix.configure() not called")
        } else {
            field
        }
        internal set

    /**
     * The first access calls applicationContext, so it throws until init() has run; once built,
     * the instance keeps the first context even if init() is called again later.
     */
    val credentials: CredentialService by lazy { CredentialService(applicationContext, FenixCrypto()) }
    internal val userStorage: FenixUserStorage by lazy { FenixUserStorageImpl(applicationContext) }
    val savedArguments = hashMapOf<String, Any?>()

    /**
     * With RENDEZVOUS capacity and DROP_OLDEST, the coroutines library makes a one-slot buffer
     * that keeps the newest event, so a send never suspends and an unread error is replaced by the
     * next one.
     */
    internal val _apiError = Channel<Event<FenixApiException>>(
        capacity = Channel.RENDEZVOUS,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * receiveAsFlow hands each event to only one collector, even when several collect at once.
     */
    internal val apiError = _apiError.receiveAsFlow()

    /**
     * Only one refresh can hold this at a time. The semaphore is not reentrant, so code that
     * already holds it must call refreshToken with withPermit = false or it will suspend forever.
     */
    internal val tokenSemaphore = Semaphore(permits = 1)

    /**
     * Also clears configured and config, so configure() may be called again after a new init().
     */
    fun init(context: Context) {
        _applicationContex = context
        configured = false
        config = FenixConfig.EMPTY
    }

    fun configure(
        config: FenixConfig,
        uiConfig: FenixUiConfig,
        events: FenixEvents = FenixEvents(),
        autoFillUser: Pair<String, String>? = null,
        debugLogs: Boolean = true,
        fenixIdentifiersEnabled: Boolean = true
    ) {
        // Throws on a second call unless init() ran in between.
        if (configured) {
            throw FenixInitializationException("Fenix.configure() must be called exactly once")
        }

        this.config = config
        this.uiConfig = uiConfig
        this.events = events
        this.autoFillUser = autoFillUser
        this.debugLogs = debugLogs
        configured = true
        if (fenixIdentifiersEnabled) {
            FenixIdentifiers.updateConfig(this.config)
        }
    }

    /**
     * The default refreshToken is read when the call is made, before the permit is taken. If
     * another refresh saves new tokens while this call waits, the values differ and the call
     * returns InconsistentToken rather than refreshing twice.
     */
    suspend fun refreshToken(
        refreshToken: String? = credentials.loggedState.value?.refreshToken,
        withPermit: Boolean = true,
        ignoreInconsistentToken: Boolean = false,
        onSessionExpired: suspend (SessionExpiredReason) -> Unit = { defaultOnSessionExpired(it) },
        onTokenError: suspend () -> Unit = { defaultOnTokenError() },
    ): RefreshTokenResult {
        return when (withPermit) {
            false -> refreshTokenImpl(
                ignoreInconsistentToken,
                refreshToken,
                onSessionExpired,
                onTokenError
            )

            true -> tokenSemaphore.withPermit {
                refreshTokenImpl(
                    ignoreInconsistentToken,
                    refreshToken,
                    onSessionExpired,
                    onTokenError
                )
            }
        }
    }

    // Refreshes the tokens, then fetches the user info with the new access token
    private suspend fun refreshTokenImpl(
        ignoreInconsistentToken: Boolean,
        refreshToken: String?,
        onSessionExpired: suspend (SessionExpiredReason) -> Unit,
        onTokenError: suspend () -> Unit
    ): RefreshTokenResult {
        // No stored login, or a blank stored refresh token, gives NotLogged without a network
        // call.
        val storedLogged =
            credentials.loggedState.value ?: return RefreshTokenResult.NotLogged

        val storedRefreshToken = storedLogged.refreshToken

        if (storedRefreshToken.isNullOrBlank()) return RefreshTokenResult.NotLogged

        // A null argument never equals a stored token, so it only gets through when
        // ignoreInconsistentToken is set; the stored token is then used instead.
        if (!ignoreInconsistentToken && !refreshToken.equals(storedRefreshToken)) {
            return RefreshTokenResult.InconsistentToken
        }

        val authRepository = FenixRepositoryLocator.authRepository

        val tokenResult = authRepository.refreshLogin(refreshToken ?: storedRefreshToken)
        val accessToken = tokenResult.response?.accessToken

        // User info is requested only when the refresh returned a non-empty access token, and that
        // token is sent as the Bearer header.
        val userInfoResult = when {
            accessToken.isNullOrEmpty() -> null
            else -> authRepository.getUserInfo(
                "Bearer $accessToken",
                "doNotInterceptTag",
            )
        }
        // Only the token call's error is kept, so a failed user-info call alone does not make the
        // result an error.
        val result = UserLoginResult(
            FenixLoginResponse(
                tokenResponse = tokenResult.response,
                userInfoResponse = userInfoResult?.response
            ),
            error = tokenResult.error
        )

        val newAccessToken = result.response?.tokenResponse?.accessToken
        val newRefreshToken = result.response?.tokenResponse?.refreshToken
        return when {
            // Branch order matters: a 405 wins over every flag. For example, a 405 whose raw body
            // contains "ACCOUNT_BLOCKED" is lowercased, matches and gives AccountBlocked. A null
            // raw body or any other text gives Other.
            result.error?.statusCode == 405 -> RefreshTokenResult.SesssionExpired(
                cause = result.error?.raw?.lowercase()?.let {
                    when {
                        it.contains("account_blocked") -> SessionExpiredReason.AccountBlocked
                        else -> SessionExpiredReason.Other
                    }
                } ?: SessionExpiredReason.Other,
            ).also { onSessionExpired(it.cause) }

            result.response?.tokenResponse?.accountBlocked == true ||
                    result.response?.tokenResponse?.passwordChanged == true ||
                    result.response?.tokenResponse?.applicationAccessLost == true -> {
                // This branch is reached only when the response and its tokenResponse are
                // non-null, because one of their flags was true.
                val cause = result.response!!.tokenResponse!!.toExpiredReason()
                onSessionExpired(cause)
                RefreshTokenResult.SesssionExpired(cause)
            }

            // An invalid_grant counts only when user info is also missing; otherwise the later
            // branches decide.
            result.response?.tokenResponse?.error == "invalid_grant" &&
                    result.response?.userInfoResponse == null -> {
                onTokenError()
                RefreshTokenResult.InvalidGrant
            }

            // Success needs no error and both tokens non-blank. For example, a new access token
            // with an empty refresh token falls to Failure.
            result.error == null &&
                    !newAccessToken.isNullOrBlank() &&
                    !newRefreshToken.isNullOrBlank() -> {
                // Only the two tokens are replaced; the other stored fields and the current
                // remember choice are kept.
                credentials.save(
                    credentials = storedLogged.copy(
                        token = newAccessToken,
                        refreshToken = newRefreshToken
                    ),
                    remember = credentials.remember
                )
                RefreshTokenResult.Success(newAccessToken, newRefreshToken)
            }

            else -> {
                RefreshTokenResult.Failure(
                    exception = result.error
                )
            }
        }
    }

    // Polls until both init() and configure() have been called
    internal suspend fun awaitInitialized(): Unit = when {
        // Rechecks every 10 ms and suspends without end if init() or configure() never runs.
        initialized -> Unit
        else -> {
            delay(10)
            awaitInitialized()
        }
    }

    internal suspend fun defaultOnSessionExpired(cause: SessionExpiredReason) {
        when (cause) {
            SessionExpiredReason.AccountBlocked -> {
                accountBlocked = true
                accountBlockedFromInterceptor = true
            }

            SessionExpiredReason.PasswordChanged -> {
                passwordChanged = true
            }

            else -> Unit
        }
        // The reason is recorded and storage is cleared before events is notified, so listeners
        // already see the logged-out state.
        sessionExpiredReason = SessionExpired(reason = cause, fromInterceptor = true)
        logout()
        events.sessionExpired(cause)
    }

    internal suspend fun defaultOnTokenError() {
        logout()
        // The flag is set only after credentials and user storage are cleared.
        invalidGrant = true
        events.sessionExpired(
            SessionExpiredReason.InvalidGrant
        )
    }

    /**
     * True only after both init() and configure() have run.
     */
    val initialized: Boolean get() = _applicationContex != null && configured

    val applicationContext: Context
        get() = _applicationContex
            ?: throw FenixInitializationException("Fenix.init() not called")

    /**
     * Read from storage on every access, not cached.
     */
    val user: FenixCurrentUser? get() = userStorage.readUser()

    fun getUserFlow(): Flow<FenixCurrentUser?> = userStorage.userFlow()

    suspend fun saveUser(user: FenixCurrentUser): Boolean = userStorage.saveUser(user)

    suspend fun logout() {
        credentials.clear()
        userStorage.clear()
    }

    fun logoutBlocking() {
        // Blocks the calling thread until credentials and user storage are cleared.
        runBlocking { logout() }
    }

    fun refreshUserInfo(function: (UserInfoResponse?) -> Unit) {
        // Runs in GlobalScope, so it is not cancelled with the caller, and the callback runs on
        // that coroutine's thread. With no login, an empty token string is sent.
        GlobalScope.launch {
            val response =
                FenixRepositoryLocator.userRepository.getUserInfo(credentials.logged?.tokenWithBearer ?: "")
            response.response?.let { newUser ->
                val gson = Gson()
                // Serializes the stored response with its userInfoResponse replaced; this JSON
                // becomes the saved user's raw field, next to the updated first and last name.
                val user = gson.toJson(
                    userStorage.readUser()?.response?.let {
                        it.copy(userInfoResponse = newUser)
                    }
                )
                userStorage.readUser()?.copy(
                    name = newUser.firstName,
                    lastName = newUser.lastName,
                    raw = user
                )?.let {
                    userStorage.saveUser(it)
                }
            }
            // If the fetch failed, the callback gets the previously stored user info, or null.
            val user = response.response ?: Fenix.user?.response?.userInfoResponse
            function.invoke(user)
        }
    }
}
