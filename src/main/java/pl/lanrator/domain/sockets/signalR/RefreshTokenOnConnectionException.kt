/*
 * Suspends while asking the imported token service to refresh.
 */
package pl.lanrator.domain.sockets.signalR

import com.fendedex.fenix.v2.Fenix

private suspend fun refreshTokenOnConnectionException() { Fenix.refreshToken() }
