/*
 * Mutable holder of login, password, refresh token and the reMemberMe flag, all defaulting to
 * null.
 */
package com.fendedex.fenix.v1.data.model.user

class FenixLoginDataImport(
        var login: String? = null,
        var password: String? = null,
        var refreshToken: String? = null,
        var reMemberMe: Boolean? = null

)
