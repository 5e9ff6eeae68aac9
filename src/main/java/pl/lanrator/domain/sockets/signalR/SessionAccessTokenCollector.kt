/*
 * Accepts user sessions and forwards each session's access token to the wrapped collector, or null
 * for a null session.
 */
package pl.lanrator.domain.sockets.signalR

import kotlinx.coroutines.flow.FlowCollector
import pl.lanrator.data.db.UserSession

class SessionAccessTokenCollector(
    private val collector: FlowCollector<String?>,
) : FlowCollector<UserSession?> by FlowCollector<UserSession?>({ value ->
        collector.emit(value?.accessToken)
    })
