/*
 * Maps each emitted session to its access token, passing null on for a null session.
 */
package pl.lanrator.domain.sockets.EPLCart

import kotlinx.coroutines.flow.FlowCollector
import pl.lanrator.data.db.UserSession

class SessionAccessTokenCollector(
    private val downstream: FlowCollector<String?>
) : FlowCollector<UserSession?> {

    override suspend fun emit(value: UserSession?) {
        downstream.emit(value?.accessToken)
    }
}
