/*
 * Gson builds the top of a three-level tree here: an object's type, id and name, then its
 * Attribute list, where each Attribute carries its own AttributeValues list.
 */
package com.fendedex.fenix.v1.data.model.userInfo

import com.google.gson.annotations.SerializedName

data class UserAttributes(
    @SerializedName("Type")
    var type: String?,
    @SerializedName("ObjectId")
    var objectId: Int?,
    @SerializedName("ObjectName")
    var objectName: String?,
    @SerializedName("Attributes")
    var attributes: List<Attribute>?
)
