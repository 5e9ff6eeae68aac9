/*
 * Gson reads the JSON "sub" key into this nullable property.
 */
package com.fendedex.fenix.v1.data.model.userInfo

import com.google.gson.annotations.SerializedName

data class Act(
    @SerializedName("sub")
    var sub: String?
)
