package com.fendedex.fenix.v2.domain.user

import java.io.Serializable

/**
 * Holds data user login validation
 *
 * @property login user login
 * @property password user password
 * @property refreshToken refresh token
 * @property rememberMe informs if login and password should be remembered
 * @property fillCredentials informs if credential fields should be populated automatically
 */
data class FenixLoginCredentials(
    val login: String? = null,
    var password: String? = null,
    val refreshToken: String? = null,
    val rememberMe: Boolean = false,
    val fillCredentials: Boolean = rememberMe,
) : Serializable
