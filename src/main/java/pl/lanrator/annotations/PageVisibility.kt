/*
 * Lists the four visibility levels a page can be assigned.
 */
package pl.lanrator.annotations

enum class PageVisibility {
    Everyone,
    Beta,
    Debug,
    Flag,
}
