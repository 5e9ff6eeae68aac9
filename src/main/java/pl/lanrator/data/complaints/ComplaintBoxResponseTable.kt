/*
 * Single shared descriptor for ComplaintBoxResponse, built once with the default mapping.
 */
package pl.lanrator.data.complaints

val ComplaintBoxResponseTable = ComplaintBoxResponseTableImpl()
