/*
 * Turns a session flow into a flow of access tokens, with one value per session and null when the
 * session is null.
 */
package pl.lanrator.domain.sockets.signalR

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import pl.lanrator.data.db.UserSession

class SessionAccessTokenFlow(
    private val upstream: Flow<UserSession?>,
) : Flow<String?> by (
        upstream.transform { value ->
            emit(value?.accessToken)
        }
        )
