/*
 * Holds two lambdas that capture nothing. Variant 0 calls the Leobiz confirmation dialog helper.
 */
package pl.lanrator.ui.screens.basket.components;

import kotlin.jvm.functions.Function0;

public final class BasketSingletonLambda implements Function0 {
   // Selects which lambda body invoke() runs
   public final int variant;

   public BasketSingletonLambda(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            return ComposableSingletons$BasketConfirmationLeobizDialogKt$2.invoke$lambda$0();
         // Any non-zero variant calls the summary section helper.
         default:
            return ComposableSingletons$BasketSummarySectionKt$1.invoke$lambda$0();
      }
   }
}
