/*
 * Holds a single shared instance of the alert-data property table with its default, unprefixed
 * mapping.
 */
package pl.lanrator.data.alerts

public val AlertDataEmbed: AlertDataEmbedImpl = AlertDataEmbedImpl()
