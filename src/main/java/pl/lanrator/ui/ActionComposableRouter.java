/*
 * Restarts one of nine composables that each take a single Function0 action. It implements
 * Function2 so the Compose runtime can call it with a Composer and a changed value. The
 * constructor captures the action, mask, pad and classId. invoke reads them back, uses classId to
 * pick the target, and passes it the action, the composer cast to Composer, a flag value rebuilt
 * from mask, and pad. The second argument of invoke is not read; the flags come only from the
 * stored mask.
 */
package pl.lanrator.ui;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.fendedex.fenix.v2.presentation.screen.password.change.components.CorrectPasswordChangeDialogKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.offer.sync.dialogs.SyncOfferFirstErrorDialogKt;
import pl.lanrator.ui.components.offer.sync.snackbars.SyncOfferAvailableKt;
import pl.lanrator.ui.screens.basket.components.bottomSheet.SamplingBasketBottomBarKt;
import pl.lanrator.ui.screens.dashboard.tutorialQueue.components.ChangePriceMessageDialogKt;
import pl.lanrator.ui.screens.tallerio.leaflet.dialogs.LeafletNoProductsDialogKt;
import pl.lanrator.ui.screens.logisticMinimum.components.LogisticMinimumScreenHeaderKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.EditInformationDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.PricesAndBenefitsDialogKt;

public final class ActionComposableRouter implements Function2 {
   // selects which composable is restarted by invoke
   public final int classId;
   /**
    * The action given to whichever composable classId selects; invoke passes it on as it is.
    */
   public final Function0 arg0;
   /**
    * Flags captured at construction; invoke sets bit 0 on a local copy before each call, so the
    * field itself never changes.
    */
   public final int mask;
   /**
    * Passed unchanged as the last argument of every target composable.
    */
   public final int pad;

   /**
    * The parameter order differs from the field order: mask and pad come first, id third and the
    * action last. Swapping the two leading ints gives the wrong flags or pad, and a wrong id
    * silently routes to another composable.
    */
   public ActionComposableRouter(int mask, int pad, int id, Function0 arg0) {
      this.classId = id;
      this.arg0 = arg0;
      this.mask = mask;
      this.pad = pad;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Function0 action = this.arg0;
      int mask = this.mask;
      int pad = this.pad;
      // Ids 0 to 7 each select one composable; any other value, including 8 or a negative id,
      // falls to the default branch.
      switch (this.classId) {
         case 0:
            // mask | 1 sets bit 0, so a stored mask of 6 becomes 7, and updateChangedFlags then
            // adjusts it. Every branch uses this same expression.
            SyncOfferFirstErrorDialogKt.SyncOfferFirstErrorDialog(action, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(mask | 1), pad);
            // Each branch returns Unit.INSTANCE because Function2 must produce an object result.
            return Unit.INSTANCE;
         case 1:
            SyncOfferAvailableKt.SyncOfferAvailable(action, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(mask | 1), pad);
            return Unit.INSTANCE;
         case 2:
            EditInformationDialogKt.EditInformationDialog(action, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(mask | 1), pad);
            return Unit.INSTANCE;
         case 3:
            PricesAndBenefitsDialogKt.PricesAndBenefitsDialog(action, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(mask | 1), pad);
            return Unit.INSTANCE;
         case 4:
            LeafletNoProductsDialogKt.LeafletNoProductsDialog(action, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(mask | 1), pad);
            return Unit.INSTANCE;
         case 5:
            LogisticMinimumScreenHeaderKt.LogisticMinimumScreenHeader(action, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(mask | 1), pad);
            return Unit.INSTANCE;
         case 6:
            CorrectPasswordChangeDialogKt.CorrectPasswordChangeDialog(action, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(mask | 1), pad);
            return Unit.INSTANCE;
         case 7:
            ChangePriceMessageDialogKt.ChangePriceMessageDialog(action, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(mask | 1), pad);
            return Unit.INSTANCE;
         default:
            SamplingBasketBottomBarKt.SamplingBasketBottomBar(action, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(mask | 1), pad);
            return Unit.INSTANCE;
      }
   }
}
