/*
 * Routes one captured value to one of three basket helpers, chosen by the variant. Variants 0 and
 * 1 treat the value as a MutableState for the freebies and product rows. Any other variant treats
 * it as a Function0 for the Leobiz confirmation dialog.
 */
package pl.lanrator.ui.screens.basket.components;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class BasketStateLambda implements Function0 {
   // Selects which lambda body invoke() runs
   public final int variant;

   /**
    * Its runtime type must match the variant, because invoke() casts without checking and a
    * mismatch throws ClassCastException.
    */
   public final Object value;

   public BasketStateLambda(Object value, int variant) {
      this.variant = variant;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            return BasketFreebiesProductKt$BasketFreebiesProduct$2$1$2$1$3$1$1$9.invoke$lambda$3$lambda$2$lambda$1((MutableState)this.value);
         case 1:
            return BasketProductKt$BasketProduct$5$2$1$1$2$2$1$1$3.invoke$lambda$1$lambda$0((MutableState)this.value);
         default:
            return BasketConfirmationLeobizDialogKt$BasketConfirmationLeobizDialog$1.invoke$lambda$0((Function0)this.value);
      }
   }
}
