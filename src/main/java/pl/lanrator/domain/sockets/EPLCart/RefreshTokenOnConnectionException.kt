/*
 * Asks Fenix to refresh the access token, suspending until that call returns.
 */
package pl.lanrator.domain.sockets.EPLCart

import com.fendedex.fenix.v2.Fenix

internal suspend fun refreshTokenOnConnectionException() {

    Fenix.refreshToken()

}
