/*
 * Defines the invoice record that Gson reads from and writes to JSON, with each field bound to a
 * capitalized JSON key through @SerializedName. The class also implements Serializable.
 */
package pl.lanrator.data.concession

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import pl.lanrator.data.finance.Status

data class Invoice (
        val autoIncrement: Int = 0,
        @SerializedName ("Id") val id: Int? = null,
        @SerializedName ("DocumentId") val documentId: String? = null,
        @SerializedName ("DocumentTypeName") val documentTypeName: String? = null,
        @SerializedName ("DateOfIssue") val dateOfIssue: Long? = null,
        @SerializedName ("DateOfPayment") val dateOfPayment: Long?= null,
        @SerializedName ("UntilDateOfPayment") val untilDateOfPayment: String? = null,
        @SerializedName ("PaymentMethod") val paymentMethod: String? = null,
        @SerializedName ("ValueOfDocument") val valueOfDocument: Double? = null,
        @SerializedName ("ValueToBePaid") val valueToBePaid: Double? = null,
        @SerializedName ("ValuePaid") val valuePaid: Double? = null,
        @SerializedName ("TradingPostId") val tradingPostId: Int? = null,
        @SerializedName ("Type") val type: String? = null,
        @SerializedName ("SalesChannel") val salesChannel: InvoicesSalesChannel? = null,
        @SerializedName ("Status") val status: Status? = null,
        @SerializedName ("Files") val files: InvoiceFile? = null,
        @SerializedName ("IsInDokNag") val isInDokNag: Boolean?  = null

):   Serializable
{
}
