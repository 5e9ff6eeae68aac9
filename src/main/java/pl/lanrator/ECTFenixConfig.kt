package pl.lanrator

import com.fendedex.fenix.v2.FenixEndpoints

/**
 * Server addresses and scopes come from the build preset at construction time, so they follow
 * whichever preset the build selected.
 */
internal class ECTFenixConfig : Config(
    baseUrl = BuildConfig.PRESET.api.base.address,
    baseLoginUrl = BuildConfig.PRESET.apiLogin.address,
    clientId = "YOUR_CLIENT_ID",
    clientLoginId = "YOUR_LOGIN_CLIENT_ID",
    scope = BuildConfig.PRESET.scope.address,
    tokenScope = BuildConfig.PRESET.scope.tokenScope,
    endpoints = FenixEndpoints(
        appInfoEndPoint = "/connect/userinfo",
        getUserInfo = "api/Application/E360ApplicationInfo/",
        getStateAppForUserLogin = "/api/UserApplication/VerifyUserAppAccessRevocation",
        deleteAccountAppForUser = "/api/UserApplication/RevokeUserApplicationAccess",
        getPasswordPolicyExp = "api/password/policyExpressions",
        getIsPasswordExpired = "api/UserForm/GetRequiredFields",
        setRegisterUserData = "api/UserForm/SaveUserData",
        sendCodeAboutRegistration = "api/UserForm/SendCode",
        sendUserData = "api/UserForm/SendUserData",
        getPasswordConditions = "api/password/PolicyExpressions",
        forgotPasswordByCode = "changePasswordByToken",
        forgotPasswordByLogin = "api/password/reset",
        forgotPasswordVerifyCode = "api/password/verifycode",
        changePassword = "/api/password/change",
        checkChangingPassword = "Api/password/RequiredChange",
        forsedChangePassword = "Api/password/UserChange",
        getEplAdress = "notification/api/notification/"

    ),
    appLogo = R.mipmap.ic_launcher_round
)
