/*
 * Typed key, where T is the type of value stored under it.
 */
package pl.lanrator.domain.sockets

interface SocketKey<T>
