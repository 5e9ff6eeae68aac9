/*
 * Captures the arguments of DealSummaryFooterSendWithoutEdition, including a nullable Long, and
 * calls that composable with them when a Composer is supplied, returning Unit.
 */
package pl.lanrator.ui.screens.deals.components.details.summaryFooter.footers;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.deals.components.details.summaryFooter.footers.DealSummaryFooterSendWithoutEditionKt;

public final class SendWithoutEditionComposable implements Function2 {

  public final Modifier modifier;
  public final double weight;
  public final double timeoutSeconds;
  public final double gap;
  public final double delay;
  public final Double convert;
  public final double defaultTimeout;
  /**
   * A boxed Long, so it may be null, unlike the primitive doubles around it; the same holds for
   * convert.
   */
  public final Long timestamp;
  public final int changed;
  public final int defaults;

  public SendWithoutEditionComposable(Modifier modifier, double weight, double timeoutSeconds, double gap, double delay, Double convert, double defaultTimeout, Long timestamp, int changed, int defaults) {
    this.modifier = modifier;
    this.weight = weight;
    this.timeoutSeconds = timeoutSeconds;
    this.gap = gap;
    this.delay = delay;
    this.convert = convert;
    this.defaultTimeout = defaultTimeout;
    this.timestamp = timestamp;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public Object invoke(Object arg1, Object arg2) {
    // arg2 must be an Integer: any other type throws ClassCastException, and null throws
    // NullPointerException on unboxing.
    int intValue = ((Integer) arg2).intValue();
    // changed gets bit 1 forced on before updateChangedFlags; defaults passes straight through.
    DealSummaryFooterSendWithoutEditionKt.DealSummaryFooterSendWithoutEdition(this.modifier, this.weight, this.timeoutSeconds, this.gap, this.delay, this.convert, this.defaultTimeout, this.timestamp, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
    return Unit.INSTANCE;
  }
}
