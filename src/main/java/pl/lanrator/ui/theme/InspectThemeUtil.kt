/*
 * Holds one mutable, module-internal flag that starts false and is shared by all callers.
 */
package pl.lanrator.ui.theme

internal object InspectThemeUtil {
    var initialized: Boolean = false
}
