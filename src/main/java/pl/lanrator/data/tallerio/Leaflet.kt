/*
 * Describes one leaflet as Gson reads it from JSON, with each field bound to the key named in its
 * SerializedName annotation, the badge held as a nested LeafletBadge and the sales channels held
 * as a list. It implements java.io.Serializable so instances can go through Java serialization.
 */
package pl.lanrator.data.tallerio

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import pl.lanrator.data.offer.SalesChannelType

/**
 * Every parameter has a default, so keys missing from the JSON keep these values. autoIncrement
 * has no annotation, so it binds only to a key spelled autoIncrement, and it is the only mutable
 * field.
 */
data class Leaflet(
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
    val onDashboard: Int? = 0,

    @SerializedName("ShowBoxMob")
    val showBoxMob: Int? = 0,

    @SerializedName("PagesCount")
    val pagesCount: Int? = 0,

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
    val typeOrder: Int? = 0,

    @SerializedName("Badge")
    val badge: LeafletBadge? = null,

    @SerializedName("SalesChannels")
    val salesChannels: List<SalesChannelType>? = emptyList()
) : Serializable
