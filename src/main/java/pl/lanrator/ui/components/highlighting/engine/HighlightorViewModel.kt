/*
 * Bridges a screen and the tracker: a dismissal is handed off to an IO coroutine so the caller
 * returns at once, while the visibility check suspends the caller.
 */
package pl.lanrator.ui.components.highlighting.engine

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.ui.base.HurtModel

@Factory
class HighlightorViewModel(private val highlightorTracker: IHighlightorTracker) : HurtModel {
    fun tutorialOnDismissed(campaignId: String, maxViews: Int) {
        screenModelScope.launch(Dispatchers.IO) {
            highlightorTracker.tutorialOnDismissed(campaignId, maxViews)
        }
    }

    suspend fun visibleTutorial(campaignId: String?): Boolean {
        // A null id short-circuits to false without querying the tracker.
        return campaignId != null && highlightorTracker.checkOpenCampaign(campaignId)
    }
}
