/*
 * Builds the promotion details top bar and guards its back and basket actions with an exit check.
 * Each button callback first stores its own move in currentNavigation, then runs onUserTryToExit,
 * which may open one of two exit dialogs through shared MutableState flags and call the view
 * model. The move runs at once only when the check returns true. The goesToProduct flag, shared
 * with offer navigation, lets one exit pass unchecked.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import pl.lanrator.data.promotions.withBonus.PromotionWithBonusStatus
import pl.lanrator.data.promotions.withBonus.details.PromotionWithBonusDetails
import pl.lanrator.ui.components.navigation.TopBar
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.basket.BasketScreen

// Stores the back navigation as the pending one, then leaves at once if exiting is allowed.
private class BackClickCallback(
    private val navigator: HurtNavigator,
    private val currentNavigation: MutableState<() -> Unit>,
    private val openExitDialogCondidionsNotMet: MutableState<Boolean>,
    private val viewModel: PromotionWithBonusDetailsViewModel,
    private val openExitDialogPromotionNotActivated: MutableState<Boolean>,
    private val goesToProduct: MutableState<Boolean>,
    private val state: State<PromotionWithBonusDetailsViewModel.PromotionBonusState>,
    private val promotionInfo: State<PromotionWithBonusDetails>,
) : Function0<Unit> {
  public override operator fun invoke() {
    // Saved before the check, so when a dialog opens instead of leaving, currentNavigation already
    // holds the back move rather than an earlier one.
    currentNavigation.value = { navigateBack(navigator) }
    val tryingToExit = onUserTryToExit(openExitDialogCondidionsNotMet, viewModel, openExitDialogPromotionNotActivated, goesToProduct, state, promotionInfo)
    // False means a dialog was opened; the pop then stays pending in currentNavigation.
    if (tryingToExit) {
      navigator.pop()
    }
  }

  private companion object {
    private fun navigateBack(navigator: HurtNavigator) {
            navigator.pop()
        }
  }
}

// Stores the basket navigation as the pending one, then opens the basket at once if exiting is allowed.
private class BasketClickCallback(
    private val navigator: HurtNavigator,
    private val currentNavigation: MutableState<() -> Unit>,
    private val openExitDialogCondidionsNotMet: MutableState<Boolean>,
    private val viewModel: PromotionWithBonusDetailsViewModel,
    private val openExitDialogPromotionNotActivated: MutableState<Boolean>,
    private val goesToProduct: MutableState<Boolean>,
    private val state: State<PromotionWithBonusDetailsViewModel.PromotionBonusState>,
    private val promotionInfo: State<PromotionWithBonusDetails>,
) : Function0<Unit> {
  public override operator fun invoke() {
      // Same order as the back callback: store the basket move first, then check.
      currentNavigation.value = { navigateToBasket(navigator) }
      val tryingToExit = onUserTryToExit(openExitDialogCondidionsNotMet, viewModel, openExitDialogPromotionNotActivated, goesToProduct, state, promotionInfo)
      if (tryingToExit) {
          navigator.push(BasketScreen())
      }
  }

  private companion object {
      private fun navigateToBasket(navigator: HurtNavigator) {
          navigator.push(BasketScreen())
      }
  }
}

/**
 * Draws the TopBar with the two guarded callbacks, which share the same dialog flags and
 * pending-navigation state.
 */
private class PromotionTopBarContent(
    private val navigator: HurtNavigator,
    private val state: State<PromotionWithBonusDetailsViewModel.PromotionBonusState>,
    private val promotionInfo: State<PromotionWithBonusDetails>,
    private val viewModel: PromotionWithBonusDetailsViewModel,
    private val currentNavigation: MutableState<() -> Unit>,
    private val openExitDialogCondidionsNotMet: MutableState<Boolean>,
    private val openExitDialogPromotionNotActivated: MutableState<Boolean>,
    private val goesToProduct: MutableState<Boolean>,
) {
  @Composable
  public operator fun invoke() {
    // Only these four values are remember keys; replacing one of the MutableState holders alone
    // keeps the old callback instances, which still write to the old holders.
    val onBackClick = remember(navigator, state, promotionInfo, viewModel) {
      BackClickCallback(navigator, currentNavigation, openExitDialogCondidionsNotMet, viewModel, openExitDialogPromotionNotActivated, goesToProduct, state, promotionInfo)
    }
    val onLogoClick = remember(navigator, state, promotionInfo, viewModel) {
      BasketClickCallback(navigator, currentNavigation, openExitDialogCondidionsNotMet, viewModel, openExitDialogPromotionNotActivated, goesToProduct, state, promotionInfo)
    }
    TopBar(backAction = onBackClick,
        onBasketClick = onLogoClick)
  }
}

/**
 * True when the screen may be left at once. Leaving for a product never asks; otherwise, as on the
 * screen itself, unsaved count changes of an unfulfilled promotion ask once to confirm, and a
 * promotion ready for activation but not activated asks once to activate it.
 */
private fun onUserTryToExit(
    openExitDialogCondidionsNotMet: MutableState<Boolean>,
    viewModel: PromotionWithBonusDetailsViewModel,
    openExitDialogPromotionNotActivated: MutableState<Boolean>,
    goesToProduct: MutableState<Boolean>,
    state: State<PromotionWithBonusDetailsViewModel.PromotionBonusState>,
    promotionInfo: State<PromotionWithBonusDetails>,
): Boolean {
    // One-shot pass: the flag is cleared before returning, so only the exit right after an offer
    // tap skips the checks, and later exits are checked again.
    if (goesToProduct.value) {
        goesToProduct.value = false
        return true
    }
    val offer = state.value
    val promotion = promotionInfo.value
    // Example: changes made, status not ReadyForActivation, no dialog yet and valueOrdered 12.5
    // opens the conditions dialog; a null valueOrdered counts as 0.0 and falls through.
    if (offer.anyCountChangesMade
        && offer.promotionWithBonusStatus != PromotionWithBonusStatus.ReadyForActivation
        && !offer.exitDialogShown
        && (promotion.valueOrdered ?: 0.0) > 0.0
    ) {
        openExitDialogCondidionsNotMet.value = true
        viewModel.setExitDialogShown()
        return false
    }
    // Past this point the status is ReadyForActivation and no exit dialog has been shown.
    if (offer.promotionWithBonusStatus != PromotionWithBonusStatus.ReadyForActivation || offer.exitDialogShown) {
        return true
    }
    // A null isActive counts as not active here, so the screen is left at once.
    if (promotion.isActive != true) {
        return true
    }
    // Only a ReadyForActivation promotion with isActive true and no earlier dialog reaches this;
    // the view model is told the dialog was shown and navigation waits.
    openExitDialogPromotionNotActivated.value = true
    viewModel.setExitDialogShown()
    return false
}
