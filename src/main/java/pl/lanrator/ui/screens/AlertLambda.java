/*
 * Bundles an expanded flag, two callbacks and a changed mask so one of six alert dialogs can be
 * rerun by Compose. The runtime calls invoke with a Composer and an Integer, and the switch on
 * variant picks the dialog and hands it the flag, both callbacks and the composer. The changed
 * mask goes through updateChangedFlags after bit 0 is set. Variants 0 to 4 are explicit, and any
 * other value opens the products-not-saved alert.
 */
package pl.lanrator.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.deals.details.fresh.DealsFreshDetailsWithdrawDeclarationAlertKt;
import pl.lanrator.ui.screens.shoppingLists.components.DeleteListAlertKt;
import pl.lanrator.ui.screens.shoppingLists.list.components.CancelChangesAlertKt;
import pl.lanrator.ui.screens.shoppingLists.list.components.ConfirmChangesAlertKt;
import pl.lanrator.ui.screens.shoppingLists.list.components.ProductsNotSavedAlertKt;
import pl.lanrator.ui.screens.userData.components.LogoutAlertKt;

// Recomposition callback shared by several alert dialogs; variant selects the target.
public final class AlertLambda implements Function2 {
   /**
    * Selects the dialog: values 0 to 4 name one alert each, and all other values share the default
    * branch.
    */
   public final int variant;
   /**
    * Forwarded as the dialog's first or second argument, depending on the target's signature.
    */
   public final boolean expanded;
   public final Function0 onClose;
   public final Function0 onSuccess;
   public final int changed;

   /**
    * General constructor taking the variant explicitly; its parameter order differs from the field
    * order, but each value lands in its own field.
    */
   public AlertLambda(int changed, int variant, Function0 onClose, Function0 onSuccess, boolean expanded) {
      this.variant = variant;
      this.expanded = expanded;
      this.onClose = onClose;
      this.onSuccess = onSuccess;
      this.changed = changed;
   }

   /**
    * Fixes variant 2, the delete-list alert, which takes onClose before expanded.
    */
   public AlertLambda(Function0 onClose, boolean expanded, Function0 onSuccess, int changed) {
      this.variant = 2;
      this.onClose = onClose;
      this.expanded = expanded;
      this.onSuccess = onSuccess;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      switch (this.variant) {
      case 0: {
         Composer composer = (Composer) composerArg;
         int updateFlags = (Integer) flagsArg;
         boolean expanded = this.expanded;
         // Every target takes the composer before its changed flags and no default bits; the
         // update flags Compose passes go unused.
         DealsFreshDetailsWithdrawDeclarationAlertKt.FreshDetailsWithdrawDeclaraionAlert(expanded, this.onClose, onSuccess, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
         return Unit.INSTANCE;
      }
      case 1: {
         Composer composer = (Composer) composerArg;
         int updateFlags = (Integer) flagsArg;
         boolean expanded = this.expanded;
         // onClose is always passed before onSuccess; swapping them would wire the dismiss and
         // confirm actions the wrong way round.
         LogoutAlertKt.LogoutAlert(expanded, this.onClose, onSuccess, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
         return Unit.INSTANCE;
      }
      case 2: {
         Composer composer = (Composer) composerArg;
         int updateFlags = (Integer) flagsArg;
         // Only case where onClose comes first: DeleteListAlert's signature puts the callback
         // ahead of the flag, so the flag-first order used elsewhere would not type-check against
         // it.
         Function0 onClose = this.onClose;
         boolean expanded = this.expanded;
         DeleteListAlertKt.DeleteListAlert(onClose, expanded, onSuccess, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
         return Unit.INSTANCE;
      }
      case 3: {
         Composer composer = (Composer) composerArg;
         int updateFlags = (Integer) flagsArg;
         boolean expanded = this.expanded;
         CancelChangesAlertKt.CancelChangesAlert(expanded, this.onClose, onSuccess, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
         return Unit.INSTANCE;
      }
      case 4: {
         Composer composer = (Composer) composerArg;
         int updateFlags = (Integer) flagsArg;
         boolean expanded = this.expanded;
         ConfirmChangesAlertKt.ConfirmChangesAlert(expanded, this.onClose, onSuccess, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer) composerArg;
         int updateFlags = (Integer) flagsArg;
         boolean expanded = this.expanded;
         // Catches variant 5 and every value outside 0 to 4, so an unknown variant still shows
         // this alert rather than failing.
         ProductsNotSavedAlertKt.ProductsNotSavedAlert(expanded, this.onClose, onSuccess, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
         return Unit.INSTANCE;
      }
      }
   }
}
