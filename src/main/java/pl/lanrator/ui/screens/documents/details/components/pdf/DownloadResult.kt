/*
 * Holds one download outcome: the document, the file entry and result, which is true or the thrown
 * error. equals and hashCode use all three fields, the private document included. Two outcomes for
 * the same file with the same result are therefore equal, and a StateFlow will not emit the
 * second.
 */
package pl.lanrator.ui.screens.documents.details.components.pdf

import pl.lanrator.data.documentLas.DocumentFile
import pl.lanrator.data.documents.Document

class DownloadResult(
    private val document: Document?,
    val item: DocumentFile,
    val result: Any
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadResult) return false

        if (document != other.document) return false
        if (item != other.item) return false
        if (result != other.result) return false

        return true
    }

    override fun hashCode(): Int {
        var result1 = document?.hashCode() ?: 0
        result1 = 31 * result1 + item.hashCode()
        result1 = 31 * result1 + result.hashCode()
        return result1
    }

    override fun toString(): String {
        return "DownloadResult(document=$document, item=$item, result=$result)"
    }
}
