/*
 * Backs the login screen: it tells whether a stored session lets the login page be skipped, asks
 * the server whether the hard-coded version "1.0.5" is still accepted, reports device details, and
 * stores a new session through the user service.
 */
package pl.lanrator.ui.activities.login

import android.annotation.SuppressLint
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.synchronization.report.DownloadReportRequest
import pl.lanrator.domain.user.UserService

@KoinViewModel
@SuppressLint("koinviewmodel.annotation.replacement")
class LoginActivityViewModel(
    private val apiHurt: ApiHurt
) : ViewModel(), KoinComponent {
    val userService: UserService by inject()

    fun canSkipLoginPage() = userService.session.value != null

    suspend fun checkValidVersion(): Boolean {
        return try {
            // Only an explicit false from the server rejects; a null success flag or any thrown
            // error counts as valid.
            apiHurt.checkValidVersion("1.0.5", "Android").success != false
        } catch (error: Throwable) {
            true
        }
    }

    fun saveDownloadReport() {
        // Fire-and-forget on the IO dispatcher; runCatching swallows every failure of building or
        // sending the report, so nothing reaches the caller.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val request = DownloadReportRequest(
                    "1.0.5",
                    "Android",
                    Build.VERSION.SDK_INT.toString(),
                    Build.MANUFACTURER,
                    Build.MODEL,
                    Build.ID
                )
                apiHurt.saveDownloadReport(request)
            }
        }
    }

    fun updateUserSession(login: String, token: String, refresh: String) {
        // Runs in viewModelScope, so the login call is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch {
            userService.login(login, token, refresh)
        }
    }
}
