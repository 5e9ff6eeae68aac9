/*
 * Shared ClientBudgetTableImpl instance built with the default column mapping.
 */
package pl.lanrator.data.budget

val ClientBudgetTable = ClientBudgetTableImpl()
