/*
 * Builds the login configuration for the current build. The base URL, login URL and both scopes
 * come from BuildConfig.PRESET, while the client ids, endpoint paths and launcher icon are fixed
 * here.
 */
package pl.lanrator

import com.fendedex.fenix.v2.FenixEndpoints

/**
 * Hosts and scopes are read through PRESET's server entries, so a build with another preset gets
 * other hosts and scopes without changes to this class. baseUrl comes from the base entry of
 * PRESET.api, and tokenScope is a separate field of the same scope entry that supplies scope.
 */
internal class ECTFenixConfig : Config(
    baseUrl = BuildConfig.PRESET.api.base.address,
    baseLoginUrl = BuildConfig.PRESET.apiLogin.address,
    clientId = "YOUR_CLIENT_ID",
    clientLoginId = "YOUR_LOGIN_CLIENT_ID",
    scope = BuildConfig.PRESET.scope.address,
    tokenScope = BuildConfig.PRESET.scope.tokenScope,
    endpoints = FenixEndpoints(
        getUserInfo = "/connect/userinfo",
        getApplicationInfo = "api/Application/E360ApplicationInfo/",
        verifyUserAppAccessRevocation = "/api/UserApplication/VerifyUserAppAccessRevocation",
        revokeUserApplicationAccess = "/api/UserApplication/RevokeUserApplicationAccess",
        getPasswordRequirements = "api/password/policyExpressions",
        getRequiredFields = "api/UserForm/GetRequiredFields",
        saveUserData = "api/UserForm/SaveUserData",
        sendCode = "api/UserForm/SendCode",
        validityUserInfo = "api/UserForm/SendUserData",
        policyExpressions = "api/password/PolicyExpressions",
        changePasswordByToken = "changePasswordByToken",
        resetPassword = "api/password/reset",
        verifyCode = "api/password/verifycode",
        changePasswordByCode = "/api/password/change",
        requiredChangePassword = "Api/password/RequiredChange",
        userChangePassword = "Api/password/UserChange",
        getLoginNotification = "notification/api/notification/"

    ),
    appLogo = R.mipmap.ic_launcher_round
)
