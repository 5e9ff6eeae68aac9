/*
 * Keeps the client budget screen's state in one MutableStateFlow and exposes it read-only as
 * state. fetchData fills the data fields. The contractor is read from UserService in a
 * screenModelScope coroutine on the IO dispatcher, with showLoader raised around that read.
 * Trading posts and monthly periods are fixed lists written on the calling thread. Every write
 * replaces the state with a copied ClientBudgetState inside update.
 */
package pl.lanrator.ui.screens.clientBudget

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.data.contractor.Address
import pl.lanrator.data.contractor.Contractor
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.clientBudget.components.BudgetItem

/**
 * Koin's Factory builds a new instance on each injection, so each instance has its own _state.
 */
@Factory
class ClientBudgetViewModel(
  private val userService: UserService,
) : HurtModel {

  private val _state: MutableStateFlow<ClientBudgetState> =
    MutableStateFlow(ClientBudgetState())

  val state = _state.asStateFlow()

  // The new state is computed inside update, so a write from the other thread in between is not lost.
  fun updateState(body: ClientBudgetState.() -> ClientBudgetState) {
    _state.update { it.body() }
  }

  fun onValueChange(value: String) {
    if (value.isEmpty()) return
  }

  /**
   * getContractor only launches a coroutine and returns, so the other two writes can land before
   * the contractor is set. Each write copies only its own field inside update, so none overwrites
   * another.
   */
  fun fetchData() {
    getContractor()
    getTradingPosts()
    getMonthlyPeriods()
  }

  private fun getContractor() {
    screenModelScope.launch(Dispatchers.IO) {
      updateState { copy(showLoader = true) }
      _state.update {
        // Reads the service's contractor once; later changes to it are not followed here.
        it.copy(currentContractor = userService.contractor.value)
      }
      updateState { copy(showLoader = false) }
    }
  }

  private fun getMonthlyPeriods() {
    // Five entries that differ only in their last argument.
    val result = listOf(
      BudgetItem("8000,02 zł", "1779,45 zł", "6309,32 zł", "6177,93 zł", "2012,22 zł", "Maj"),
      BudgetItem("8000,02 zł", "1779,45 zł", "6309,32 zł", "6177,93 zł", "2012,22 zł", "Czerwiec"),
      BudgetItem("8000,02 zł", "1779,45 zł", "6309,32 zł", "6177,93 zł", "2012,22 zł", "Lipiec"),
      BudgetItem("8000,02 zł", "1779,45 zł", "6309,32 zł", "6177,93 zł", "2012,22 zł", "Sierpień"),
      BudgetItem("8000,02 zł", "1779,45 zł", "6309,32 zł", "6177,93 zł", "2012,22 zł", "Wrzesień"),
    )

    updateState { copy(monthlyPeriods = result) }
  }

  private fun getTradingPosts() {
    // Four contractors; only the first omits the third positional argument.
    val result = listOf(
      Contractor(
        "00821931",
        "Name",
        taxNumber = "213123321",
        address = Address("Przykladowo", "ul.Testowa 1", "00-000")
      ),
      Contractor(
        "00821931",
        "Name",
        "Short",
        taxNumber = "213123321",
        address = Address("Przykladowo", "ul.Testowa 1", "00-000")
      ),
      Contractor(
        "00821931",
        "Name",
        "Short",
        taxNumber = "213123321",
        address = Address("Przykladowo", "ul.Testowa 1", "00-000")
      ),
      Contractor(
        "00821931",
        "Name",
        "Short",
        taxNumber = "213123321",
        address = Address("Przykladowo", "ul.Testowa 1", "00-000")
      ),
    )

    updateState { copy(tradingPosts = result) }
  }

  companion object

}
