/*
 * Lists the three kinds of complaint document: document, correction and delivery.
 */
package pl.lanrator.data.complaints

enum class ComplaintDocumentType {
    DOCUMENT,
    CORRECTION,
    DELIVERY,
}
