/*
 * Kinds of counter input: taps or long presses on plus and minus, IME edits, and Unit.
 */
package pl.lanrator.ui.components.offer.counter.tooltips

enum class UserInteractionType {
    Plus, Minus, LongPlus, LongMinus, ImeEdit, Unit
}
