/*
 * Names the four sides of a rectangle as enum constants.
 */
package pl.lanrator.ui.base

enum class Side {
    Left,
    Right,
    Top,
    Bottom
}
