/*
 * Gson-mapped inbox message in which every serialized field is nullable. The unannotated selected
 * flag defaults to false. Two values are derived on each access: an icon drawable for the sales
 * channel, and a Validity built from the from and to dates.
 */
package pl.lanrator.data.inbox

import com.google.gson.annotations.SerializedName

import pl.lanrator.R

data class InboxItem(
    @SerializedName("Id")
    val id: String?,
    @SerializedName("ExternalMessageId")
    val externalMessageId: Int?,
    @SerializedName("ContractorId")
    val contractorId: String?,
    @SerializedName("Type")
    val type: MessageType?,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("Content")
    val content: String?,
    @SerializedName("Active")
    val active: Boolean?,
    @SerializedName("Read")
    val read: Boolean?,
    @SerializedName("Saved")
    val saved: Boolean?,
    @SerializedName("FromDate")
    val fromDate: MessageDate?,
    @SerializedName("ToDate")
    val toDate: MessageDate?,
    @SerializedName("Created")
    val created: MessageDate?,
    @SerializedName("ActionKey")
    val actionKey: String?,
    @SerializedName("CampaignId")
    val campaingId: String?,
    @SerializedName("SalesChannel")
    val saleChannel: InboxSalesChannel?,
    @SerializedName("ShortMessage")
    val shortMessage: String?,
    val selected: Boolean = false
) {
    /**
     * Only HALL and DELIVERY resolve to icons. A null channel or any other value yields null, so
     * callers must handle a missing icon.
     */
    val salesChannelIcon: Int? get() {
        return when (saleChannel) {
            null -> null
            InboxSalesChannel.HALL -> R.drawable.icon_shopping_hall
            InboxSalesChannel.DELIVERY -> R.drawable.icon_delivery_bus
            else -> null
        }
    }

    /**
     * A missing from or to date passes null into Validity for that bound.
     */
    val validity: Validity get() {
        return Validity(fromDate?.unixDate, toDate?.unixDate)
    }
}
