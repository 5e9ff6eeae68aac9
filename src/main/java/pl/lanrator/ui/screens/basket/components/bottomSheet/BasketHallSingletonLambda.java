/*
 * Two lambdas of the hall bottom sheet that capture nothing share this class. Variant 0 calls the
 * holder's $0 helper.
 */
package pl.lanrator.ui.screens.basket.components.bottomSheet;

import kotlin.jvm.functions.Function0;

public final class BasketHallSingletonLambda implements Function0 {
   // Selects which lambda body invoke() runs
   public final int variant;

   public BasketHallSingletonLambda(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            return ComposableSingletons$BasketHallBottomSheetKt$lambda$1979022755$1.invoke$lambda$0();
         // Any non-zero variant calls the holder's $1 helper.
         default:
            return ComposableSingletons$BasketHallBottomSheetKt$lambda$1979022755$1.invoke$lambda$1();
      }
   }
}
