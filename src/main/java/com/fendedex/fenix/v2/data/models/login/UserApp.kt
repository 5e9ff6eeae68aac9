/*
 * Describes one application entry of a user as Gson reads it from PascalCase JSON keys; every
 * field is nullable and the timestamp stays an unparsed string.
 */
package com.fendedex.fenix.v2.data.models.login

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserApp(
    @SerializedName("AppId")
    val appId: String?,
    @SerializedName("AppName")
    val appName: String?,
    @SerializedName("AppUserStatus")
    val appUserStatus: String?,
    @SerializedName("AppUserStatusMessage")
    val appUserStatusMessage: String?,
    @SerializedName("PreviousLoginTimestamp")
    val previousLoginTimestamp: String?
) : Serializable
