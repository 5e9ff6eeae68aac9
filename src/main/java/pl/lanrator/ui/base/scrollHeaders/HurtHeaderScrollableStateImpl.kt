package pl.lanrator.ui.base.scrollHeaders

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HurtHeaderScrollableStateImpl(
    private val headers: List<Any>,
) : HurtHeaderScrollableState {

    private var listSize = 0
    private var currentOffset = 0f
    private var scope: CoroutineScope? = null
    /**
     * Set only by inicializeHeaderState; any scroll method or updateIsViewScrolled called before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var listState: LazyListState

    private val isViewScrolledState: MutableState<Boolean> = mutableStateOf(false)

    override var isViewScrolled: Boolean
        get() = isViewScrolledState.value
        set(value) {
            isViewScrolledState.value = value
        }

    override var headersState: SnapshotStateMap<Any, HeaderScrollState> = mutableStateMapOf()
        private set

    private val backgroundGrayedState: MutableState<Boolean> = mutableStateOf(false)
    private val keyboardHideState: MutableState<Boolean> = mutableStateOf(false)
    private val allHeaderHideState: MutableState<Boolean> = mutableStateOf(false)

    override var backgroundGrayed: Boolean
        get() = backgroundGrayedState.value
        set(value) {
            backgroundGrayedState.value = value
        }

     var keyboardHide: Boolean
        get() = keyboardHideState.value
        set(value) {
            keyboardHideState.value = value
        }

    var allHeaderHide: Boolean
        get() = allHeaderHideState.value
        set(value) {
            allHeaderHideState.value = value
        }

    private var saveFirstScroolState = true
    private var saveCustomScrollState: List<Any> = emptyList()
    private var defaultHeadersState: List<HeaderScrollState> = emptyList()

    private var scroolAccess = true
    private var stateBeforeScroll = HeaderScrollState.EXPANDED
    private var stateBeforeScrollAllHeaders: SnapshotStateMap<Any, HeaderScrollState> = mutableStateMapOf()

    // Ta funkcja iteruje przez wszystkie stany nagłówków kolekcji headersState i
    // sprawdza, czy przynajmniej jeden z nich ma stan EXPANDED. Jeśli znajdzie takiego,
    // ustawi allHeaderHide na false, w przeciwnym razie na true.
    private fun checkAllHide() {
        var isAllHide = true
        for (i in headers.indices) {
            // A header with no entry in headersState counts as not expanded.
            if (headersState[headers[i]] == HeaderScrollState.EXPANDED) {
                isAllHide = false
            }
        }
        // Becomes true when no header is EXPANDED, including when headers is empty.
        allHeaderHide = isAllHide
    }

    // Ta funkcja na podstawie tego czy nagłówek jest w stanie hidden, czy jest scrollowana apka i czy jest jeden nagłówek w grze
    // ustala czy nagłówek jest przesuwany, czy wyłącznie odkrywany
    override fun changeCardState(header: Any, state: HeaderScrollState) {
        updateIsViewScrolled()

        // Reopens the collapse latch, so the next qualifying gesture can hide the headers again.
        scroolAccess = true
        // A hidden header opened while the list is scrolled, with more than one item, becomes the
        // only visible header, and the background and keyboard flags are raised. In every other
        // case only that header's state changes and both flags are cleared.
        if (headersState[header] == HeaderScrollState.HIDDEN && isViewScrolled && state == HeaderScrollState.EXPANDED && listSize > 1) {
            backgroundGrayed = true
            keyboardHide = true
            toogleExpandAndHideRemaining(header)
        } else {
            backgroundGrayed = false
            keyboardHide = false
            toogleToState(header, state)
        }
    }

    /**
     * Clears the grayed overlay and keyboard flag and hides every header, including the one
     * changeCardState expanded alone.
     */
    fun disableBackgroundGrayed() {
        backgroundGrayed = false
        keyboardHide = false
        toggleAllHide()
    }

    override fun inicializeHeaderState(listState: LazyListState, defaultHeadersState: List<HeaderScrollState>, saveCustomScrollState: List<Any>, scope: CoroutineScope) {
        this.listState = listState
        this.defaultHeadersState = defaultHeadersState
        this.scope = scope
        this.saveCustomScrollState = saveCustomScrollState

        updateIsViewScrolled()

        for (i in headers.indices) {
            // defaultHeadersState is read by header index, so it needs at least headers.size
            // entries or this throws IndexOutOfBoundsException.
            headersState[headers[i]] = defaultHeadersState[i]
        }
    }

    override fun scroolWithGestures(offset: Float) {
        updateIsViewScrolled()

        var anyHeaderNotHidden = false
        for (i in headers.indices) {
            if (headersState[headers[i]] != HeaderScrollState.HIDDEN) {
                anyHeaderNotHidden = true
            }
        }

        // Collapses only when the offset went down since the last call, the list sits exactly at
        // its top, no overlay is grayed, some header is still shown, and the latch is open.
        // Clearing the latch makes this fire once per gesture until a later branch reopens it.
        if (currentOffset > offset && !backgroundGrayed && listState.firstVisibleItemScrollOffset == 0 && listState.firstVisibleItemIndex == 0 && anyHeaderNotHidden && scroolAccess) { // scama dawac headery
            scroolAccess = false
            // Remembers the states before they are all set to HIDDEN, so the expand helpers can
            // restore them. A key not yet in headersState is saved as EXPANDED.
            if (saveCustomScrollState.isNotEmpty()) {
                saveCustomScrollState.forEach {
                    val currentHeaderState: HeaderScrollState = headersState[it] ?: HeaderScrollState.EXPANDED
                    stateBeforeScrollAllHeaders[it] = currentHeaderState
                }
            } else if (saveFirstScroolState) {
                // Throws on an empty headers list.
                stateBeforeScroll = headersState[headers[0]] ?: HeaderScrollState.EXPANDED
            }
            toggleAllHide()
            // Moves the list off item 0 after hiding the headers, so the at-top checks no longer
            // match and the gesture does not collapse again.
            scope?.launch {
                listState.scrollToItem(1)
            }
        } else if (listState.firstVisibleItemScrollOffset == 0 && listState.firstVisibleItemIndex == 0 && listState.canScrollForward && listSize >= 2) { // zmien ze ma dawac headery mli scroola
            scroolAccess = true
        } else if (listState.firstVisibleItemScrollOffset == 0 && listState.firstVisibleItemIndex == 0 && listState.canScrollForward && listSize < 2) {
            scroolAccess = true
            if (saveCustomScrollState.isNotEmpty()) {
                toggleAllExpandWithCustomElements()
            } else if (saveFirstScroolState) {
                toggleAllExpandWithCustomFirstElement()
            } else {
                toggleAllExpand()
            }
        } else if (!listState.canScrollForward && currentOffset < offset && listSize < 2) {
            scroolAccess = true
            toggleAllExpand()
        }
        // Kept for the next call, where comparing it with the new offset gives the gesture
        // direction.
        currentOffset = offset
    }

    override fun scroolWithoutGestures() {
        updateIsViewScrolled()

        // Hides once when the list leaves its top, and saves states the same way as
        // scroolWithGestures. Back at the top with room to scroll, it restores them.
        if ((!(listState.firstVisibleItemScrollOffset == 0 && listState.firstVisibleItemIndex == 0)) && scroolAccess) {
            scroolAccess = false
            if (saveCustomScrollState.isNotEmpty()) {
                saveCustomScrollState.forEach {
                    val currentHeaderState: HeaderScrollState = headersState[it] ?: HeaderScrollState.EXPANDED
                    stateBeforeScrollAllHeaders[it] = currentHeaderState
                }
            } else if (saveFirstScroolState) {
                stateBeforeScroll = headersState[headers[0]] ?: HeaderScrollState.EXPANDED
            }
            toggleAllHide()
        } else if (listState.firstVisibleItemScrollOffset == 0 && listState.firstVisibleItemIndex == 0 && listState.canScrollForward) { // zmien ze ma dawac headery mli scroola
            scroolAccess = true
            if (saveCustomScrollState.isNotEmpty()) {
                toggleAllExpandWithCustomElements()
            } else if (saveFirstScroolState){
                toggleAllExpandWithCustomFirstElement()
            } else {
                toggleAllExpand()
            }
        }
    }

    /**
     * listSize gates the single-header paths in changeCardState and scroolWithGestures. Values
     * below 2 disable the grayed-overlay expand.
     */
    fun setListSize(listSize: Int) {
        this.listSize = listSize
    }

    // Ta funkcja ustawia wszystkie stany nagłówków w kolekcji headersState na EXPANDED.
    // Następnie sprawdza, czy wszystkie nagłówki są ukryte.
    override fun toggleAllExpand() {
        for (i in headers.indices) {
            headersState[headers[i]] = HeaderScrollState.EXPANDED
        }
        checkAllHide()
    }

    // Ta dziwna funkcja ustawia wszystkie stany nagłówków w kolekcji headersState na EXPANDED, ale jeśli mamy zdefiniowane własne elementy rozwijane to iteruje po nich
    // i przywraca ich stan sprzed przewinięcia. Po wszystkim sprawdza czy jest jakiś rozwinięty stan.
    override fun toggleAllExpandWithCustomElements() {
        // Builds the result in a separate map so that headersState gets exactly one write per
        // header. Saved keys that are not in headers are ignored by the copy below.
        val newHeadersState = mutableStateMapOf<Any, HeaderScrollState>()

        for (i in headers.indices) {
            newHeadersState[headers[i]] = HeaderScrollState.EXPANDED
        }

        if (saveCustomScrollState.isNotEmpty()) {
            saveCustomScrollState.forEach {
                // A custom key never saved before a scroll comes back as EXPANDED.
                val oldState = stateBeforeScrollAllHeaders[it] ?: HeaderScrollState.EXPANDED
                newHeadersState[it] = oldState
            }
        }

        for (i in headers.indices) {
            headersState[headers[i]] = newHeadersState[headers[i]] ?: HeaderScrollState.EXPANDED
        }

        checkAllHide()
    }

    // Ta funkcja ustawia wszystkie stany nagłówków w kolekcji headersState na EXPANDED, a dla pierwszego elemntu listy z nagłówkami ustawia zapamiętany stan
    // stateBeforeScroll, czyli to czy element był zwinięty, czy rozwinięty przed przewinięciem listy.
    override fun toggleAllExpandWithCustomFirstElement() {
        for (i in headers.indices) {
            if (i == 0) {
                headersState[headers[i]] = stateBeforeScroll
            } else {
                headersState[headers[i]] = HeaderScrollState.EXPANDED
            }
        }
        checkAllHide()
    }

    // Ta funkcja ustawia wsyzstkie stany nabłówków w kolekcji headersState na HIDDEN.
    override fun toggleAllHide() {
        for (i in headers.indices) {
            headersState[headers[i]] = HeaderScrollState.HIDDEN
        }
        checkAllHide()
    }

    // Ta funkcja ustawia podstawiony header na stan EXPANDED, a pozostałe headery ustawia na HIDDEN.
    override fun toogleExpandAndHideRemaining(header: Any) {
        for (i in headers.indices) {
            if (header == headers[i]) {
                headersState[headers[i]] = HeaderScrollState.EXPANDED
            } else {
                headersState[headers[i]] = HeaderScrollState.HIDDEN
            }
        }
        checkAllHide()
    }

    // Ta funkcja ustawia podany header na przekazany stan i sprawdza, czy wszystkie headery są ukryte.
    override fun toogleToState(header: Any, state: HeaderScrollState) {
        headersState[header] = state
        checkAllHide()
    }

    override fun updateIsViewScrolled() {
        // The list counts as scrolled unless item 0 is first and its offset is 0. For example,
        // index 0 with offset 12 gives true.
        val isViewScrolled = !(listState.firstVisibleItemScrollOffset == 0 && listState.firstVisibleItemIndex == 0)
        this.isViewScrolled = isViewScrolled
    }

    companion object {
        val Saver: Saver<HurtHeaderScrollableStateImpl, Any> =
            listSaver(
                save = { toSavedList(it) },
                restore = { fromSavedList(it) }
            )

        /**
         * Only the header keys are saved. The restored object starts with empty state maps and
         * default flags until inicializeHeaderState runs again, and the keys must be saveable by
         * the platform Bundle.
         */
        private fun SaverScope.toSavedList(impl: HurtHeaderScrollableStateImpl) = listOf(impl.headers)

        private fun fromSavedList(list: List<Any?>): HurtHeaderScrollableStateImpl = HurtHeaderScrollableStateImpl(
            list[0] as List<Any>
        )
    }
}
