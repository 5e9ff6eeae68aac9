/*
 * Password reminder reply read from the Message and Success keys; the Success value lands in
 * status, and both may be null.
 */
package com.fendedex.fenix.v2.data.models.password.remind

import com.google.gson.annotations.SerializedName

data class RemindPasswordResponse(

    @SerializedName("Message")
    val message: String?,

    @SerializedName("Success")
    val status: Boolean?
)
