package pl.lanrator.domain.sockets.EPLCart

/**
 * Pairs the three latest values into one Triple so a single collector sees them together; it keeps
 * them in the given order and changes nothing.
 */
internal class AccessTokenTripleCombiner : suspend (Boolean, EPLCartSocketHandler.ConnectionState, String?) -> Triple<Boolean, EPLCartSocketHandler.ConnectionState, String?> {
    override suspend fun invoke(
        p1: Boolean,
        p2: EPLCartSocketHandler.ConnectionState,
        p3: String?
    ): Triple<Boolean, EPLCartSocketHandler.ConnectionState, String?> {
        return Triple(p1, p2, p3)
    }
}
