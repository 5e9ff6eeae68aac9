/*
 * Exposes one shared default ContactReplacementEmbedImpl for building queries.
 */
package pl.lanrator.data.contact

val ContactReplacementEmbed = ContactReplacementEmbedImpl()
