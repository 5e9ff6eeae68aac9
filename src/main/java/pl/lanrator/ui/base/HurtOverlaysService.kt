package pl.lanrator.ui.base

import androidx.compose.ui.unit.IntSize
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The overlays of one [OverlayService], in the order they were first pushed (later ones draw on
 * top), and the height of the tallest visible one.
 */
class HurtOverlaysService {
    private val _overlays = MutableStateFlow(LinkedHashMap<UUID, HurtOverlayInfo>())
    val overlays: StateFlow<LinkedHashMap<UUID, HurtOverlayInfo>> = _overlays.asStateFlow()

    private val shownHeights = HashMap<UUID, Int>()
    private val _maxSheetHeight = MutableStateFlow(0)

    /** Height in pixels of the tallest visible overlay part, 0 when none is shown. */
    val maxSheetHeight: StateFlow<Int> = _maxSheetHeight.asStateFlow()

    fun push(info: HurtOverlayInfo) {
        if (_overlays.value[info.id] == info) return
        _overlays.value = LinkedHashMap(_overlays.value).apply { put(info.id, info) }
        updateMaxHeight()
    }

    fun update(id: UUID, body: (HurtOverlayInfo) -> HurtOverlayInfo) {
        val current = _overlays.value[id] ?: return
        push(body(current))
    }

    fun drop(id: UUID) {
        _overlays.value = LinkedHashMap(_overlays.value).apply { remove(id) }
        shownHeights.remove(id)
        updateMaxHeight()
    }

    fun get(id: UUID): HurtOverlayInfo? = _overlays.value[id]

    /** Marks the overlay [id] visible, once it has been pushed. */
    fun onShown(id: UUID) = update(id) { it.copy(visible = true) }

    /** Marks the overlay [id] hidden; it stays pushed until removed. */
    fun onHidden(id: UUID) = update(id) { it.copy(visible = false) }

    fun remove(id: UUID) = drop(id)

    /**
     * Records how much of the overlay is on screen: its measured height less the part pushed
     * below the bottom edge.
     */
    fun updateSize(info: HurtOverlayInfo?, size: IntSize, offsetY: Int) {
        if (info == null) return
        shownHeights[info.id] = (size.height - offsetY).coerceAtLeast(0)
        updateMaxHeight()
    }

    private fun updateMaxHeight() {
        val visible = _overlays.value.filterValues { it.visible }.keys
        _maxSheetHeight.value = shownHeights.filterKeys { it in visible }.values.maxOrNull() ?: 0
    }
}
