/*
 * Gson model of device counts per application type, read from PascalCase JSON keys; each count is
 * nullable, so a missing key leaves null.
 */
package com.fendedex.fenix.v2.data.models

import com.google.gson.annotations.SerializedName

data class ActiveDevices(@SerializedName("MobileApplication") val mobileApplication: Int? = null, @SerializedName("DesktopApplication") val desktopApplication: Int? = null, @SerializedName("WebApplication") val webApplication: Int? = null, @SerializedName("MobileWebApplication") val mobileWebApplication: Int? = null)
