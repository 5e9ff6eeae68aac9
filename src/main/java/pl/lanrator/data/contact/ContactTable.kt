/*
 * Exposes one shared ContactTableImpl built from the default mapping.
 */
package pl.lanrator.data.contact

val ContactTable = ContactTableImpl()
