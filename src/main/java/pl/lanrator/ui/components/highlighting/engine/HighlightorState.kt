/*
 * Holds the observable state of a highlight tutorial shown in a bottom sheet. startTutorial asks
 * the view model whether a campaign may be shown, then resolves it and computes the display id of
 * its first item. After that it marks the state ACTIVE, stops scrolling and expands the sheet, and
 * changeStep recomputes the id for later items. onDismissed reports the dismissal to the view
 * model and clears the campaign. The Saver keeps the state value, campaign id and display id
 * across recreation.
 */
package pl.lanrator.ui.components.highlighting.engine

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.ui.components.bottomSheet.BottomSheetState

class HighlightorState(
    val bottomSheetState: BottomSheetState,
    private val defaultValue: HighlightorStateValue,
    private val campaignId: String?,
    private val defaultDisplayHighlightorId: String?
): KoinComponent {
    /**
     * Resolved at construction, so a restored state gets its campaign back from its saved id.
     */
    private val _campaign = MutableStateFlow(HighlightorCampaign.getCampaign(campaignId))
    val campaign = _campaign.asStateFlow()

    private val _displayHighlightorId = MutableStateFlow(defaultDisplayHighlightorId)
    val displayHighlightorId = _displayHighlightorId.asStateFlow()

    private val _state = MutableStateFlow(defaultValue)
    val state = _state.asStateFlow()

    private val _customTracker = MutableStateFlow<Boolean>(false)
    val customTracker = _customTracker.asStateFlow()

    private val viewModel by inject<HighlightorViewModel>()

    val scrollActive = MutableStateFlow(true)

    companion object {
        private fun saveState(scope: SaverScope, state: HighlightorState) = mapOf(
            "defaultValue" to state.state.value,
            "campaignId" to state.campaign.value?.campaignId,
            "defaultDisplayHighlightorId" to state.displayHighlightorId.value
        )

        // The bottom sheet state is not in the saved map, so the caller supplies it again on
        // restore.
        private fun restoreState(state: BottomSheetState, restored: Map<String, Any?>) = HighlightorState(
            state,
            restored["defaultValue"] as HighlightorStateValue,
            restored["campaignId"] as String?,
            restored["defaultDisplayHighlightorId"] as String?
        )

        fun Saver(bottomSheetState: BottomSheetState): Saver<HighlightorState, *> {
            return Saver(
                save = { saveState(this, it) },
                restore = { restoreState(bottomSheetState, it) }
            )
        }
    }

    init {
        // When the campaign resolves and has content, this replaces the given display id with the
        // one for item 0, built without a custom id.
        generateId()
    }

    private fun afterTutorial() {
        campaign.value?.let { viewModel.tutorialOnDismissed(it.campaignId, it.maxViews) }
    }

    private suspend fun configureCampaign(
        campaignId: String?,
        customId: String?,
        onError: (suspend ()->Unit),
        onDone: (suspend ()->Unit)
    ) {
        _campaign.value = HighlightorCampaign.getCampaign(campaignId)
        _customTracker.value = customId != null
        generateId(customId = customId)

        if (_campaign.value != null)
            onDone()
        else
            onError()
    }

    private fun generateId(step: Int = 0, customId: String? = null) {
        val contentLength = campaign.value?.content?.size ?: 0

        // Steps outside the content leave the display id unchanged: with three items,
        // changeStep(3) does nothing.
        if (step < contentLength && campaign.value != null) {
            val data = campaign.value?.content?.getOrNull(step)
            _displayHighlightorId.value = HighlightorCampaign.generateId(data, customId)
        }
    }

    private fun resetVariables() {
        // Every reset, including one after a failed start, ends in AFTER_TUTORIAL rather than
        // INACTIVE.
        _state.value = HighlightorStateValue.AFTER_TUTORIAL
        scrollActive.value = true
        _campaign.value = null
        _displayHighlightorId.value = null
    }

    fun changeStep(step: Int) {
        generateId(step)
    }

    suspend fun checkVisibleTutorial(campaignId: String?) = viewModel.visibleTutorial(campaignId)

    fun onDismissed() {
        // Must run before resetVariables, which clears the campaign that afterTutorial reads.
        afterTutorial()
        resetVariables()
    }

    suspend fun startTutorial(campaignId: String?, customId: String? = null) {
        // Return if a tutorial is already active
        if (state.value == HighlightorStateValue.ACTIVE)
            return

        // configureCampaign runs only when the view model allows this campaign, and its onError
        // resets if no bean exists under the campaign id.
        if (viewModel.visibleTutorial(campaignId)) {
            configureCampaign(
                campaignId,
                customId,
                onError = {
                    resetVariables()
                },
                onDone = {
                    _state.value = HighlightorStateValue.ACTIVE
                    scrollActive.value = false

                    bottomSheetState.expand()
                }
            )
            return
        }
        // A start refused by the view model clears any previous campaign, except when still in the
        // initial INACTIVE state.
        if (state.value != HighlightorStateValue.INACTIVE)
            resetVariables()
    }
}
