package pl.lanrator.ui.screens.basket.components.alerts;

import kotlin.jvm.functions.Function0;

/**
 * Wraps one callback for seven alert buttons. The variant picks which alert and which button
 * handler gets the callback.
 */
public final class BasketAlertActionLambda implements Function0 {
   // Selects which lambda body invoke() runs
   public final int variant;

   public final Function0 action;

   public BasketAlertActionLambda(Function0 action, int variant) {
      this.variant = variant;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      // The numbering pairs handlers per alert: 1–2 remove all, 3–4 remove one, 5 and default
      // remove selected. Out-of-range values fall to the last handler instead of failing.
      switch (this.variant) {
         case 0:
            return BasketLostGratisDialogKt$BasketLostGratisDialog$2.invoke$lambda$1(this.action);
         case 1:
            return BasketRemoveAllProductsFromBasketAlertKt$BasketRemoveAllProductsFromBasketAlert$1.invoke$lambda$0(this.action);
         case 2:
            return BasketRemoveAllProductsFromBasketAlertKt$BasketRemoveAllProductsFromBasketAlert$1.invoke$lambda$1(this.action);
         case 3:
            return BasketRemoveProductFromBasketAlertKt$BasketRemoveProductFromBasketAlert$1.invoke$lambda$0(this.action);
         case 4:
            return BasketRemoveProductFromBasketAlertKt$BasketRemoveProductFromBasketAlert$1.invoke$lambda$1(this.action);
         case 5:
            return BasketRemoveSelectedProductsFromBasketAlertKt$BasketRemoveSelectedProductsFromBasketAlert$1.invoke$lambda$1$lambda$0(this.action);
         default:
            return BasketRemoveSelectedProductsFromBasketAlertKt$BasketRemoveSelectedProductsFromBasketAlert$1.invoke$lambda$3$lambda$2(this.action);
      }
   }
}
