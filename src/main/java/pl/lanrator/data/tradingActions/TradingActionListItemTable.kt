/*
 * Shared default instance of the table; withPrefix returns prefixed copies and leaves it
 * unchanged.
 */
package pl.lanrator.data.tradingActions

val TradingActionListItemTable = TradingActionListItemTableImpl()
