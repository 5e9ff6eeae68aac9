/*
 * Turns upstream sessions into their access tokens by wrapping each downstream collector in
 * SessionAccessTokenCollector.
 */
package pl.lanrator.domain.sockets.EPLCart

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pl.lanrator.data.db.UserSession

class SessionAccessTokenFlow(private val upstream: Flow<UserSession?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(
            SessionAccessTokenCollector(collector)
        )
    }
}
