/*
 * Gson model of session counts per application type, read from PascalCase JSON keys; each count is
 * nullable and defaults to null, so an absent key yields null.
 */
package com.fendedex.fenix.v2.data.models

import com.google.gson.annotations.SerializedName

data class ActiveSessions(@SerializedName("MobileApplication") val mobileApplication: Int? = null,
                          @SerializedName("DesktopApplication") val desktopApplication: Int? = null,
                          @SerializedName("WebApplication") val webApplication: Int? = null,
                          @SerializedName("MobileWebApplication") val mobileWebApplication: Int? = null)
