/*
 * Holds one observable id, starting as a random UUID string; assigning it recomposes readers.
 */
package pl.lanrator.ui.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import java.util.UUID

class HurtTooltipOption {
    var shownId by mutableStateOf(UUID.randomUUID().toString())
}
