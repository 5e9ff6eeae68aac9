/*
 * Holds every argument of DealSummaryFooterEditionMode so the composable can be called again with
 * the same inputs once a Composer is supplied. invoke ignores its second argument and always
 * returns Unit.
 */
package pl.lanrator.ui.screens.deals.components.details.summaryFooter.footers;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.deals.components.details.summaryFooter.footers.DealSummaryFooterEditionModeKt;

public final class EditionModeFooterComposable implements Function2 {

  public final Modifier modifier;
  public final double weight;
  public final double defaultTimeout;
  public final double timeoutSeconds;
  public final double gap;
  public final Double convert;
  public final boolean firstFlag;
  public final boolean secondFlag;
  public final double delay;
  public final Function0 initialState;
  public final Function0 transform;
  /**
   * Two changed words are kept because the target takes two. Only the first gets bit 1 ORed in
   * before updateChangedFlags, so 6 becomes 7, while changed1 goes through unmodified.
   */
  public final int changed;
  public final int changed1;
  /**
   * Reaches the target as is, without updateChangedFlags.
   */
  public final int defaults;

  public EditionModeFooterComposable(Modifier modifier, double weight, double defaultTimeout, double timeoutSeconds, double gap, Double convert, boolean firstFlag, boolean secondFlag, double delay, Function0 initialState, Function0 transform, int changed, int changed1, int defaults) {
    this.modifier = modifier;
    this.weight = weight;
    this.defaultTimeout = defaultTimeout;
    this.timeoutSeconds = timeoutSeconds;
    this.gap = gap;
    this.convert = convert;
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
    this.delay = delay;
    this.initialState = initialState;
    this.transform = transform;
    this.changed = changed;
    this.changed1 = changed1;
    this.defaults = defaults;
  }

  @Override
  public Object invoke(Object arg1, Object arg2) {
    // Arguments follow the field order exactly, with the Composer inserted right after transform.
    DealSummaryFooterEditionModeKt.DealSummaryFooterEditionMode(this.modifier, this.weight, this.defaultTimeout, this.timeoutSeconds, this.gap, this.convert, this.firstFlag, this.secondFlag, this.delay, this.initialState, this.transform, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
    return Unit.INSTANCE;
  }
}
