/*
 * Groups a named list of DebugMethod entries with their owner.
 */
package pl.lanrator.ui.screens.debug

data class DebugQueries(
    private val owner: Any,
    val name: String,
    val methods: List<DebugMethod>,
)
