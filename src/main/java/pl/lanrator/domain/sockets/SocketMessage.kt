/*
 * Common type for values emitted on the socket messages flows.
 */
package pl.lanrator.domain.sockets

interface SocketMessage
