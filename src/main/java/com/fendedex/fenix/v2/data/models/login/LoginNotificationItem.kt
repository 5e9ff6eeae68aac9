/*
 * Notification entry parsed by Gson; every field defaults to null, including created, which is
 * kept as a raw string.
 */
package com.fendedex.fenix.v2.data.models.login

import com.google.gson.annotations.SerializedName

data class LoginNotificationItem(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("created")
    val created: String? = null
)
