/*
 * Pairs a complaint id with a document's number and url; type is required.
 */
package pl.lanrator.data.complaints

data class ComplaintsListDocument(var complaintId: String = "", var type: ComplaintDocumentType, var number: String = "", var url: String = "")
