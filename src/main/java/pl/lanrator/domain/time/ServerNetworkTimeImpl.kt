package pl.lanrator.domain.time

import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.ui.base.now

class ServerNetworkTimeImpl(private val apiHurt: ApiHurt) : NetworkTimeSource {
    override suspend fun aquireTime(): NetworkTimeSource.NetworkTime {
        val start = now()
        val timestamp = apiHurt.serverTime().timestamp
        val end = now()
        // Timestamps below year 3000 in seconds are treated as seconds and converted to millis
        val millis = timestamp.takeIf { it < 32503680000 }?.times(1000) ?: timestamp
        val took = end - start


        return NetworkTimeSource.NetworkTime(
            millis,
            1000 + took,
            took
        )
    }

    companion object
}
