/*
 * Shared default instance of the approval-order embed mapping, without any prefix.
 */
package pl.lanrator.data.order.history

val OrderHeaderApprovalOrderEmbed = OrderHeaderApprovalOrderEmbedImpl()
