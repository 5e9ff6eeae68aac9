/*
 * Keeps the inputs of DealSummaryFooterSendModeEnableToEdit and passes them back into that
 * composable when invoked with a Composer, returning Unit.
 */
package pl.lanrator.ui.screens.deals.components.details.summaryFooter.footers;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.deals.components.details.summaryFooter.footers.DealSummaryFooterSendModeEnableToEditKt;

public final class SendModeEnableToEditComposable implements Function2 {

  public final Modifier modifier;
  public final double weight;
  public final double timeoutSeconds;
  public final double gap;
  public final double delay;
  public final Double convert;
  public final double defaultTimeout;
  public final Function0 initialState;
  public final Function0 transform;
  /**
   * Only one changed word here, unlike the edition-mode footer, which keeps two.
   */
  public final int changed;
  public final int defaults;

  public SendModeEnableToEditComposable(Modifier modifier, double weight, double timeoutSeconds, double gap, double delay, Double convert, double defaultTimeout, Function0 initialState, Function0 transform, int changed, int defaults) {
    this.modifier = modifier;
    this.weight = weight;
    this.timeoutSeconds = timeoutSeconds;
    this.gap = gap;
    this.delay = delay;
    this.convert = convert;
    this.defaultTimeout = defaultTimeout;
    this.initialState = initialState;
    this.transform = transform;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public Object invoke(Object arg1, Object arg2) {
    // The second invoke argument is ignored. changed has bit 1 forced on before
    // updateChangedFlags, so 0 becomes 1 and 8 becomes 9.
    DealSummaryFooterSendModeEnableToEditKt.DealSummaryFooterSendModeEnableToEdit(this.modifier, this.weight, this.timeoutSeconds, this.gap, this.delay, this.convert, this.defaultTimeout, this.initialState, this.transform, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
    return Unit.INSTANCE;
  }
}
