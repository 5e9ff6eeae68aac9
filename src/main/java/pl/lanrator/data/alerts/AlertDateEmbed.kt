/*
 * Holds a single shared instance of the alert-date property table with its default mapping.
 */
package pl.lanrator.data.alerts

public val AlertDateEmbed: AlertDateEmbedImpl = AlertDateEmbedImpl()
