/*
 * States: INACTIVE when first remembered, ACTIVE while shown, AFTER_TUTORIAL after a reset.
 */
package pl.lanrator.ui.components.highlighting.engine

enum class HighlightorStateValue {
    INACTIVE, ACTIVE, AFTER_TUTORIAL
}
