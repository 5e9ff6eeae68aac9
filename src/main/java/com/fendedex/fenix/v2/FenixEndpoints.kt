/*
 * Groups the relative request paths for token, user info, application access, user form and
 * password calls into one value object. Every field has a default, so an instance built with no
 * arguments holds the full standard set.
 */
package com.fendedex.fenix.v2

/**
 * The internal constructor means only code in this module can create an instance. Data class
 * equality compares every path string.
 */
data class FenixEndpoints internal constructor(
    // Auth
    val token: String = "/connect/token",
    val getUserInfo: String = "/connect/userinfo",

    val getApplicationInfo: String = "/api/Application/E360ApplicationInfo/",
    val verifyUserAppAccessRevocation: String = "/api/UserApplication/VerifyUserAppAccessRevocation",
    val revokeUserApplicationAccess: String = "/api/UserApplication/RevokeUserApplicationAccess",

    // User
    val getPasswordRequirements: String = "/api/password/policyExpressions",
    val getRequiredFields: String = "/api/UserForm/GetRequiredFields",
    val saveUserData: String = "/api/UserForm/SaveUserData",
    val sendCode: String = "/api/UserForm/SendCode",
    val validityUserInfo: String = "/api/UserForm/SendUserData",
    val policyExpressions: String = "/api/password/PolicyExpressions",
    val changePasswordByToken: String = "changePasswordByToken",
    // UPS
    val resetPassword: String = "/api/Password/Reset",
    val verifyCode: String = "/api/password/verifycode",
    val changePasswordByCode: String = "/api/password/change",
    val requiredChangePassword: String = "/Api/password/RequiredChange",
    val userChangePassword: String = "/api/password/UserChange",
    val getLoginNotification: String = "/notification/api/notification/",
)
