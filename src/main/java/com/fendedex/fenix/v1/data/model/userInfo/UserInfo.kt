/*
 * Holds one user's account record as decoded from JSON by Gson. Each @SerializedName key maps a
 * JSON field onto a Kotlin property. Every property is nullable and mutable, so a key missing from
 * the JSON leaves its property null.
 */
package com.fendedex.fenix.v1.data.model.userInfo

import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys by exact spelling and case, so "act" and "sub" are lowercase while the rest
 * are capitalized. Property names may differ from their keys, as sudoOUserId reads "SUDOUserId".
 * Both lists may also hold null elements.
 */
data class UserInfo(
    @SerializedName("UserId")
    var userId: Int?,

    @SerializedName("UserGUID")
    var userGuid: String?,

    @SerializedName("Login")
    var login: String?,

    @SerializedName("FirstName")
    var firstName: String?,

    @SerializedName("LastName")
    var lastName: String?,

    @SerializedName("Email")
    var email: String?,

    @SerializedName("Phone")
    var phone: String?,

    @SerializedName("GroupId")
    var groupId: Int?,

    @SerializedName("GroupName")
    var groupName: String?,

    @SerializedName("Status")
    var status: String?,

    @SerializedName("StatusMessage")
    var statusMessage: String?,

    @SerializedName("UserApps")
    var userApps: List<UserApp?>?,

    @SerializedName("UserAttributes")
    var userAttributes: List<UserAttributes?>?,

    @SerializedName("ShowUpcomingPassChangeNotification")
    var showUpcomingPassChangeNotification: Boolean?,

    @SerializedName("DaysUntilPassChange")
    var daysUntilPassChange: Int?,

    @SerializedName("act")
    var act: Act?,

    @SerializedName("SUDOUserId")
    var sudoOUserId: Int?,

    @SerializedName("sub")
    var sub: String?
)
