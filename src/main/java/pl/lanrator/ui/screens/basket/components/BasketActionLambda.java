/*
 * Packs two basket callbacks into one Function0. The constructor that is used fixes the variant
 * and stores the captured values, and invoke() casts them back and forwards them to the matching
 * static helper. Variant 0 carries an action, a LeobizRedirector and a MainActivityViewModel for
 * the Leobiz confirmation dialog. Variant 1 carries a CoroutineScope, a BottomSheetState and an
 * action for the not-completed bottom sheet.
 */
package pl.lanrator.ui.screens.basket.components;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.activities.main.MainActivityViewModel;
import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.components.navigation.LeobizRedirector;

public final class BasketActionLambda implements Function0 {
   // Selects which lambda body invoke() runs
   public final int variant;

   // LeobizRedirector or CoroutineScope, depending on the variant
   public final Object first;

   // MainActivityViewModel or BottomSheetState, depending on the variant
   public final Object second;

   public final Function0 action;

   /**
    * Builds variant 0. first and second must keep this pairing because invoke() casts them by
    * position.
    */
   public BasketActionLambda(Function0 action, LeobizRedirector redirector, MainActivityViewModel viewModel) {
      this.variant = 0;
      this.action = action;
      this.first = redirector;
      this.second = viewModel;
   }

   /**
    * Builds variant 1 and stores the scope and sheet state in the same two slots.
    */
   public BasketActionLambda(CoroutineScope scope, BottomSheetState sheetState, Function0 action) {
      this.variant = 1;
      this.first = scope;
      this.second = sheetState;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            return BasketConfirmationLeobizDialogKt$BasketConfirmationLeobizDialog$2.confirmAndRedirect$lambda$0$2$lambda$1(this.action, (LeobizRedirector)this.first, (MainActivityViewModel)this.second);
         // Only the second constructor sets a non-zero variant, so this branch serves variant 1.
         default:
            return BasketNotCompletedBottomSheetKt$BasketNotCompletedBottomSheet$3.hideAndInvoke(this.action, (CoroutineScope)this.first, (BottomSheetState)this.second);
      }
   }
}
