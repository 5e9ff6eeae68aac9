/*
 * Describes an endpoint as an address string and derives parsed HttpUrl forms from it on every
 * access. Being sealed, it can only be implemented in this module and package.
 */
package pl.lanrator

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

sealed interface Server {
    val address: String
    val asUrl: HttpUrl get() = address.toHttpUrl()
    val base: Server
        get() {
            val url = asUrl
            val newAddress = HttpUrl.Builder()
                .host(url.host)
                .scheme(url.scheme)
                .build()
                .toString()
            return SimpleServer(newAddress)
        }

    val endingWithSlash: HttpUrl
        get() {
            val stringUrl = asUrl.toString()
            return (if (stringUrl.endsWith("/")) {
                stringUrl
            } else {
                stringUrl + "/"
            }).toHttpUrl()
        }

    class SimpleServer(override val address: String) : Server
}
