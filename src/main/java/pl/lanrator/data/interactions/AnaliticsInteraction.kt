/*
 * Describes one analytics interaction event as a Gson-mapped record. Each JSON key comes from the
 * property's SerializedName, not its Kotlin name, so type is written as interactionType and
 * productId as sku. Fixed defaults fill system, business unit, platform and mobile system. The
 * caller must supply the device, user and sales channel values and the interaction type.
 */
package pl.lanrator.data.interactions

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.ui.base.nowServerTimeEpoch
import java.util.UUID

/**
 * Each construction draws a new random UUID for id and calls nowServerTimeEpoch() for date. The
 * trailing var fields start null and may be set after construction.
 */
data class AnaliticsInteraction(
    @SerializedName("id")
    val id: String = UUID.randomUUID().toString(),
    @SerializedName("__batchId")
    val batchId: String = "",
    @SerializedName("system")
    val system: String = "Epl",
    @SerializedName("businessUnit")
    val businessUnit: String = "E360",
    @SerializedName("date")
    val date: Long = nowServerTimeEpoch(),
    @SerializedName("platform")
    val platform: String = "Mobile",
    @SerializedName("mobileSystem")
    val mobileSystem: String = "Android",
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("sapContractor")
    val contractor: String?,
    @SerializedName("department")
    val department: String?,
    @SerializedName("salesChannel")
    val salesChannel: SalesChannelType?,
    @SerializedName("userLogin")
    val userLogin: String?,
    @SerializedName("userType")
    val userType: String?,
    @SerializedName("userRank")
    val userRank: String?,
    @SerializedName("interactionType")
    val type: String,
    @SerializedName("sku")
    var productId: String? = null,
    @SerializedName("objectId")
    var objectId:String? = null,
    @SerializedName("info")
    var info1: String? = null,
    @SerializedName("infoExtended")
    var info2: String? = null,
    @SerializedName("additionalData")
    var additionalData: List<Map<String, Any?>>? = null,
    @SerializedName("page")
    var page:String? = null,
    @SerializedName("placementId")
    var placementId:String? = null,
    @SerializedName("subPlacementId")
    var subPlacementId:String? = null,
    @SerializedName("campaignId")
    var campaignId:String? = null




    )
