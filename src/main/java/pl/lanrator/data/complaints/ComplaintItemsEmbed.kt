/*
 * Shared single instance of the embedded description for ComplaintItems.
 */
package pl.lanrator.data.complaints

val ComplaintItemsEmbed = ComplaintItemsEmbedImpl()
