/*
 * Gathers nineteen alert lambdas that capture nothing behind one Function0, selected by variant.
 * Each case calls one static helper from the alert singleton holders. Variant 0 is for the
 * freebies-not-available-offline alert, 1 through 4 for remove-all-products, 5 through 10 for
 * remove-product, and 11 through 18 (the default) for remove-selected-products. The helpers come
 * in $0/$1 pairs per holder, and the case order does not always follow the suffix order.
 */
package pl.lanrator.ui.screens.basket.components.alerts;

import kotlin.jvm.functions.Function0;

public final class BasketAlertSingletonLambda implements Function0 {
   // Selects which lambda body invoke() runs
   public final int variant;

   public BasketAlertSingletonLambda(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      // The variant is final, so a given instance always runs the same helper.
      switch (this.variant) {
         case 0:
            return ComposableSingletons$BasketFeebiesNotAvailableOfflineAlertKt$1.invoke$lambda$0();
         case 1:
            // Variants 1 and 2 call this holder's helpers in suffix order, $0 then $1.
            return ComposableSingletons$BasketRemoveAllProductsFromBasketAlertKt$lambda$1832649626$1.invoke$lambda$0();
         case 2:
            return ComposableSingletons$BasketRemoveAllProductsFromBasketAlertKt$lambda$1832649626$1.invoke$lambda$1();
         // Variants 3 and 4 call this holder's helpers in reverse suffix order, $1 before $0.
         // Callers must pass the variant of the helper they want, not its suffix.
         case 3:
            return ComposableSingletons$BasketRemoveAllProductsFromBasketAlertKt$lambda$189540620$1.invoke$lambda$1();
         case 4:
            return ComposableSingletons$BasketRemoveAllProductsFromBasketAlertKt$lambda$189540620$1.invoke$lambda$0();
         // The remove-product alert starts here and spans three holders, variants 5 through 10.
         case 5:
            return ComposableSingletons$BasketRemoveProductFromBasketAlertKt$lambda$1004663697$1.invoke$lambda$1();
         case 6:
            return ComposableSingletons$BasketRemoveProductFromBasketAlertKt$lambda$1004663697$1.invoke$lambda$0();
         case 7:
            return ComposableSingletons$BasketRemoveProductFromBasketAlertKt$lambda$1867174695$1.invoke$lambda$0();
         case 8:
            return ComposableSingletons$BasketRemoveProductFromBasketAlertKt$lambda$1867174695$1.invoke$lambda$1();
         case 9:
            return ComposableSingletons$BasketRemoveProductFromBasketAlertKt$lambda$2133984430$1.invoke$lambda$1();
         case 10:
            return ComposableSingletons$BasketRemoveProductFromBasketAlertKt$lambda$2133984430$1.invoke$lambda$0();
         // The remove-selected alert starts at 11 and runs through the default branch.
         case 11:
            return ComposableSingletons$BasketRemoveSelectedProductsFromBasketAlertKt$1.invoke$lambda$1();
         case 12:
            return ComposableSingletons$BasketRemoveSelectedProductsFromBasketAlertKt$1.invoke$lambda$0();
         case 13:
            return ComposableSingletons$BasketRemoveSelectedProductsFromBasketAlertKt$3.invoke$lambda$0();
         case 14:
            return ComposableSingletons$BasketRemoveSelectedProductsFromBasketAlertKt$3.invoke$lambda$1();
         case 15:
            return ComposableSingletons$BasketRemoveSelectedProductsFromBasketAlertKt$lambda$1423779300$1.invoke$lambda$0();
         case 16:
            return ComposableSingletons$BasketRemoveSelectedProductsFromBasketAlertKt$lambda$1423779300$1.invoke$lambda$1();
         case 17:
            return ComposableSingletons$BasketRemoveSelectedProductsFromBasketAlertKt$lambda$23508803$1.invoke$lambda$1();
         // Catches variant 18 and any other unmatched value, including negative ones, so an
         // out-of-range variant runs the last remove-selected helper without error.
         default:
            return ComposableSingletons$BasketRemoveSelectedProductsFromBasketAlertKt$lambda$23508803$1.invoke$lambda$0();
      }
   }
}
