/*
 * Gson-mapped contact record with helpers that place a contact into one role category.
 */
package pl.lanrator.data.contact

import com.google.gson.annotations.SerializedName

data class Contact(
    val id: Int = 0,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("Type")
    val type: ContactType?,
    @SerializedName("TypeName")
    val typeName: String?,
    @SerializedName("Profession")
    val profession: String?,
    @SerializedName("PhoneNumber")
    val phoneNumber: String? = null,
    @SerializedName("Email")
    val email: String? = null,
    @SerializedName("TradingPostId")
    val tradingPostId: String?,
    @SerializedName("SalesChannelId")
    val salesChannelId: String?,
    @SerializedName("MainSalesRepresentative")
    val mainSalesRepresentative: Boolean?,
    @SerializedName("Replacement")
    val replacement: ContactReplacement? = null,
) {
    /**
     * A null mainSalesRepresentative counts as false.
     */
    fun isAssistant(): Boolean = mainSalesRepresentative ?: false

    /**
     * When isAssistant is true, this and the next two checks are all false. Otherwise at most one
     * of them holds, decided by type.
     */
    fun isTechSupport(): Boolean = type == ContactType.TechSupport && !isAssistant()

    fun isCustomerSupport(): Boolean = type == ContactType.CustomerSupport && !isAssistant()

    /**
     * A Type missing from the JSON leaves type null, which this treats as an additional contact.
     */
    fun isAdditionalContact(): Boolean = type == null && !isAssistant()
}
