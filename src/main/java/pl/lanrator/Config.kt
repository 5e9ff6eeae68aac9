/*
 * Holds the connection settings for the Fenix login client: base and login URLs, client ids,
 * scopes, endpoint paths and the app logo resource.
 */
package pl.lanrator

import androidx.annotation.DrawableRes

import com.fendedex.fenix.v2.FenixEndpoints

abstract class Config(
    val baseUrl: String,
    val baseLoginUrl: String,
    val clientId: String,
    val clientLoginId: String,
    val scope: String,
    val tokenScope: String,
    val endpoints: FenixEndpoints,
    @DrawableRes val appLogo: Int
)
