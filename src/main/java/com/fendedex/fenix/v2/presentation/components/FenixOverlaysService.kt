/*
 * Holds overlay entries in an insertion-ordered map keyed by id and exposes it as a read-only
 * state flow. Each change assigns a fresh copy, because mutating the held map in place would not
 * set a new value and collectors would miss it.
 */
package com.fendedex.fenix.v2.presentation.components

import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FenixOverlaysService {
    private val _overlays = MutableStateFlow(LinkedHashMap<UUID, FenixOverlayInfo>())

    val overlays: StateFlow<LinkedHashMap<UUID, FenixOverlayInfo>> = _overlays.asStateFlow()

    fun push(info: FenixOverlayInfo) {
        _overlays.value =
            LinkedHashMap(_overlays.value).apply {
                put(info.id, info)
            }
    }

    fun update(
        id: UUID,
        body: (FenixOverlayInfo) -> FenixOverlayInfo,
    ) {
        // Unknown ids are ignored. If body returns an entry with a different id, it is stored as a
        // second entry beside the old one.
        val current = _overlays.value[id] ?: return
        push(body(current))
    }

    fun drop(id: UUID) {
        _overlays.value =
            LinkedHashMap(_overlays.value).apply {
                remove(id)
            }
    }

    fun get(id: UUID): FenixOverlayInfo? = _overlays.value[id]
}
