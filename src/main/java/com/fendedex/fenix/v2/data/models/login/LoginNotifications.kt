/*
 * Wrapper holding a success flag, null by default, and notification items, empty by default.
 */
package com.fendedex.fenix.v2.data.models.login

import com.google.gson.annotations.SerializedName

data class LoginNotifications(
    @SerializedName("isSuccess")
    val isSuccess: Boolean? = null,
    @SerializedName("items")
    val items: List<LoginNotificationItem> = emptyList()
)
