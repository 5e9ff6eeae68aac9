/*
 * One shared DeliveryEtaDocumentTableImpl with the default mapping, created when this top-level
 * property initializes.
 */
package pl.lanrator.data.delivery

val DeliveryEtaDocumentTable = DeliveryEtaDocumentTableImpl()
