package pl.lanrator.data.complaints

/**
 * Bundles one complaint with all of its list documents.
 */
data class ComplaintWithDocuments(
    val complaint: Complaints,
    val allDocuments: List<ComplaintsListDocument>
)
