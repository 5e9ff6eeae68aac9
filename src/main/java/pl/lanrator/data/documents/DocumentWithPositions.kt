package pl.lanrator.data.documents

/**
 * Data class storing one [document] with the list of [position].
 */
data class DocumentWithPositions(
    val document: Document,
    val position: List<DocumentPosition>
)
