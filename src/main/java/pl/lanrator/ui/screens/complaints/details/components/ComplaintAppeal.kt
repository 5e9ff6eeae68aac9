/*
 * Holds the details of one complaint appeal as an immutable value, with every field defaulted so
 * an instance can be built with no arguments. Amounts are kept as preformatted display strings,
 * dates as nullable epoch values, and documents and corrections as lists of string pairs; the
 * companion holds a private sample instance.
 */
package pl.lanrator.ui.screens.complaints.details.components

import pl.lanrator.data.complaints.ComplaintResolution
import pl.lanrator.data.complaints.ComplaintStatus
import pl.lanrator.ui.base.nowUtcEpoch

data class ComplaintAppeal(
  val resolution: ComplaintResolution = ComplaintResolution.Undefined,
  val status: ComplaintStatus = ComplaintStatus.UNDEFINED,
  val decisionDate: Long? = null,
  val createdDate: Long? = null,
  val comment: String = "",
  val clientComment: String = "",

  val complaintReason: String = "",
  val shortageReason: String = "",

  val amountOnDocument: String = "",
  val amountToReturn: String = "",
  val amountOfReturnable: String = "",
  val amountOfTransporters: String = "",

  val netPrice: Double? = null,

  val customerComplaintId: Int? = null,

  val documents: List<Pair<String, String>> = emptyList(),
  val corrections: List<Pair<String, String>> = emptyList()
) {
  companion object {
    /**
     * Both dates call nowUtcEpoch once, when the companion is initialized with the class, so the
     * sample keeps those times for the rest of the process.
     */
    private val MOCK = ComplaintAppeal(
      resolution = ComplaintResolution.NotIncluded,
      status = ComplaintStatus.COMPLETED,
      decisionDate = nowUtcEpoch(),
      createdDate = nowUtcEpoch(),
      comment = "##USRTEST/20231012: sprawdzono na monitringu",
      complaintReason = "Brak towaru w dostawie",
      shortageReason = "Brak nadwyżki magazynowej",
      amountOnDocument = "12 szt.",
      amountToReturn = "2 szt.",
      amountOfReturnable = "-",
      amountOfTransporters = "-",
      documents = listOf("a" to "a","a" to "a","a" to "a","a" to "a","a" to "a"),
      corrections = listOf("a" to "a")
    )
  }
}
