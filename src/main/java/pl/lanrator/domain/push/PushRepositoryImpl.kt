/*
 * Keeps one push-notification session in sync between a Room-style DAO and the push and contractor
 * backends, covering Firebase token lookup, registration, login, logout, contractor switching and
 * message seen/click reports. The DAO's session flow is turned into an eagerly started StateFlow,
 * and almost every operation reads its current value, changes fields on that same object and
 * writes it back with upsert. Registration has to come before login: register stores the push
 * password and Firebase token that login later sends or compares. Seen and click reports made
 * while offline go into a pending table, and pushPendingRequest replays them later. Public
 * operations catch errors and return them as Result.failure, while expected server outcomes such
 * as 401 or 409 come back as Result.success holding a result enum.
 */
package pl.lanrator.domain.push

import android.os.Build

import com.google.firebase.messaging.FirebaseMessaging

import java.security.MessageDigest

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import pl.lanrator.data.push.LoginPushRequest
import pl.lanrator.data.push.PushIdRequest
import pl.lanrator.data.push.PushPendingRequest
import pl.lanrator.data.push.PushPendingRequestType
import pl.lanrator.data.push.PushSession
import pl.lanrator.data.push.PushUpdateUserRequest
import pl.lanrator.data.push.RegisterPushRequest
import pl.lanrator.data.push.SwitchPushSapidRequest
import pl.lanrator.domain.database.dao.PushDao
import pl.lanrator.domain.push.exceptions.LoginResult
import pl.lanrator.domain.push.exceptions.PushExceptionNoFirebaseToken
import pl.lanrator.domain.push.exceptions.PushExceptionNoRegistrationPassword
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.rest.ApiPush
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService

import timber.log.Timber

/**
 * The scope holds the eager StateFlow sharing and the init collector, so currentSession only
 * follows the database while this scope is active.
 */
