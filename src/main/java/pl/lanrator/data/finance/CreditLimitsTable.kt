/*
 * Exposes one shared CreditLimitsTableImpl with its default, unprefixed mapping.
 */
package pl.lanrator.data.finance

val CreditLimitsTable = CreditLimitsTableImpl()
