/*
 * Mutable holder of login, access token and reMemberMe, all defaulting to null.
 */
package com.fendedex.fenix.v1.data.model.user

class FenixTokenExchangeImport(
        var login: String? = null,
        var accessToken: String? = null,
        var reMemberMe: Boolean? = null
)
