/*
 * Packs the flag, connection state and access token into one Triple, in the order
 * AccessTokenChangeCollector destructures them.
 */
package pl.lanrator.domain.sockets.EPLCart

internal class AccessTokenTripleCombiner : suspend (Boolean, EPLCartSocketHandler.ConnectionState, String?) -> Triple<Boolean, EPLCartSocketHandler.ConnectionState, String?> {
    override suspend fun invoke(
        enabled: Boolean,
        state: EPLCartSocketHandler.ConnectionState,
        accessToken: String?
    ): Triple<Boolean, EPLCartSocketHandler.ConnectionState, String?> {
        return Triple(enabled, state, accessToken)
    }
}
