package pl.lanrator.ui.screens.basket.components.bottomSheet;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * State-only counterpart of BasketSettingsStateLambda. It captures only the MutableState and no
 * callback.
 */
public final class BasketSettingsToggleLambda implements Function0 {
   // Selects which lambda body invoke() runs
   public final int variant;

   public final MutableState state;

   public BasketSettingsToggleLambda(MutableState state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      // Variants 0, 1 and default map to the same three settings rows as the state lambda's
      // variants; each toggles that row's flag.
      switch (this.variant) {
         case 0:
            this.state.setValue(!(Boolean) this.state.getValue());
            return Unit.INSTANCE;
         case 1:
            this.state.setValue(!(Boolean) this.state.getValue());
            return Unit.INSTANCE;
         default:
            this.state.setValue(!(Boolean) this.state.getValue());
            return Unit.INSTANCE;
      }
   }
}
