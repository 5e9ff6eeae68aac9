/*
 * Reports the local now() value as network time, with accuracy 1 and zero acquisition time.
 */
package pl.lanrator.domain.time

import pl.lanrator.ui.base.now

class MockLocalNetworkTimeImpl : NetworkTimeSource {
    override suspend fun aquireTime(): NetworkTimeSource.NetworkTime {
        return NetworkTimeSource.NetworkTime(
            now(),
            1,
            0
        )
    }
}
