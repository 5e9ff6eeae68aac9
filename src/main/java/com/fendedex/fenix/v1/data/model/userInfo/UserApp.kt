/*
 * Gson maps a JSON object's "AppId", "AppName", "AppUserStatus" and "AppUserStatusMessage" keys
 * into one app entry; every property is nullable, so absent keys stay null.
 */
package com.fendedex.fenix.v1.data.model.userInfo

import com.google.gson.annotations.SerializedName

data class UserApp(
    @SerializedName("AppId")
    var appId: Int?,
    @SerializedName("AppName")
    var appName: String?,
    @SerializedName("AppUserStatus")
    var appUserStatus: String?,
    @SerializedName("AppUserStatusMessage")
    var appUserStatusMessage: String?
)
