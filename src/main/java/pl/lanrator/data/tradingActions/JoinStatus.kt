/*
 * Join state that Gson reads from the strings 0 to 3 in the join_status key.
 */
package pl.lanrator.data.tradingActions

import com.google.gson.annotations.SerializedName

enum class JoinStatus {
    @SerializedName("0") SIGN_UP_FOR_ACTION,
    @SerializedName("1") CHECK_DETAILS,
    @SerializedName("2") CHECK_THE_RESULT,
    @SerializedName("3") REGISTRATION_COMING_SOON
}
