/*
 * Keeps wholesaler details and a changed mask so Compose can rerun either the selected-wholesaler
 * view (variant 0) or the details view (any other variant). invoke casts the composer and ignores
 * the unboxed update flags. It then passes the details with the changed mask, after setting bit 0
 * and running it through updateChangedFlags.
 */
package pl.lanrator.ui.screens.contact.components;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.contact.components.SelectedWholesalerDetails;
import pl.lanrator.ui.screens.contact.components.SelectedWholesalerKt;

// Recomposition callback for the selected wholesaler composables; variant selects the target.
public final class WholesalerLambda implements Function2 {
   public final int variant;
   public final SelectedWholesalerDetails wholesalerDetails;
   public final int changed;

   public WholesalerLambda(SelectedWholesalerDetails wholesalerDetails, int changed, int variant) {
      this.variant = variant;
      this.wholesalerDetails = wholesalerDetails;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      int variant = this.variant;
      Composer composer = (Composer) composerArg;
      int updateFlags = (Integer) flagsArg;
      switch (variant) {
      case 0:
         SelectedWholesalerKt.SelectedWholesaler(wholesalerDetails, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
      default:
         // Both branches pass the same details object and only the called function differs, so one
         // instance type can restart either view.
         SelectedWholesalerKt.WholesalerDetails(wholesalerDetails, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
      }
   }
}
