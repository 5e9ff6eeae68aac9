/*
 * Holds session and device counts read by Gson from a JSON response, with each property bound to
 * its JSON key by @SerializedName.
 */
package com.fendedex.fenix.v2.data.models

import com.google.gson.annotations.SerializedName

data class SessionResponse(
    @SerializedName("activeSessions")
    val activeSessions: ActiveSessions?,

    @SerializedName("activeSessionsCount")
    val activeSessionsCount: Int? = null,

    @SerializedName("activeDevices")
    val activeDevices: ActiveDevices?,

    @SerializedName("activeDevicesCount")
    val activeDevicesCount: Int? = null,

    @SerializedName("activeDevicesPeriod")
    val activeDevicesPeriod: Int? = null
)
