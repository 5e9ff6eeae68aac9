package pl.lanrator.ui.base

import android.annotation.SuppressLint
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlinx.coroutines.flow.MutableStateFlow
import pl.lanrator.ui.components.HurtScaffoldOpptions
import pl.lanrator.ui.theme.TopBarHeight as topBarHeight

/**
 * Klasa zarządzająca stanem nagłówka aplikacji - [tobBar] oraz [bottomBar]
 *
 * Za jej pomocą można przechwycić zdarzenie przewijania i wpłynąć na zachowanie nagłówka
 * Domyślnie nagłówek ukrywa się [CollapsingState.HIDDEN] podczas przewijania w górę i
 * wyświetla się [CollapsingState.EXPANDED] podczas przewijania w dół
 *
 * Istnieje możliwość dowolnego ukrywania i wyświetlania nagłówka unikalnego dla każdego ekranu.
 * Pomoże w tym funkcja [changeValue]
 *
 */
class CollapsingNestedScrollConnection(
    private val hurtScaffoldOpptions: HurtScaffoldOpptions = HurtScaffoldOpptions()
) : NestedScrollConnection {
    var value by mutableStateOf(CollapsingState.INITIAL)
        private set
    private var appBarOffset by mutableIntStateOf(0)
    val offsetFlow = MutableStateFlow(0)
    private var maxHeight = topBarHeight.value.toInt()
    private var manualChangeHeader by mutableIntStateOf(0)
    val mapValue = mutableStateMapOf<Any, Boolean>()
    private var initialMultipleHeaders by mutableStateOf(true)
    private var alwaysCollapse by mutableStateOf(false)

    /**
     * Ustawienie wartości [value] na [CollapsingState.EXPANDED] lub [CollapsingState.HIDDEN]
     * w zależności od wybranej przez uzytkownika wartości [extended]
     */
    fun changeValue(extended: Boolean) {
        value = if (extended) CollapsingState.EXPANDED else CollapsingState.HIDDEN
    }

    /**
     * [baseHeaderBehaviour] zwraca wartość, czy [BaseHeader] (czy dowolny inny nagłówek w zależności od użytkownika)
     * powinien być wyświetlony, czy schowany.
     * Odbywa się to na podstawie przesyłanej wartości boolean oraz wybranemu [CollapsingState], który można przechwycić z powyższego [value].
     */
    @Composable
    fun baseHeaderBehaviour(initialTobBarVisible: Boolean): MutableState<Boolean> {
        val state = value
        // Keyed on the flag and on value, so the boolean state is rebuilt with a fresh default
        // whenever either changes, dropping any local toggle.
        return remember(initialTobBarVisible, state) {
            mutableStateOf(
                !initialTobBarVisible && (state == CollapsingState.INITIAL || state == CollapsingState.EXPANDED)
            )
        }
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val delta = available.y.toInt()
        val newOffset = appBarOffset + delta
        val previousOffset = appBarOffset
        // Unlike appBarOffset, this running total is not clamped and keeps growing with every
        // delta.
        offsetFlow.value += delta
        // Clamped to -maxHeight..0, so the bar offset never goes past fully hidden or fully shown;
        // with maxHeight 56, offset -50 plus delta -20 stays at -56.
        appBarOffset = newOffset.coerceIn(-maxHeight, 0)
        // Only the part of the delta the bar absorbed is reported back; once clamped this is 0 and
        // the whole scroll passes to the child.
        val consumed = appBarOffset - previousOffset
        // Direction is judged from the unclamped newOffset, so scrolling on at a limit still sets
        // HIDDEN or EXPANDED; a zero delta leaves value unchanged.
        if (previousOffset > newOffset) {
            value = CollapsingState.HIDDEN
        } else {
            if (previousOffset < newOffset) {
                value = CollapsingState.EXPANDED
            }
        }

        return Offset(0f, consumed.toFloat())
    }

    @SuppressLint("MutableCollectionMutableState", "UnrememberedMutableState")
    @Composable
    fun rememberMultiTobBarVisible(headers: List<Any>): State<Map<Any, Boolean>> {
        val headerVisibleMap = rememberMutableStateListOf<Boolean>()
        // Runs once per connection; later calls with other headers do not seed mapValue.
        if (initialMultipleHeaders) {
            if (headerVisibleMap.isNotEmpty()) {
                // Restoring by index assumes headers has the same order and a size no larger than
                // the stored list.
                headers.forEachIndexed { index, it -> mapValue[it] = headerVisibleMap[index] }
            } else {
                headers.forEach {
                    mapValue[it] = true
                    headerVisibleMap.add(true)
                }
            }
            initialMultipleHeaders = false
        }
        // While value stays INITIAL every header keeps its seeded visibility; afterwards all
        // headers follow the shared state together.
        LaunchedEffect(value) {
            if (value != CollapsingState.INITIAL) {
                headers.forEachIndexed { index, it ->
                    headerVisibleMap[index] = value != CollapsingState.HIDDEN
                    mapValue[it] = value != CollapsingState.HIDDEN
                }
            }
        }
        LaunchedEffect(manualChangeHeader) {
            // Copies mapValue back into the list by iteration order only while still INITIAL, so
            // list and map stay aligned.
            if (manualChangeHeader > 0 && value == CollapsingState.INITIAL) {
                mapValue.values.forEachIndexed { index, it ->
                    headerVisibleMap[index] = it
                }
            }
        }
        return remember {
            derivedStateOf {
                mapValue
            }
        }
    }

    /**
     * [rememberTobBarVisible] zwraca stan, czy nagłówek aplikacji (zależny od [value], zmienianej podczas
     * przewijania ekranu) powinien być widoczny - true, czy false
     *
     * Do wykrycia, czy nagłówek ma być stale zwinięty, podaje się obiekt [LazyListState], czy [ScrollState]
     * (w zależności który z nich ma się wykorzystać do detekcji initialnego kolapsowania)
     *
     * Przykład:
     * <code>
     *   val listState = rememberLazyListState()
     *   val isTobBarVisible = rememberTobBarVisible(listState)
     * </code>
     *
     * Gdzie listState zostanie podane do konstruktora [LazyColumn]
     */
    @Composable
    fun rememberTobBarVisible(
        listState: LazyListState? = null,
        scrollState: ScrollState? = null,
        key: AppBarKey? = null
    ): State<Boolean> {
        val totalItemsCount = listState?.layoutInfo?.totalItemsCount
        val isItemScrollable = scrollState?.canScroll

        LaunchedEffect(totalItemsCount, isItemScrollable) {
            // A missing state counts as scrollable; if any given state cannot scroll, the bar is
            // treated as always collapsed.
            alwaysCollapse = !((listState?.canScroll ?: true) && (scrollState?.canScroll ?: true))
        }
        // Saved per value, so it survives recreation but is reset each time value changes.
        val defaultValue = rememberSaveable(value) {
            mutableStateOf(value != CollapsingState.HIDDEN)
        }
        return remember {
            derivedStateOf {
                // Despite the name, alwaysCollapse or a disabled nested scroll for the matching
                // key makes the result true, i.e. the bar stays visible.
                if (alwaysCollapse || (!hurtScaffoldOpptions.topBarNestedScrollEnabled && key == AppBarKey.TOP_BAR) || (!hurtScaffoldOpptions.bottomBarNestedScrollEnabled && key == AppBarKey.BOTTOM_BAR)) {
                    true
                } else {
                    // During INITIAL the saved default decides; otherwise only EXPANDED means
                    // visible.
                    if (value == CollapsingState.INITIAL && defaultValue.value) {
                        defaultValue.value
                    } else {
                        value == CollapsingState.EXPANDED
                    }
                }
            }
        }
    }
}
