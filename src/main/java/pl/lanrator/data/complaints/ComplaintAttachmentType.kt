/*
 * Complaint attachment stages, each holding the integer value the API uses.
 */
package pl.lanrator.data.complaints

enum class ComplaintAttachmentType(val apiValue: Int) {
	ORIGINAL(1),
	FIRST_APPEAL(2),
	SECOND_APPEAL(3),
}
