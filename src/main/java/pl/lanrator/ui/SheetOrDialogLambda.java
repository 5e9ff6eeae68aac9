/*
 * Keeps one object, two flags and two masks so a sheet, the occasions box or the sync errors
 * dialog can be recomposed with the same arguments. invoke unboxes the update flags without using
 * them, casts target to the type the chosen variant needs and passes the two flags in the order
 * enabled, then extra. Variants 0 and 1 are explicit, and any other value reaches the dialog.
 */
package pl.lanrator.ui;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.app.SyncErrorsDevDialogKtKt;
import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.screens.tallerio.search.LeafletSearchBottomSheetKt;
import pl.lanrator.ui.screens.occasions.box.OccasionsScreenKt;

// Recomposition callback for a bottom sheet, the occasions box or the sync errors dialog; variant selects the target.
public final class SheetOrDialogLambda implements Function2 {
   public final int variant;
   /**
    * Its runtime type has to match the variant: a BottomSheetState for 0, a Modifier for 1 and a
    * Function0 otherwise, or the cast in invoke throws.
    */
   public final Object target;
   public final boolean enabled;
   public final boolean extra;
   public final int changed;
   public final int defaults;

   public SheetOrDialogLambda(Object target, boolean enabled, boolean extra, int changed, int defaults, int variant) {
      this.variant = variant;
      this.target = target;
      this.enabled = enabled;
      this.extra = extra;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Always builds variant 2, the dialog, whose signature takes the flag before the Function0
    * callback.
    */
   public SheetOrDialogLambda(boolean enabled, Function0 target, boolean extra, int changed, int defaults) {
      this.variant = 2;
      this.enabled = enabled;
      this.target = target;
      this.extra = extra;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      switch (this.variant) {
      case 0: {
         Composer composer = (Composer) composerArg;
         int updateFlags = (Integer) flagsArg;
         LeafletSearchBottomSheetKt.LeafletSearchBottomSheet((BottomSheetState) target, enabled, extra, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
         return Unit.INSTANCE;
      }
      case 1: {
         Composer composer = (Composer) composerArg;
         int updateFlags = (Integer) flagsArg;
         OccasionsScreenKt.OccasionsScreenBox((Modifier) target, enabled, extra, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer) composerArg;
         int updateFlags = (Integer) flagsArg;
         // Only this target puts enabled ahead of target in the call; extra still follows target.
         SyncErrorsDevDialogKtKt.SyncErrorsDevDialog(enabled, (Function0) target, extra, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
      }
      }
   }
}
