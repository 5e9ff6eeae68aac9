package pl.lanrator.ui.screens;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.screens.contact.components.ShowContactInfoBottomSheetKt;
import pl.lanrator.ui.screens.delivery.schedule.list.sheets.DeliveryScheduleHelpItemBottomSheetKt;
import pl.lanrator.ui.screens.tradingActions.list.sheets.ActionsAndDevelopmentBottomSheetKt;

// Recomposition callback shared by several bottom sheets; variant selects the target.
public final class BottomSheetLambda implements Function2 {
   /**
    * The four-argument constructor always sets 0; the five-argument one takes any value, where 1
    * selects the actions sheet and anything else the delivery help sheet.
    */
   public final int variant;
   public final String firstText;
   public final String secondText;
   public final BottomSheetState sheetState;
   public final int changed;

   public BottomSheetLambda(String firstText, String secondText, BottomSheetState sheetState, int changed) {
      this.variant = 0;
      this.firstText = firstText;
      this.secondText = secondText;
      this.sheetState = sheetState;
      this.changed = changed;
   }

   /**
    * The sheet state comes first here but last in the other constructor; the field order passed to
    * the targets stays the same.
    */
   public BottomSheetLambda(BottomSheetState sheetState, String firstText, String secondText, int changed, int variant) {
      this.variant = variant;
      this.sheetState = sheetState;
      this.firstText = firstText;
      this.secondText = secondText;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      switch (this.variant) {
      case 0: {
         Composer composer = (Composer) composerArg;
         int updateFlags = (Integer) flagsArg;
         // Text order matters: firstText is always passed before secondText, whichever constructor
         // stored them.
         ShowContactInfoBottomSheetKt.ShowContactInfoBottomSheet(firstText, secondText, this.sheetState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
      }
      case 1: {
         Composer composer = (Composer) composerArg;
         int updateFlags = (Integer) flagsArg;
         BottomSheetState sheetState = this.sheetState;
         ActionsAndDevelopmentBottomSheetKt.ActionsAndDevelopmentBottomSheet(sheetState, firstText, secondText, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer) composerArg;
         int updateFlags = (Integer) flagsArg;
         BottomSheetState sheetState = this.sheetState;
         // Every value other than 0 and 1 ends up here, including a 0 passed to the five-argument
         // constructor, since that constructor does not reject it.
         DeliveryScheduleHelpItemBottomSheetKt.DeliveryScheduleHelpItemBottomSheet(sheetState, firstText, secondText, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
      }
      }
   }
}
