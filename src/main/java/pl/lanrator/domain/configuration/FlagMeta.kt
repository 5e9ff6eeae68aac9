/*
 * Exposes a flag's metadata map; a flag's group falls back to its key's first dot-separated
 * segment.
 */
package pl.lanrator.domain.configuration

interface FlagMeta {
    val meta: Map<String, Any?>
}

val ReadOnlyFlag<out Any?>.group: FlagGroup
    get() = (meta["group"] as? FlagGroup) ?: FlagGroup.Default(key.split(".").firstOrNull() ?: "default")