class PushRepositoryImpl(
    private val scope: CoroutineScope,
    private val apiPush: ApiPush,
    private val apiHurt: ApiHurt,
    private val userService: UserService,
    private val pushDao: PushDao,
    private val connectivityService: ConnectivityService
) : PushRepository {

    private val Log = Timber.tag("Push")

    /**
     * Turns the callback-based Firebase Task into a suspend call. A null token becomes an empty
     * string, which callers turn into PushExceptionNoFirebaseToken, and a failed task throws its
     * own exception.
     */
    private suspend fun getFirebaseToken(): String = suspendCancellableCoroutine { cont ->
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                cont.resume(task.result ?: "")
            } else {
                cont.resumeWithException(task.exception ?: Exception("Token fetch failed"))
            }
        }
    }

    private suspend fun getPushSecretCode(): String {
        // Any error from the call and any null code both give an empty string, which register
        // reports as PushExceptionNoRegistrationPassword.
        return runCatching { apiHurt.getPushSecredCode()?.code }.getOrNull() ?: ""
    }

    // Push password: first 10 hex chars of the MD5 of the device model and the Firebase token
    private fun getRandomText(firebaseToken: String): String {
        // The model and the token are joined with no separator, so the same device and token
        // always give the same password.
        val input = Build.MODEL + firebaseToken

        val bytes = MessageDigest
            .getInstance("MD5")
            .digest(input.toByteArray())

        // Each byte is written as two lowercase hex digits, so the 16-byte digest gives 32
        // characters before it is cut.
        return bytes.joinToString("") { "%02x".format(it) }.take(10)
    }

   /**
    * Starts as null and stays null until the DAO flow first emits, so reading .value right after
    * construction can return null.
    */
   private val currentSession = sessionAsFlow().stateIn(scope, SharingStarted.Eagerly, null)

    init {
        scope.launch {
            currentSession.collectLatest { }
        }
    }

    override fun currentSession(): PushSession? = currentSession.value

    override suspend fun initSession() {
        // Reads the DAO flow with first() instead of currentSession.value, which may still be the
        // initial null before the database answers, so a session that already exists is not
        // overwritten.
        if (sessionAsFlow().first() == null) {
            Log.i( "Inicjalizing first session" )
            pushDao.upsert( PushSession())
        }
    }

    override suspend fun login(): Result<LoginResult> {
        return try {
            val firebaseToken = getFirebaseToken()
            if (firebaseToken.isEmpty()) throw PushExceptionNoFirebaseToken()

            // When no token is stored, whether null or empty, the change check below is skipped
            // and the first login goes ahead. For example, a stored token "A" and a fetched token
            // "B" clear the password and return FirebaseTokenHasChanged without calling the
            // server.
            val existingFirebaseToken = currentSession.value?.firebaseToken ?: ""

            // A new Firebase token invalidates the stored push password, so registration has to be repeated
           if (existingFirebaseToken.isNotEmpty() && firebaseToken != existingFirebaseToken) {
                currentSession.value?.let {
                    it.registerSuccessfully = false
                    it.pushPassword = null
                    pushDao.upsert(it)
                }
                return Result.success(LoginResult.FirebaseTokenHasChanged)
            }

            val pushPassword = currentSession.value?.pushPassword
            // When the user session has no contractor id, the fixed ten-zero value is sent, the
            // same fallback that register uses.
            val contractorId = userService.session.value?.contractorId ?: "0000000000"
            val body = LoginPushRequest(firebaseToken, pushPassword, contractorId )
            val response = apiPush.loginPush(body)

            // A 401 is returned as success with FirebaseTokenAndPasswordDoesntMatch, after the
            // registration is cleared, so callers can tell it apart from transport errors and
            // register again.
            if (response.code() == 401) {
                currentSession.value?.let {
                    it.registerSuccessfully = false
                    it.pushPassword = null
                    pushDao.upsert(it)
                }
                return Result.success(LoginResult.FirebaseTokenAndPasswordDoesntMatch)
            }

            currentSession.value?.let {
                // A missing jwt throws inside let, the outer catch turns it into Result.failure,
                // and the session is not written. When there is no session at all, the jwt is
                // never checked and Ok is returned.
                it.jwtToken = response.body()?.jwt ?: throw Exception("no jwt with login")
                pushDao.upsert(it)
            }

            Result.success(LoginResult.Ok)
        } catch (e: Throwable) {
            Log.e( "Login exception $e")
            Result.failure(e)
        }
    }

    override suspend fun logout(): Result<Unit> {
        return try {
            // The server resign call comes first, so if it throws, the local password,
            // registration flag and jwt stay as they were. The Firebase token and contractor id
            // are kept either way.
            apiPush.resignPush()
            currentSession.value?.let {
                it.registerSuccessfully = false
                it.pushPassword = null
                it.jwtToken = null
                pushDao.upsert(it)
            }
            Result.success(Unit)
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }

    override suspend fun pushClicked(messageId: String): Result<Unit> {
        return try {
            // Takes one snapshot of connectivity. When offline, the click is queued and success is
            // still returned, so success does not mean the server was reached.
            val connected = connectivityService.isOnline().value

            if (connected) {
                apiPush.reportPushLinkClick(PushIdRequest(messageId))
            } else {
                pushDao.insertPushPendingRequest(
                    PushPendingRequest(
                        type = PushPendingRequestType.CLICKED,
                        messageId = messageId,
                    )
                )
            }

            Result.success(Unit)
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }

    override suspend fun pushPendingRequest() {
        val list = pushDao.getPushPendingRequestAll()
        if (list.isEmpty()) return

        // An entry is deleted only when its replay succeeds. If the device is offline during
        // replay, pushSeen or pushClicked queues a fresh entry and reports success, so the old row
        // is replaced, not lost.
        list.forEach {
            when (it.type) {
                PushPendingRequestType.SEEN -> {
                    if (pushSeen(it.messageId).isSuccess) {
                        pushDao.deletePushPendingRequestById(it.id)
                    }
                }
                PushPendingRequestType.CLICKED -> {
                    if (pushClicked(it.messageId).isSuccess) {
                        pushDao.deletePushPendingRequestById(it.id)
                    }
                }
            }
        }
    }

    override suspend fun pushSeen(messageId: String): Result<Unit> {
        return try {
            val connected = connectivityService.isOnline().value

            if (connected) {
                apiPush.markPushAsSeen(PushIdRequest(messageId))
            } else {
                pushDao.insertPushPendingRequest(
                    PushPendingRequest(
                        type = PushPendingRequestType.SEEN,
                        messageId = messageId,
                    )
                )
            }

            Result.success(Unit)
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }

    override suspend fun register(): Result<RegisterResult> {
        // The registration secret is fetched before the Firebase token, so a missing secret fails
        // quickly without touching Firebase.
        val registrationPassword = getPushSecretCode()
        if (registrationPassword.isEmpty()) return Result.failure(PushExceptionNoRegistrationPassword())

        val firebaseToken = try { getFirebaseToken() } catch (t: Throwable) { return Result.failure(t) }
        if (firebaseToken.isEmpty()) return Result.failure(PushExceptionNoFirebaseToken())

        // A stored password is reused so that re-registration keeps the same credentials. A new
        // one is derived only when the stored one is null, as happens after logout or a token
        // change.
        val pushPassword = currentSession.value?.pushPassword ?: getRandomText(firebaseToken)

        val androidVersion = Build.VERSION.SDK_INT.toString()
        val androidVersionApp = "1.0.5"
        val contractorId =  userService.session.value?.contractorId ?: "0000000000"
        val deviceId = userService.getDeviceId()

        return try {
            val body = RegisterPushRequest(
                androidVersion,
                androidVersionApp,
                registrationPassword,
                "mobile",
                "",
                "",
                pushPassword ,
                contractorId,
                firebaseToken,
                deviceId
            )

            // Logs only whether a stored password exists, never its value.
            Log.e( "currentSession.value?.pushPassword ${currentSession.value?.pushPassword != null}")
            val response = apiPush.registerPush(body)
            Log.e( "responseCode ${response.code()}")

            // 409 means the device is already registered. The password, token and flag are stored,
            // but not the contractor id or version fields, and the caller is expected to log in
            // and then update user data.
            if (response.code() == 409) {
                currentSession.value?.let {
                    it.pushPassword = pushPassword
                    it.registerSuccessfully = true
                    it.firebaseToken = firebaseToken
                    pushDao.upsert(it)
                }
                return Result.success(RegisterResult.AlreadyRegisterUpdateUserDataAfterLogin)
            }

            // Any other non-2xx response returns failure and leaves the session unchanged.
            if (!response.isSuccessful) {
                return Result.failure(Throwable("registerPush: response no successful"))
            }

            currentSession.value?.let {
                it.pushPassword = pushPassword
                it.registerSuccessfully = true
                it.contractorId = contractorId
                it.androidVersion = androidVersion
                it.androidVersionApp = androidVersionApp
                it.firebaseToken = firebaseToken
                pushDao.upsert(it)
            }

            Result.success(RegisterResult.Ok)
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }

   /**
    * The one database source for both currentSession and initSession.
    */
   fun sessionAsFlow(): Flow<PushSession?> = pushDao.observePushSessionAsFlow()

    override suspend fun switchSapId(contractorId: String): Result<PushSession> {
        return try {
            val firebaseToken = getFirebaseToken()
            if (firebaseToken.isEmpty()) throw PushExceptionNoFirebaseToken()

            val response = apiPush.switchPushSapid(SwitchPushSapidRequest(contractorId, firebaseToken))

            // Only a successful response changes the contractor id and token stored for the
            // session. Any other status returns failure and leaves the session unchanged.
            if (response.isSuccessful) {
                currentSession.value?.let {
                    it.contractorId = contractorId
                    it.firebaseToken = firebaseToken
                    pushDao.upsert(it)
                }
            } else {
                return Result.failure(Throwable("switchPushSapid: response no successful"))
            }

            // The session was changed in place above, so the object returned already holds the new
            // contractor id before the flow emits again. With no session stored, the server switch
            // may have succeeded while this still returns failure.
            val session = currentSession.value ?: throw java.lang.Exception("session null - errow while loggin")
            Result.success(session)
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }

    override suspend fun updateUser(): Result<PushSession> {
        return try {
            val body = PushUpdateUserRequest(
                Build.VERSION.SDK_INT.toString(),
                "1.0.5",
                "",
                "",
                currentSession.value?.pushPassword?:null
            )
            // The response is not inspected. Success only means the call did not throw, and the
            // session is returned unchanged.
            apiPush.updatePushUser(body)

            val session = currentSession.value ?: throw java.lang.Exception("session null - errow while loggin")
            Result.success(session)
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }
}
