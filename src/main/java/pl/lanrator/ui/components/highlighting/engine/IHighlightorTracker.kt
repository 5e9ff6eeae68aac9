/*
 * Contract for the highlight tracker: screens register element data and top-bar heights, observers
 * read both through state flows, and campaign dismissal and open checks are suspending calls.
 */
package pl.lanrator.ui.components.highlighting.engine

import kotlinx.coroutines.flow.StateFlow

interface IHighlightorTracker {
    val topBarHeight: StateFlow<Int>
    val data: StateFlow<Map<String, HighlightorTracker.HighlightorElementData>>

    suspend fun tutorialOnDismissed(campaignId: String, maxViews: Int)
    suspend fun checkOpenCampaign(campaignId: String): Boolean

    fun trackElement(element: HighlightorTracker.HighlightorElementData)
    fun trackMultipleElement(element: HighlightorTracker.HighlightorElementData)

    fun changeTopBarHeight(height: Int)
    fun changeAdditionalTopBarHeight(height: Int)
    fun changeExtraTopBarHeight(height: Int)

    fun setAdditionalTrackerItems(key: String, value: Float)
}
