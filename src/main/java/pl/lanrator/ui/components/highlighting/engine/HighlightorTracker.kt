/*
 * Records where UI elements sit on screen for a highlight overlay, works out the combined top bar
 * height, and decides from stored view counts whether a highlight campaign may be shown. Each
 * tracked node's layout callback builds an element record and sends it either straight into the
 * published map or into a buffer that a background collector merges after a short debounce. The
 * top bar height is the sum of three separately set parts, recombined whenever any part changes. A
 * campaign opens only while its own view count is below its limit and every campaign it depends on
 * has reached its limit; each dismissal adds one view.
 */
package pl.lanrator.ui.components.highlighting.engine

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.lanrator.Cfg
import pl.lanrator.data.highlighting.HighlightingEntity
import pl.lanrator.domain.database.dao.HighlightingDao
import pl.lanrator.domain.database.dao.UserSessionDao
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.dp
import pl.lanrator.domain.globalKoin

/**
 * Both collectors started in init run on GlobalScope, so they keep running for as long as the
 * process lives.
 */
class HighlightorTracker(
    private val userSessionDao: UserSessionDao,
    private val highlightingDao: HighlightingDao
) : IHighlightorTracker {

    /**
     * Keys are HighlightorElementData.elementId, so a repeated report for the same element
     * replaces its old entry.
     */
    private val _data = MutableStateFlow<Map<String, HighlightorElementData>>(emptyMap())
    override val data = _data.asStateFlow()

    /**
     * Starts at 120, the same value as globalTopBarHeight with both extra parts at 0, so it is
     * already correct before the combine emits.
     */
    private val _topBarHeight = MutableStateFlow(120)
    override val topBarHeight = _topBarHeight.asStateFlow()

    // dodawane przez trackMultipleElement, scalane do data po debounce
    private val multipleItems = MutableStateFlow<Map<String, HighlightorElementData>>(emptyMap())

    // dodawane przez trackElement
    private val simpleItems = MutableStateFlow<Map<String, HighlightorElementData>>(emptyMap())

    /**
     * Base part of the published height; the other two parts are added to it.
     */
    private val globalTopBarHeight = MutableStateFlow(120)

    private val additionalTopBarHeight = MutableStateFlow(0)

    private val extraTopBarHeight = MutableStateFlow(0)

    private val _additionalTrackerItems = MutableStateFlow<Map<String, Float>>(emptyMap())
    private val additionalTrackerItems = _additionalTrackerItems.asStateFlow()

    init {
        GlobalScope.launch(Dispatchers.IO) {
            // debounce(3) waits until no element has been buffered for 3 ms, and collectLatest
            // cancels an unfinished merge when a newer buffer arrives.
            multipleItems
                .debounce(3)
                .collectLatest { newItems ->
                    if (newItems.isNotEmpty()) {
                        // Rebuilds data from the simple items plus this batch only, so buffered
                        // items merged earlier that are not in this batch disappear from data.
                        _data.update { simpleItems.value + newItems }
                        // Removing the merged entries leaves only those added since; an empty
                        // emission is ignored by the isNotEmpty check.
                        multipleItems.update { current -> current.filter { (key, value) -> newItems[key] != value } }
                    }
                }
        }

        GlobalScope.launch(Dispatchers.IO) {
            // The sum is written inside the combine transform, and the empty collectLatest only
            // keeps the flow running. For example, 120 + 40 + 0 publishes 160.
            combine(globalTopBarHeight, additionalTopBarHeight, extraTopBarHeight) { globalTpBar, additionalTopBar, extraTopBar ->
                _topBarHeight.value = globalTpBar + additionalTopBar + extraTopBar
            }.collectLatest {
            }
        }
    }

    override fun changeAdditionalTopBarHeight(height: Int) {
        additionalTopBarHeight.value = height
    }

    override fun changeExtraTopBarHeight(height: Int) {
        extraTopBarHeight.value = height
    }

    override fun changeTopBarHeight(height: Int) {
        globalTopBarHeight.value = height
    }

    override suspend fun checkOpenCampaign(campaignId: String): Boolean {
        // When the feature flag is off, every campaign is reported closed.
        if (!Cfg.Flags.highlightorEnabled) return false

        val user = userSessionDao.current() ?: return false
        val campaign = HighlightorCampaign.getCampaign(campaignId) ?: return false

        var requiredNotCompleted = false
        // map is used only to visit each entry. A required campaign with no stored record, or with
        // views below maxViews, blocks this one. An empty requirement list blocks nothing.
        campaign.requiredToDisplayCampaign.map { dc ->
            val required = highlightingDao.get("${dc.campaignId}.${user.login}")
            if (required == null) {
                requiredNotCompleted = true
            } else if (required.views < required.maxViews) {
                requiredNotCompleted = true
            }
        }
        if (requiredNotCompleted) {
            // dopoki nie poprzednie biezace kampanie beda zaliczone postepu to retunr false
            return false
        }

        val entity = highlightingDao.get("$campaignId.${user.login}")
        // A campaign never dismissed has no record and opens. At views 2 of maxViews 3 it opens;
        // at 3 of 3 it stays closed.
        return entity == null || entity.views < entity.maxViews
    }

    override fun setAdditionalTrackerItems(key: String, value: Float) {
        // Setting a key again replaces its earlier value.
        _additionalTrackerItems.value = _additionalTrackerItems.value + (key to value)
    }

    override fun trackElement(element: HighlightorElementData) {
        // Written to both maps so the element shows in data at once and also survives the next
        // merge of buffered items.
        simpleItems.update { it + (element.elementId to element) }
        _data.update { it + (element.elementId to element) }
    }

    override fun trackMultipleElement(element: HighlightorElementData) {
        // Only buffered here; it reaches data after the debounce in init.
        multipleItems.update { it + (element.elementId to element) }
    }

    override suspend fun tutorialOnDismissed(
        campaignId: String,
        maxViews: Int
    ) {
        val usr = userSessionDao.current() ?: return

        // The record key is campaignId and login joined by a dot. The first dismissal stores views
        // 1 with the given maxViews. Later dismissals add 1 and keep the stored maxViews, ignoring
        // the argument.
        highlightingDao.get("$campaignId.${usr.login}").let { ht ->
            highlightingDao.upsertHighlighting(
                HighlightingEntity(
                    id = ht?.id ?: ("$campaignId.${usr.login}"),
                    views = if (ht != null) ht.views + 1 else 1,
                    maxViews = ht?.maxViews ?: maxViews
                )
            )
        }

    }

    /**
     * Holds one element's root-relative position, pixel size and drawing options. Only elementId
     * and the public fields are exposed.
     */
    data class HighlightorElementData(
        private val id: String,
        val position: Offset,
        val enabled: Boolean,
        val size: IntSize,
        private val multipleItems: Boolean,
        private val listStateItemIndex: String?,
        val ignoreTopBarOverlap: Boolean,
        private val createCustomTrackerForItem: Boolean,
        val cornerRadius: CornerRadius,
        val paddingValues: PaddingValues
    ) {
        /**
         * For example, id "btn" and index "3" give "btn/3", so the same id in different list rows
         * gets separate entries. A null index becomes the text "null".
         */
        val elementId = "$id/$listStateItemIndex"
    }

    companion object
}

