/*
 * Supplies a factory that builds CounterOptions from named arguments, each with a default, so
 * callers state only the flags that differ from the usual counter setup. Each argument is passed
 * straight through to the matching constructor property. editable follows isEnabled unless it is
 * given, and one argument is renamed on the way. No combination of flags is checked or adjusted.
 */
package pl.lanrator.ui.components.offer.counter

import androidx.compose.ui.text.TextStyle
import pl.lanrator.domain.basket.SwitchMode
import pl.lanrator.ui.components.tooltip.TooltipAlignment

object CounterOptionsDefaults {
  /**
   * The defaults give an enabled, editable counter with a visible switch and plus and minus icons,
   * DEFAULT style, Normal switch mode and a tooltip at the bottom. Since editable defaults to
   * isEnabled, getDefaultOptions(isEnabled = false) yields editable = false, while
   * getDefaultOptions(isEnabled = false, editable = true) keeps editable true.
   */
  fun getDefaultOptions(
      isEnabled: Boolean = true,
      editable: Boolean = isEnabled,
      switchVisible: Boolean = true,
      switchEnabled: Boolean = true,
      greyedOut: Boolean = false,
      isFreebie: Boolean = false,
      greyedMinusInZero: Boolean = false,
      deleteModeOnInZero: Boolean = false,
      possibilityOfResettingToZero: Boolean = false,
      switchMode: SwitchMode = SwitchMode.Normal,
      minusIconVisible: Boolean = true,
      plusIconVisible: Boolean = true,
      counterStyle: CounterStyle = CounterStyle.DEFAULT,
      showUnitModeSnackbar: Boolean = true,
      showHitDayTooltip: Boolean = true,
      showRequireOtherChannelTootlip: Boolean = false,
      promotionDayHitActive: Boolean = false,
      isUnitVisibleOnCounter: Boolean = true,
      showWeight: Boolean = false,
      unitVisibleWithNoSpace: Boolean = true,
      countTextFieldStyle: TextStyle? = null,
      clearFocusAfterScroll: Boolean = false,
      boundReached: Boolean = false,
      switchIconVisible: Boolean = true,
      roundedCountEnabled: Boolean = true,
      prefferedTooltipPosition: TooltipAlignment = TooltipAlignment.Bottom,
  ): CounterOptions {
    // The arguments are named, so their order here need not follow the constructor.
    // promotionDayHitActive is stored as promotionActive, and greyedOut, listed last, still lands
    // in its own property.
    return CounterOptions(
        isEnabled = isEnabled,
        editable = editable,
        switchVisible = switchVisible,
        switchEnabled = switchEnabled,
        isFreebie = isFreebie,
        greyedMinusInZero = greyedMinusInZero,
        deleteModeOnInZero = deleteModeOnInZero,
        switchMode = switchMode,
        minusIconVisible = minusIconVisible,
        plusIconVisible = plusIconVisible,
        counterStyle = counterStyle,
        showUnitModeSnackbar = showUnitModeSnackbar,
        showHitDayTooltip = showHitDayTooltip,
        showRequireOtherChannelTootlip = showRequireOtherChannelTootlip,
        possibilityOfResettingToZero = possibilityOfResettingToZero,
        promotionActive = promotionDayHitActive,
        isUnitVisibleOnCounter = isUnitVisibleOnCounter,
        showWeight = showWeight,
        unitVisibleWithNoSpace = unitVisibleWithNoSpace,
        countTextFieldStyle = countTextFieldStyle,
        clearFocusAfterScroll = clearFocusAfterScroll,
        boundReached = boundReached,
        switchIconVisible = switchIconVisible,
        roundedCountEnabled = roundedCountEnabled,
        prefferedTooltipPosition = prefferedTooltipPosition,
        greyedOut = greyedOut,
    )
  }
}
