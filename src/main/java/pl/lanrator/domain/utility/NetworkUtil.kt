/*
 * Gives the current online flag of ConnectivityService as a one-off Boolean, with the service
 * resolved lazily through Koin.
 */
package pl.lanrator.domain.utility

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@Deprecated("")
object NetworkUtil : KoinComponent {
    private val connectivityService: ConnectivityService by inject()

    @Deprecated("")
    fun isNetworkAvailable(): Boolean {
        // Returns a snapshot, which is false until the first connectivity state arrives.
        return connectivityService.isOnline().value
    }
}
