/*
 * Holds the settings for the Fenix login flow: URLs, client ids, scopes, app version and display
 * modes, plus optional suspend providers for app and device ids.
 */
package com.fendedex.fenix.v2

data class FenixConfig(
    val baseUrl: String,
    val baseLoginUrl: String,
    val clientId: String,
    val clientLoginId: String,
    val scope: String,
    val tokenScope: String,
    val appVersionName: String,
    val rememberMode: FenixRememberMode = FenixRememberMode.FILL_LOGIN_AND_PASSWORD,
    val registerMode: FenixRegisterMode = FenixRegisterMode.AUTO,
    val endpoints: FenixEndpoints = FenixEndpoints(),
    val errorUpsDescription: FenixErrorUpsDescription = FenixErrorUpsDescription.SHOW_ONLY_UUID,
    val contactFooterVisibilityOnRemindLoginPage: FenixContactFooterVisibility = FenixContactFooterVisibility.SHOWN,
    val osSystem: String = "Android",
    val inDebug: Boolean = false,
    val appId: (suspend () -> String?)? = null,
    val deviceId: (suspend () -> String)? = null,
    val deviceIdGroup: List<String> = listOf(
        "pl.fendedex.fenixdemo",
        "pl.fendedex.fenix.fenixbemo"
    )
) {
    /**
     * Built from the shared Fenix.config, not this instance, so scope "a" and clientLoginId "b"
     * there give "a/b".
     */
    val loginClientIdWithScope: String
        get() = "${Fenix.config.scope}/${Fenix.config.clientLoginId}"

    companion object {
        /**
         * Instance with the seven required strings empty and every other field left at its
         * default.
         */
        val EMPTY = FenixConfig("", "", "", "", "", "", "")
    }
}
