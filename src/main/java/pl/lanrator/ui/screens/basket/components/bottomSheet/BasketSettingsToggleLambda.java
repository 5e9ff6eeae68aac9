package pl.lanrator.ui.screens.basket.components.bottomSheet;

import androidx.compose.runtime.MutableState;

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
      // variants, but each targets a nested body inside that row.
      switch (this.variant) {
         case 0:
            return BasketSettingsBottomSheetKt$BasketSettingsBottomSheet$9.invoke$lambda$3$lambda$2$lambda$1(this.state);
         case 1:
            return BasketSettingsBottomSheetKt$BasketSettingsBottomSheet$9.invoke$lambda$5$lambda$4$lambda$1(this.state);
         default:
            return BasketSettingsBottomSheetKt$BasketSettingsBottomSheet$9.invoke$lambda$7$lambda$6$lambda$1(this.state);
      }
   }
}
