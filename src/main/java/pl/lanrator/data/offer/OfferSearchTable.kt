/*
 * Shared single instance of the OfferSearch table descriptor, built with its default mapping.
 */
package pl.lanrator.data.offer

val OfferSearchTable = OfferSearchTableImpl()
