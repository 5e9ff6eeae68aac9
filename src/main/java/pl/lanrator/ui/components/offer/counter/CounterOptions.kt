/*
 * Holds the full set of flags and style choices that configure a counter, as an immutable value
 * whose equality covers every constructor property. It is a plain class rather than a data class,
 * so equals, hashCode and toString are written out by hand. All three walk the same 26 properties
 * in the same order. A property added to the constructor must be added to each of them, or equal
 * instances may hash differently.
 */
package pl.lanrator.ui.components.offer.counter

import androidx.compose.ui.text.TextStyle
import pl.lanrator.domain.basket.SwitchMode
import pl.lanrator.ui.components.tooltip.TooltipAlignment

/**
 * Every property is read-only and set only through the constructor. clearFocusAfterScroll is
 * private, so outside code cannot read it, yet it still takes part in equals, hashCode and
 * toString. Two options that differ only in it are therefore unequal.
 */
class CounterOptions(
    val isEnabled: Boolean,
    val editable: Boolean,
    val switchVisible: Boolean,
    val switchEnabled: Boolean,
    val greyedOut: Boolean,
    val isFreebie: Boolean,
    val greyedMinusInZero: Boolean,
    val deleteModeOnInZero: Boolean,
    val possibilityOfResettingToZero: Boolean,
    val switchMode: SwitchMode,
    val minusIconVisible: Boolean,
    val plusIconVisible: Boolean,
    val counterStyle: CounterStyle,
    val showUnitModeSnackbar: Boolean,
    val showHitDayTooltip: Boolean,
    val showRequireOtherChannelTootlip: Boolean,
    val promotionActive: Boolean,
    val isUnitVisibleOnCounter: Boolean,
    val showWeight: Boolean,
    val unitVisibleWithNoSpace: Boolean,
    val countTextFieldStyle: TextStyle?,
    private val clearFocusAfterScroll: Boolean,
    val boundReached: Boolean,
    val switchIconVisible: Boolean,
    val roundedCountEnabled: Boolean,
    val prefferedTooltipPosition: TooltipAlignment,
) {
  /**
   * Two instances are equal only when every property below matches; comparison stops at the first
   * mismatch and returns false.
   */
  override fun equals(other: Any?): Boolean {
    // The same reference is equal without comparing any property.
    if (this === other) return true
    // Null or any other type returns false; since the class is final, this check admits only
    // CounterOptions itself.
    if (other !is CounterOptions) return false

    if (isEnabled != other.isEnabled) return false
    if (editable != other.editable) return false
    if (switchVisible != other.switchVisible) return false
    if (switchEnabled != other.switchEnabled) return false
    if (greyedOut != other.greyedOut) return false
    if (isFreebie != other.isFreebie) return false
    if (greyedMinusInZero != other.greyedMinusInZero) return false
    if (deleteModeOnInZero != other.deleteModeOnInZero) return false
    if (possibilityOfResettingToZero != other.possibilityOfResettingToZero) return false
    if (switchMode != other.switchMode) return false
    if (minusIconVisible != other.minusIconVisible) return false
    if (plusIconVisible != other.plusIconVisible) return false
    if (counterStyle != other.counterStyle) return false
    if (showUnitModeSnackbar != other.showUnitModeSnackbar) return false
    if (showHitDayTooltip != other.showHitDayTooltip) return false
    if (showRequireOtherChannelTootlip != other.showRequireOtherChannelTootlip) return false
    if (promotionActive != other.promotionActive) return false
    if (isUnitVisibleOnCounter != other.isUnitVisibleOnCounter) return false
    if (showWeight != other.showWeight) return false
    if (unitVisibleWithNoSpace != other.unitVisibleWithNoSpace) return false
    // The nullable style uses Kotlin's null-aware comparison, so two null styles count as equal
    // and a null style never equals a non-null one.
    if (countTextFieldStyle != other.countTextFieldStyle) return false
    if (clearFocusAfterScroll != other.clearFocusAfterScroll) return false
    if (boundReached != other.boundReached) return false
    if (switchIconVisible != other.switchIconVisible) return false
    if (roundedCountEnabled != other.roundedCountEnabled) return false
    if (prefferedTooltipPosition != other.prefferedTooltipPosition) return false

    return true
  }

  /**
   * Folds each property's hash into the running result by multiplying by 31 and adding, in the
   * same order that equals compares them, so equal instances get equal hashes. For example, with
   * isEnabled true and editable false, the first two steps give 1231 and then 31 * 1231 + 1237 =
   * 39398. Int arithmetic wraps silently on overflow, which soon happens over 26 steps and does
   * not fail.
   */
  override fun hashCode(): Int {
    var result = isEnabled.hashCode()
    result = 31 * result + editable.hashCode()
    result = 31 * result + switchVisible.hashCode()
    result = 31 * result + switchEnabled.hashCode()
    result = 31 * result + greyedOut.hashCode()
    result = 31 * result + isFreebie.hashCode()
    result = 31 * result + greyedMinusInZero.hashCode()
    result = 31 * result + deleteModeOnInZero.hashCode()
    result = 31 * result + possibilityOfResettingToZero.hashCode()
    result = 31 * result + switchMode.hashCode()
    result = 31 * result + minusIconVisible.hashCode()
    result = 31 * result + plusIconVisible.hashCode()
    result = 31 * result + counterStyle.hashCode()
    result = 31 * result + showUnitModeSnackbar.hashCode()
    result = 31 * result + showHitDayTooltip.hashCode()
    result = 31 * result + showRequireOtherChannelTootlip.hashCode()
    result = 31 * result + promotionActive.hashCode()
    result = 31 * result + isUnitVisibleOnCounter.hashCode()
    result = 31 * result + showWeight.hashCode()
    result = 31 * result + unitVisibleWithNoSpace.hashCode()
    // A null style contributes 0, consistent with equals treating two null styles as equal.
    result = 31 * result + (countTextFieldStyle?.hashCode() ?: 0)
    result = 31 * result + clearFocusAfterScroll.hashCode()
    result = 31 * result + boundReached.hashCode()
    result = 31 * result + switchIconVisible.hashCode()
    result = 31 * result + roundedCountEnabled.hashCode()
    result = 31 * result + prefferedTooltipPosition.hashCode()
    return result
  }

  /**
   * Lists every property, including the private clearFocusAfterScroll, in constructor order; an
   * absent style prints as null.
   */
  override fun toString(): String {
    return "CounterOptions(isEnabled=$isEnabled, editable=$editable, " +
        "switchVisible=$switchVisible, switchEnabled=$switchEnabled, greyedOut=$greyedOut, " +
        "isFreebie=$isFreebie, greyedMinusInZero=$greyedMinusInZero, " +
        "deleteModeOnInZero=$deleteModeOnInZero, " +
        "possibilityOfResettingToZero=$possibilityOfResettingToZero, " +
        "switchMode=$switchMode, minusIconVisible=$minusIconVisible, " +
        "plusIconVisible=$plusIconVisible, counterStyle=$counterStyle, " +
        "showUnitModeSnackbar=$showUnitModeSnackbar, showHitDayTooltip=$showHitDayTooltip, " +
        "showRequireOtherChannelTootlip=$showRequireOtherChannelTootlip, " +
        "promotionActive=$promotionActive, isUnitVisibleOnCounter=$isUnitVisibleOnCounter, " +
        "showWeight=$showWeight, unitVisibleWithNoSpace=$unitVisibleWithNoSpace, " +
        "countTextFieldStyle=$countTextFieldStyle, " +
        "clearFocusAfterScroll=$clearFocusAfterScroll, boundReached=$boundReached, " +
        "switchIconVisible=$switchIconVisible, roundedCountEnabled=$roundedCountEnabled, " +
        "prefferedTooltipPosition=$prefferedTooltipPosition)"
  }
}
