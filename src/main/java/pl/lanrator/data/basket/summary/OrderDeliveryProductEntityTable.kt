/*
 * Shared default table descriptor; prefixed variants are separate copies.
 */
package pl.lanrator.data.basket.summary

val OrderDeliveryProductEntityTable = pl.lanrator.data.basket.summary.OrderDeliveryProductEntityTableImpl()