/**
 * Reports this node's root-relative bounds to the tracker after every layout pass, so the stored entry
 * follows scrolling and resizing. The tracker defaults to the root Koin scope instance, so all
 * tracked elements share one map unless a caller passes another.
 */
fun Modifier.trackHighlightor(
    id: String,
    enabled: Boolean = true,
    cornerRadius: CornerRadius = CornerRadius.Zero,
    paddingValues: PaddingValues = PaddingValues(0.dp, 0.dp),
    multipleItems: Boolean = false,
    listStateItemIndex: String? = null,
    createCustomTrackerForItem: Boolean = false,
    ignoreTopBarOverlap: Boolean = false,
    highlightorTracker: IHighlightorTracker = globalKoin.get(),
) = onGloballyPositioned { pos ->
        trackPosition(
            id,
            enabled,
            multipleItems,
            listStateItemIndex,
            ignoreTopBarOverlap,
            createCustomTrackerForItem,
            cornerRadius,
            paddingValues,
            highlightorTracker,
            pos
        )
}

/**
 * Called on every layout pass of the node, so the stored bounds follow movement.
 */
private fun trackPosition(
    id: String,
    enabled: Boolean,
    multipleItems: Boolean,
    listStateItemIndex: String?,
    ignoreTopBarOverlap: Boolean,
    createCustomTrackerForItem: Boolean,
    cornerRadius: CornerRadius,
    paddingValues: PaddingValues,
    tracker: IHighlightorTracker,
    coordinates: LayoutCoordinates
) {
    // Root coordinates, the same space the overlay canvas subtracts its own positionInRoot from.
    val pos = coordinates.positionInRoot()
    // LayoutCoordinates.size is measured in pixels, not dp.
    val size = coordinates.size
    val data = HighlightorTracker.HighlightorElementData(
        id = id,
        position = pos,
        enabled = enabled,
        size = size,
        multipleItems = multipleItems,
        listStateItemIndex = listStateItemIndex,
        ignoreTopBarOverlap = ignoreTopBarOverlap,
        createCustomTrackerForItem = createCustomTrackerForItem,
        cornerRadius = cornerRadius,
        paddingValues = paddingValues
    )

    // The multipleItems flag decides whether the record is published at once or buffered for the
    // debounced merge.
    if (multipleItems) tracker.trackMultipleElement(data)
    else tracker.trackElement(data)
}
