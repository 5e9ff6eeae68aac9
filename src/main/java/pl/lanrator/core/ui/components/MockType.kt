/*
 * Lists the placeholder kinds MockFrame can draw. Frame is the default.
 */
package pl.lanrator.core.ui.components

enum class MockType {
    Frame,
    Checkers,
    Cat,
    CatGif,
}
