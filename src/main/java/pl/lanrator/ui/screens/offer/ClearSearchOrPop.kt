/*
 * From the bottom bar, leaves search mode and clears the phrase; otherwise pops the screen if
 * possible.
 */
package pl.lanrator.ui.screens.offer

import pl.lanrator.ui.navigation.HurtNavigator

internal suspend fun clearSearchOrPop(pushFromBottomBar: Boolean, model: OfferScreenViewModel, navigator: HurtNavigator) {
    if (pushFromBottomBar) {
        model.deactivateSearchMode()
        model.onPhraseChanged("", true)
    } else if (navigator.canPop) navigator.pop()
}
