/*
 * From the bottom bar, only leaves search mode and keeps the phrase; otherwise pops when possible.
 */
package pl.lanrator.ui.screens.offer

import pl.lanrator.ui.navigation.HurtNavigator

internal suspend fun deactivateSearchOrPop(pushFromBottomBar: Boolean, model: OfferScreenViewModel, navigator: HurtNavigator) {
    if (pushFromBottomBar) model.deactivateSearchMode()
    else if (navigator.canPop) navigator.pop()
}
