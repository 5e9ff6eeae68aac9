package pl.lanrator.data.documents

/**
 * Data class storing one [document] with the list of [complaintReasons].
 */
data class DocumentWithComplaintReasons(
    val document: Document,
    val complaintReasons: List<ComplaintReasons>
)
