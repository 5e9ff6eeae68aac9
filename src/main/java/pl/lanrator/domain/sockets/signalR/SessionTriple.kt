/*
 * Packs the three values, in this order, into the Triple that AccessTokenChangeCollector
 * destructures.
 */
package pl.lanrator.domain.sockets.signalR

private fun toSessionTriple(enableListeningRequested: Boolean, connectionState: SignalRSocketHandler.ConnectionState, accessToken: String?) = Triple(enableListeningRequested, connectionState, accessToken)
