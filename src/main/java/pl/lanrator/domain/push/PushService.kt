/*
 * Keeps this device's push registration in step with the signed-in user and forwards push events
 * to the repository. Each time the app is online and in the main workflow, the attempt counter is
 * reset and start runs. start sets up the session, registers if it must, logs in through
 * handleLogin and then sends pending requests. handleLogin can call start again, so the shared
 * registerAttempts counter caps register calls between resets.
 */
package pl.lanrator.domain.push

import android.os.Build
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.data.db.UserSession
import pl.lanrator.data.push.PushSession
import pl.lanrator.di.OnUserChangeTask
import pl.lanrator.domain.context
import pl.lanrator.domain.globalKoin
import pl.lanrator.domain.services.application.ApplicationService
import pl.lanrator.domain.services.application.Workflow
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import timber.log.Timber

class PushService(
    private val scope: CoroutineScope,
    val pushRepository: PushRepository,
    private val userService: UserService,
) : KoinComponent, OnUserChangeTask {
    val Log = Timber.tag("PushService")
    private val connectivityService: ConnectivityService by inject()
    private val applicationService: ApplicationService by inject()
    private val MAX_REGISTER_ATTEMPTS = 2
    var registerAttempts = 0

    /**
     * A null session counts as not registered, so event reports need both notification permission
     * and a registered session.
     */
    private fun allowPushAndRegistered() = hasPushPermissions()
            && pushRepository.currentSession()?.registerSuccessfully == true

    /**
     * Emits true only when online and in Workflow.Main. distinctUntilChanged lets a start run only
     * on a change to true, for example when the device goes offline and back online while in Main.
     */
    private val startEnabled: Flow<Boolean> =
        combine(
            applicationService.workflow,
            connectivityService.isOnline(),
            ::Pair
        )
            .map { (workflow, isOnline) -> isOnline && workflow is Workflow.Main }
            .distinctUntilChanged()

    init {
        scope.launch {
            startEnabled.collect { enable ->
                if (enable) {
                    try {
                        // Resetting here gives each new online-and-Main phase a fresh set of
                        // MAX_REGISTER_ATTEMPTS.
                        registerAttempts = 0
                        start()
                    } catch (throwable: Throwable) {
                        throwable.printStackTrace()
                        Log.e("Error starting + ${Unit}")
                    }
                }
            }
        }
    }

    /**
     * Returns true only when it called start again, so the caller must stop: the nested start has
     * already finished the flow. A failed login (null) is treated like a normal one and goes on to
     * validateAndUpdateSession.
     */
    private suspend fun handleLogin(): Boolean {
        val login = pushRepository.login().getOrNull()
        if (login != null && login.needRegisterAgain()) {
            Log.e("Login failed, need to register again")
            start()
            return true
        } else {
            validateAndUpdateSession()
        }
        return false
    }

    /**
     * Any exception while reading notification settings is treated as no permission.
     */
    private fun hasPushPermissions(): Boolean {
        return try {
            val context = globalKoin.context
            val notificationManager = NotificationManagerCompat.from(context)
            notificationManager.areNotificationsEnabled()
        } catch (throwable: Throwable) {
            false
        }
    }

    private suspend fun pushPendingRequest() {
        pushRepository.currentSession()?.let { session ->
            if (session.registerSuccessfully && connectivityService.isOnline().value) {
                pushRepository.pushPendingRequest()
            }
        }
    }

    private suspend fun validateAndUpdateSession() {
        val session = pushRepository.currentSession() ?: PushSession()
        when {
            // The order of checks matters: a contractor mismatch switches the id and skips
            // updateUser, even when the version fields also differ.
            session.contractorId != userService.contractorId -> {
                Log.e("session.contractorId ${session.contractorId} userService.contractorId ${userService.contractorId} ")
                pushRepository.switchSapId(userService.contractorId)
            }

            // The user update is skipped when the stored Android version equals the device SDK
            // level and the app version field equals "1.0.5".
            session.androidVersion == Build.VERSION.SDK_INT.toString()
                    && session.androidVersionApp == "1.0.5" -> return

            else -> pushRepository.updateUser()
        }
    }

    override suspend fun onLogout(session: UserSession) {
        Log.i("onLogout resign...")
        pushRepository.currentSession()?.let {
            if (it.registerSuccessfully)
                // Logout runs on the service scope, so onLogout returns without waiting for it.
                scope.launch {
                    pushRepository.logout()
                }
        }
    }

    fun pushClicked(messageId: String) {
        if (allowPushAndRegistered())
            scope.launch { pushRepository.pushClicked(messageId) }
    }

    fun pushSeen(messageId: String) {
        if (allowPushAndRegistered())
            scope.launch { pushRepository.pushSeen(messageId) }
    }

    suspend fun start() {
        pushRepository.initSession()
        Log.i("initSession")

        if (!hasPushPermissions()) {
            pushRepository.logout()
        }

        // A missing session is treated the same as an unregistered one
        if (pushRepository.currentSession()?.registerSuccessfully != true) {
            Log.i("pushRepository registering block...")
            // Example: register gives Ok, but login needs a new registration, so start runs again
            // with the counter at 1 and registers again. If the same happens, the third start sees
            // 2 and returns.
            if (registerAttempts >= MAX_REGISTER_ATTEMPTS) {
                Log.e("Max registration attempts reached. Aborting infinite loop.")
                return
            }
            registerAttempts++
            val result = pushRepository.register()
            when (result.getOrNull()) {
                RegisterResult.Ok -> {
                    if (handleLogin()) return
                }

                RegisterResult.AlreadyRegisterUpdateUserDataAfterLogin -> {
                    if (handleLogin()) return
                    // This runs only after a login that did not ask for a new registration.
                    pushRepository.switchSapId(userService.contractorId)
                }

                else -> {
                    // A failed Result or any other RegisterResult value ends up here. Pending
                    // requests are still tried afterwards, but they are only sent for a registered
                    // session.
                    Log.e("Registration failed or unexpected result: ${result.exceptionOrNull()}")
                }
            }
        } else {
            Log.e("just login ${pushRepository.currentSession()?.registerSuccessfully}")
            if (handleLogin()) return
        }
        pushPendingRequest()
    }
}
