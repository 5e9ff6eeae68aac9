/*
 * Holds one document record read from JSON, with each annotated property mapped to the JSON key in
 * its SerializedName. Amounts, flags and text fields stay null when absent, dates are numeric and
 * default to 0, and the position and complaint reason lists are read only once.
 */
package pl.lanrator.data.documents

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor; Gson can
 * build through it, and keys missing from the JSON keep these defaults. autoIncrement has no
 * SerializedName, so it matches under its own name.
 */
data class Document(

  var autoIncrement: Int = 0,

  @SerializedName("DocumentHeaderId")
  var documentHeaderId: String? = null,

  @SerializedName("ContractorId")
  var contractorId: String? = null,

  @SerializedName("PayerId")
  var payerId: String? = null,

  @SerializedName("DisplayInvoiceNumber")
  var displayInvoiceNumber: String? = null,

  @SerializedName("VisibleRelatesToInvoice")
  var visibleRelatesToInvoice: String? = null,

  @SerializedName("Date")
  var date: Long = 0,

  @SerializedName("PaymentDate")
  var paymentDate: Long = 0,

  @SerializedName("NetAmount")
  var netAmount: Double? = null,

  @SerializedName("Vat")
  var vat: Double? = null,

  @SerializedName("GrossAmount")
  var grossAmount: Double? = null,

  @SerializedName("Type")
  var type: String? = null,

  @SerializedName("BusinessUnit")
  var businessUnit: String? = null,

  @SerializedName("AssignmentDocument")
  var assignmentDocument: String? = null,

  @SerializedName("SplitPayment")
  var splitPayment: Boolean? = null,

  @SerializedName("SalesChannelType")
  var salesChannel: SalesChannel? = null,

  @SerializedName("OrderNumber")
  var orderNumber: String? = null,

  @SerializedName("TradingPost")
  var tradingPost: String? = null,

  @SerializedName("TradingPostNumber")
  var tradingPostNumber: String? = null,

  @SerializedName("TradingPostAbbreviation")
  var tradingPostAbbreviation: String? = null,

  @SerializedName("Tin")
  var tin: String? = null,

  @SerializedName("ComplaintFresh")
  var complaintFresh: Boolean? = null,

  @SerializedName("PossibleToComplain")
  var possibleToComplain: Boolean? = null,

  @SerializedName("RelatesToInvoice")
  var relatesToInvoice: String? = null,

  @SerializedName("Positions")
  val positions: List<DocumentPosition>? = null,

  @SerializedName("AvailableComplaintReasons")
  val complaintReasons: List<ComplaintReasons>? = null

) : Serializable {

  // Returns true only when relatesToInvoice holds at least one character; a null or empty value
  // gives false.
  fun isVatCorrection(): Boolean = !relatesToInvoice.isNullOrEmpty()
}
