/*
 * Passes every response back unchanged. When the code is 469, it records a sync reason in a flag
 * and opens SyncActivity from the first resumed activity, ignoring limits.
 */
package pl.lanrator.domain.rest.interceptors

import android.app.Activity

import okhttp3.Interceptor
import okhttp3.Response

import pl.lanrator.Cfg
import pl.lanrator.domain.services.application.ApplicationService
import pl.lanrator.ui.activities.sync.SyncActivity

class OnMigratedContractorInterceptor(
    private val applicationService: ApplicationService
) : Interceptor {
    companion object {
        const val CODE = 469
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val response = chain.proceed(chain.request())

        if (response.code == CODE) {
            // contractor has been migrated - app should be restarted
            (applicationService.resumedActivities.value.firstOrNull() as? Activity)?.takeIf { it !is SyncActivity }?.also {
                Cfg.Flags.syncCurrentVersion.value = "contractor migration status change"
                SyncActivity.navigate(it, ignoreLimits = true)
            }

        }
        return response
    }
}
