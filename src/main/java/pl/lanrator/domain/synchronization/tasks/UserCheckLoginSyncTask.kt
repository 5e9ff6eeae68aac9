/*
 * Builds a login report from device, app and session details, sends it to the server and keeps a
 * local copy. doWork collects the parameters through generateParameters, which first waits for the
 * messaging token. It sends them with the current basket's sales channel type and turns the
 * returned name/value pairs into a UserLoginInfo stored through the DAO. Any failure in that chain
 * removes the stored report instead.
 */
package pl.lanrator.domain.synchronization.tasks

import android.os.Build
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.data.user.GetUserLoginInfoParameters
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.configs.InBasketCountConfig
import pl.lanrator.domain.database.dao.UserLoginInfoDao
import pl.lanrator.domain.globalKoin
import pl.lanrator.domain.rest.ApiSync
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.synchronization.report.UserLoginInfo
import pl.lanrator.domain.user.UserService
import timber.log.Timber

class UserCheckLoginSyncTask(
    private val apiSync: ApiSync,
    private val userService: UserService,
    private val userReportDao: UserLoginInfoDao
) : SyncTask(
    R.string.fetching_user_report,
    priority = last()
) {

    private val androidVersion: Int = Build.VERSION.SDK_INT
    private val appVersion: String = "1.0.5"
    private val phoneBrand: String = Build.BRAND
    private val phoneModel: String = Build.MODEL

    /**
     * Read once when the task is constructed, so a later change of basket type is not seen by this
     * instance.
     */
    private val basket: BasketType = InBasketCountConfig.baskets.type.value

    // Device, app and contractor details sent with the login report
    private suspend fun generateParameters(): List<GetUserLoginInfoParameters> {

        // Suspends until the token task completes; a failed task resumes with null instead of
        // throwing, so the report is still sent, with a null Token value.
        val firebaseToken: String? = suspendCoroutine { continuation ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Timber.tag("UserCheckLoginSyncTask").w(task.exception, "Fetching FCM registration token failed")
                    continuation.resume(null)
                    return@OnCompleteListener
                }

                // Get token
                val token = task.result

                Timber.tag("UserCheckLoginSyncTask").d("Firebase token received")

                continuation.resume(token)
            })
        }

        val advertisingId = Cfg.advertisingIdentifier.get()
        // The contractor may be null, in which case KontrahentId is sent as null.
        val contractor = userService.contractor.value

        val parameters = listOf(
            GetUserLoginInfoParameters(
                "System",
                "Android"
            ),
            GetUserLoginInfoParameters(
                "Wersja Systemu",
                androidVersion.toString()
            ),
            GetUserLoginInfoParameters(
                "Wersja aplikacji",
                appVersion
            ),
            GetUserLoginInfoParameters(
                "Token",
                firebaseToken
            ),
            GetUserLoginInfoParameters(
                "Producent marka",
                phoneBrand
            ),
            GetUserLoginInfoParameters(
                "Model urzadzenia",
                phoneModel
            ),
            GetUserLoginInfoParameters(
                "Identyfikator urzadzenia",
                advertisingId
            ),
            GetUserLoginInfoParameters(
                "KontrahentId",
                contractor?.id
            )
        )
        return parameters
    }

    override suspend fun doWork(state: SyncState): Result<Any> {
        // runCatching takes apiSync as its receiver, so getUserReport is an ApiSync call; an
        // exception thrown while building parameters or during the request ends in onFailure.
        return apiSync.runCatching {
            val paramenters = generateParameters()
            return@runCatching getUserReport(paramenters.toMutableList(), basket.salesChannelType)
        }.onSuccess {
            // associate keeps the last value for a repeated name, e.g. two entries named X with
            // values 1 and 2 give X to 2.
            val jsonObject: Map<String?, String?> =
                it.associate { it.name to it.value }

            // The map is written to a JSON object and read back, so its keys become property names
            // matched against UserLoginInfo's fields.
            val jsonParam = globalKoin.get<Gson>()
                .let { gson ->
                    val json = gson.toJson(jsonObject)

                    gson.fromJson(json, UserLoginInfo::class.java)
                }

            userReportDao.replaceUserReport(jsonParam)
        }.onFailure {
            // Clears the stored report so that no earlier result outlives a failed sync; the
            // returned Result still carries the failure.
            userReportDao.deleteUserLoginInfo()
        }
    }
}
