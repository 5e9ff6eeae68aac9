/*
 * Holds one product line of a complaint: product, invoice, amounts, values, reason, type and
 * attached photos, mostly as mutable properties. Equality and hashing look only at productId and
 * reason, so positions that differ in amounts or photos match in sets, maps and contains checks.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import pl.lanrator.data.complaints.ComplaintReason
import pl.lanrator.data.complaints.ComplaintTypeItem
import pl.lanrator.data.complaints.SendComplaintPhotoResponse
import pl.lanrator.data.deals.MeasureUnit

/**
 * The generated copy and toString still use every property; only equals and hashCode are
 * overridden.
 */
data class NewComplaintPositions(
    var productId: String? = null,
    var productName: String? = null,
    var productImage: String? = null,
    var invoiceNumber: String? = null,
    var amountToReturn: Double? = 0.0,
    var amountOnDocument: Double? = 0.0,
    var amountBottlesToReturn: Int? = null,
    var amountTransportersToReturn: Int? = null,
    var bottlesPerTransport: Int? = null,
    var ammountOfPackages: Int? = null,
    var netValue: Double? = 0.0,
    var requestedNetValue: Double? = 0.0,
    var documentValue: Double? = 0.0,
    var reason: ComplaintReason? = null,
    var attachedPhotos: List<SendComplaintPhotoResponse>? = emptyList(),
    var expiryDate: Long? = null,
    var reasonDescription: String? = null,
    var complaintType: ComplaintTypeItem? = null,
    val isUltraFresh: Boolean = false,
    val isCentralWarehouse: Boolean = false,
    val phoneNumber: String? = null,
    val numberOfPackages: Int? = null,
    val measureUnit: MeasureUnit? = null
) {
    // Positions are identified by product and complaint reason only.
    override fun equals(other: Any?): Boolean {
        // Two positions with null productId and the same reason are equal.
        return other is NewComplaintPositions && this.productId == other.productId && this.reason == other.reason
    }

    override fun hashCode(): Int {
        // Hashing a list of the same two values keeps hashCode consistent with equals; both are
        // var, so changing either changes the hash.
        return listOf(
            productId,
            reason
        ).hashCode()
    }
}
