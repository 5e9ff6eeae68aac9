/*
 * Layout-coordinates callback shared by two bottom sheets. Variant 0 forwards to the basket bottom
 * sheet helper and any other variant to the no-internet sheet. invoke() casts its argument to
 * LayoutCoordinates and passes it along with the stored float and callback.
 */
package pl.lanrator.ui.screens.basket.components.bottomSheet;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class BasketBottomSheetCoordinatesLambda implements Function1 {
   /**
    * Captured float passed to the helper on every layout callback, together with callback.
    */
   public final float value;
   // Selects which lambda body invoke() runs
   public final int variant;

   public final Function1 callback;

   public BasketBottomSheetCoordinatesLambda(float value, Function1 callback, int variant) {
      this.variant = variant;
      this.value = value;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object coordinates) {
      switch (this.variant) {
         case 0:
            return BasketBottomSheetKt$BasketBottomSheet$6$1.invoke$lambda$0(this.value, this.callback, (LayoutCoordinates)coordinates);
         default:
            return NoInternetBottomSheetKt$NoInternetBottomSheet$2$1.invoke$lambda$0(this.value, this.callback, (LayoutCoordinates)coordinates);
      }
   }
}
