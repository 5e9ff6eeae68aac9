/*
 * Shared default instance of the user session table with its default column mapping.
 */
package pl.lanrator.data.db

val UserSessionTable = UserSessionTableImpl()
