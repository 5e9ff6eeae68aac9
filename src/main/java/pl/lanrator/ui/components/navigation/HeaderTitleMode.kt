/*
 * Lists the four display modes a header title can take.
 */
package pl.lanrator.ui.components.navigation

enum class HeaderTitleMode {
    DEFAULT, SMALLER, HIDE, SMALL_PERMANENT
}
