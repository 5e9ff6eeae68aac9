/*
 * Four source values; their ordinals follow declaration order, so Icon is 0 and Body is 3.
 */
package pl.lanrator.ui.components.design

enum class HurtCheckboxSource {
    Icon,
    Title,
    Extra,
    Body
}
