/*
 * Shared table descriptor instance, built with the default column mapping.
 */
package pl.lanrator.data.documents

val ComplaintReasonsTable = ComplaintReasonsTableImpl()
