/*
 * Holds a user profile that Gson fills from a JSON reply using the SerializedName keys, and
 * derives two flags from it. Status and FormStatus are parsed by their own adapters, and the two
 * computed properties read only those fields to signal a needed password change or profile update.
 */
package com.fendedex.fenix.v2.data.models.login

import com.fendedex.fenix.v2.domain.rest.adapters.SsoUserStatusAdapter
import com.fendedex.fenix.v2.domain.rest.adapters.UserStatusAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable lets a parsed instance travel as one object; status is a var, so it can be
 * reassigned after parsing.
 */
data class UserInfoResponse(
    @SerializedName("UserId") val userId: Int?,
    @SerializedName("UserGUID") val userGuid: String?,
    @SerializedName("Login") val login: String?,
    @SerializedName("FirstName") val firstName: String?,
    @SerializedName("LastName") val lastName: String?,
    @SerializedName("Email") val email: String?,
    @SerializedName("Phone") val phone: String?,
    @SerializedName("Status")
    @JsonAdapter(SsoUserStatusAdapter::class) var status: FenixSsoUserStatus,
    @SerializedName("StatusMessage") val statusMessage: String?,
    @SerializedName("GroupId") val groupId: Int?,
    @SerializedName("GroupName") val groupName: String?,
    @SerializedName("SuccessLastLoginTime") val successLastLoginTime: String?,
    @SerializedName("UserApps") val userApps: List<UserApp>,
    @SerializedName("DaysUntilPassChange") val daysUntilPassChange: Int?,
    @SerializedName("ShowUpcomingPassChangeNotification") val showUpcomingPassChangeNotification: Boolean?,
    @SerializedName("FormStatus")
    @JsonAdapter(UserStatusAdapter::class) val formStatus: FenixUserStatus,
    @SerializedName("UserAttributes") val userAttributes: List<UserAttribute>,
    @SerializedName("sub") val sub: String?
) : Serializable {

    /**
     * Recomputed on every read: true when status matches any of the five listed password statuses,
     * e.g. PASSWORD_EXPIRED_CHANGE_REQUIRED, false for every other status.
     */
    val requiresPasswordChange: Boolean
        get() =
        listOf(
            FenixSsoUserStatus.PASSWORD_NEW_USER_CHANGE_REQUIRED,
            FenixSsoUserStatus.PASSWORD_EXPIRED_CHANGE_REQUIRED,
            FenixSsoUserStatus.PASSWORD_RESET_BY_USER,
            FenixSsoUserStatus.PASSWORD_RESET_BY_ADMIN,
            FenixSsoUserStatus.PASSWORD_ADMIN_RESET_CHANGE_REQUIRED
        ).contains(
            status
        )

    /**
     * True only when formStatus is NEW_USER; any other form status gives false.
     */
    val requiresUserInfoUpdate: Boolean
        get() =
        listOf(FenixUserStatus.NEW_USER).contains(formStatus)
}
