/*
 * Models one dashboard leaflet whose fields Gson reads from and writes to capitalised JSON keys,
 * and which can also go through Java serialization.
 */
package pl.lanrator.data.dashboard

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import pl.lanrator.data.tallerio.LeafletBadge
import pl.lanrator.data.offer.SalesChannelType

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor and keys
 * missing from the JSON leave fields at 0 or null. autoIncrement and salesChannel have no
 * SerializedName, so they use their own names as keys. autoIncrement is the only var. Java
 * serialization works only if LeafletBadge and SalesChannelType are serializable too.
 */
data class DashboardLeaflet(
    var autoIncrement: Int = 0,
    @SerializedName("LeafletId")
    val leafletId: Int = 0,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("FirstPageId")
    val firstPageId: Int? = null,
    @SerializedName("Type")
    val type: String? = null,
    @SerializedName("DateFrom")
    val dateFrom: Long? = null,
    @SerializedName("DateTo")
    val dateTo: Long? = null,
    @SerializedName("Modified")
    val modified: Long? = null,
    @SerializedName("OnDashboard")
    val onDashboard: Int = 0,
    @SerializedName("ShowBoxMob")
    val showBoxMob: Int = 0,
    @SerializedName("PagesCount")
    val pagesCount: Int = 0,
    @SerializedName("Range")
    val range: String? = null,
    @SerializedName("FirstPageFile")
    val firstPageFile: String? = null,
    @SerializedName("FirstPageBgFile")
    val firstPageBgFile: String? = null,
    @SerializedName("FirstPageJpgFile")
    val firstPageJpgFile: String? = null,
    @SerializedName("TypeName")
    val typeName: String? = null,
    @SerializedName("Department")
    val department: String? = null,
    @SerializedName("TypeOrder")
    val typeOrder: Int = 0,
    @SerializedName("Badge")
    val badge: LeafletBadge? = null,
    val salesChannel: SalesChannelType? = null,
) : Serializable
