/*
 * Immutable client budget screen snapshot: loader flag, current contractor or null, trading posts
 * and monthly budget periods.
 */
package pl.lanrator.ui.screens.clientBudget

import pl.lanrator.data.contractor.Contractor
import pl.lanrator.ui.screens.clientBudget.components.BudgetItem

data class ClientBudgetState(
  val showLoader: Boolean = false,
  val currentContractor: Contractor? = null,
  val tradingPosts: List<Contractor> = emptyList(),
  val monthlyPeriods: List<BudgetItem> = emptyList(),
)
