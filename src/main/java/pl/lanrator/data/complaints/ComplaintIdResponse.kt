/*
 * Pairs a numeric id, defaulting to 0, with a mutable complaint identifier string.
 */
package pl.lanrator.data.complaints

data class ComplaintIdResponse(
    val id: Int = 0,
    var complaintId: String
)
