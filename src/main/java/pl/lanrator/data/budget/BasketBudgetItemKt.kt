/*
 * Declares one top-level constant, reached from Java through BasketBudgetItemKt.
 */
@file:JvmName("BasketBudgetItemKt")

package pl.lanrator.data.budget

const val REDUCE_BUDGET_STEP_VALUE = 0.1
