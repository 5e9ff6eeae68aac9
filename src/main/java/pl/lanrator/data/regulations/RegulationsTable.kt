/*
 * Exposes one shared RegulationsTableImpl instance built with its default column mapping.
 */
package pl.lanrator.data.regulations

val RegulationsTable = RegulationsTableImpl()
