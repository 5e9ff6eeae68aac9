/*
 * Holds one banner as Gson reads it from JSON. Each annotated property is bound to its capitalised
 * key, and the class implements Serializable so a whole banner can be written with Java
 * serialization.
 */
package pl.lanrator.data.dashboard

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.offer.SalesChannelType
import java.io.Serializable

/**
 * Every property has a default, so the class can be built with no arguments. salesChannel and
 * wasBannerDisplayed have no SerializedName, so Gson binds them to keys spelled like the property
 * names. The numeric SalesChannel key fills salesChannelFromApi instead.
 */
data class Banner(

    @SerializedName("Id")
    var id: String = "",

    @SerializedName("CampaignId")
    var campaignId: String? = null,

    @SerializedName("HtmlContent")
    var htmlContent: String? = null,

    @SerializedName("ContractorId")
    var contractorId: String? = null,

    @SerializedName("ActionKey")
    var actionKey: String? = null,

    @SerializedName("ActionId")
    var actionId: String? = null,

    @SerializedName("TemplateId")
    var templateId: Int? = null,

    @SerializedName("CampaignType")
    var campaignType: BannerCampaignType? = null,

    @SerializedName("MarketingArea")
    var marketingArea: BannerMarketingArea? = null,

    @SerializedName("BannerTarget")
    var bannerTarget: BannerTarget? = null,

    @SerializedName("SalesChannel")
    var salesChannelFromApi: Int? = null,

    var salesChannel: List<SalesChannelType>? = emptyList(),

    @SerializedName("Type")
    var type: BannerType? = null,

    @SerializedName("Placement")
    var placement: BannerPlacement? = null,

    @SerializedName("DateFromUtc")
    var dateFromUtc: Long? = null,

    @SerializedName("DateToUtc")
    var dateToUtc: Long? = null,

    @SerializedName("MaxViews")
    var maxViews: Int? = null,

    @SerializedName("Views")
    var views: Int? = 0,

    @SerializedName("Path")
    var path: String? = null,

    @SerializedName("PromotionName")
    var promotionName: String? = null,

    var wasBannerDisplayed: Boolean? = false

) : Serializable
