/*
 * Builds a JSON body that lists document ids under the "documents" key, either from a list or from
 * one invoice or document.
 */
package pl.lanrator.data.documents

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.concession.Invoice

data class DocumentDownloadFile(
    @SerializedName(value = "documents")
    val ids: List<String?>
) {
    /**
     * Each secondary constructor wraps one id in a one-element list, and a null id stays in the
     * list as a null element.
     */
    constructor(invoice: Invoice) : this(listOf(invoice.documentId))
    constructor(document: Document) : this(listOf(document.documentHeaderId))
}
