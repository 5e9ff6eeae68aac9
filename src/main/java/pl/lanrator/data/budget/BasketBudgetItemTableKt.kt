/*
 * Exposes one shared table description, built with the default unprefixed mapping.
 */
@file:JvmName("BasketBudgetItemTableKt")

package pl.lanrator.data.budget

val BasketBudgetItemTable = BasketBudgetItemTableImpl()
