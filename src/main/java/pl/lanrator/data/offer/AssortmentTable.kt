/*
 * Exposes one shared AssortmentTableImpl built with the default column mapping.
 */
package pl.lanrator.data.offer

val AssortmentTable: AssortmentTableImpl = AssortmentTableImpl()
