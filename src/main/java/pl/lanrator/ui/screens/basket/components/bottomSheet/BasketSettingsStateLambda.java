/*
 * Ties a settings row's MutableState and action to one of three settings-sheet helpers, selected
 * by variant 0, 1 or any other value. The state and action given to the constructor are both
 * handed to the chosen helper on each invoke().
 */
package pl.lanrator.ui.screens.basket.components.bottomSheet;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class BasketSettingsStateLambda implements Function0 {
   // Selects which lambda body invoke() runs
   public final int variant;

   public final MutableState state;

   public final Function0 action;

   public BasketSettingsStateLambda(int variant, MutableState state, Function0 action) {
      this.variant = variant;
      this.state = state;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            // Variant 0 uses the helper with the suffix 2/1 and variant 1 the helper with 4/3. The
            // odd-numbered siblings in the action lambda take only an action.
            return BasketSettingsBottomSheetKt$BasketSettingsBottomSheet$9.invoke$lambda$2$lambda$1(this.state, this.action);
         case 1:
            return BasketSettingsBottomSheetKt$BasketSettingsBottomSheet$9.invoke$lambda$4$lambda$3(this.state, this.action);
         // Variant 2 and any value outside 0 to 1 land here.
         default:
            return BasketSettingsBottomSheetKt$BasketSettingsBottomSheet$9.invoke$lambda$6$lambda$5(this.state, this.action);
      }
   }
}
