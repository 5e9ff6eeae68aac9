/*
 * Shared single instance of the table description for ComplaintIdResponse rows.
 */
package pl.lanrator.data.complaints

val ComplaintIdResponseTable = ComplaintIdResponseTableImpl()
