/*
 * Stores the arguments for one of six composable calls and replays that call when invoked with a
 * Composer and an Integer changed value. The constructor used sets variant and decides which
 * runtime type each Object field holds. invoke later casts the fields back according to variant,
 * so a field only makes sense together with the variant it was built with. Each branch unboxes
 * changedArg, forwards it with extraA and extraB, and returns whatever the target function
 * returns.
 */
package pl.lanrator.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

import pl.lanrator.data.tradingActions.JoinActionType;
import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.components.dayHits.DayHitsBottomSheetContentKt;
import pl.lanrator.ui.components.dayHits.DayHitsBottomSheetKt;
import pl.lanrator.ui.components.dayHits.DayHitsTypeAlert;
import pl.lanrator.ui.components.tooltip.TooltipPopupKt;
import pl.lanrator.ui.components.tooltip.TooltipPopupOptions;
import pl.lanrator.ui.screens.basket.summary.components.bottomSheet.SummaryProductItemKt;
import pl.lanrator.ui.screens.shoppingLists.list.components.ShoppingListHeaderDetails;
import pl.lanrator.ui.screens.shoppingLists.list.components.ShoppingListHeaderKt;
import pl.lanrator.ui.screens.tradingActions.list.ActionTermAndRodoBottomSheetKt;

// Recomposition entry point shared by several composables; fields are reused with different types per variant.
public final class SheetContentComposable implements Function2 {
   /**
    * Chooses the invoke branch. The typed constructors set 0, 1 or 4, while the general
    * constructor accepts any value, and any value outside 0 to 4 falls to the default branch.
    */
   public final int variant;
   public final Object modifier;
   public final Object sheetState;
   public final Object actionType;
   public final Object title;
   public final Object subtitle;
   public final Object details;
   public final Object flow;
   public final Object onDismiss;
   /**
    * extraA and extraB are forwarded unchanged, in this order, just before the composer in every
    * branch.
    */
   public final int extraA;
   public final int extraB;

   /**
    * Sets up variant 0. title, subtitle, details and modifier hold Strings, and sheetState,
    * actionType, flow and onDismiss hold Doubles, which matches the casts in the first branch of
    * invoke.
    */
   public SheetContentComposable(String title, String subtitle, Double sheetState, Double actionType, String details, Double flow, String modifier, Double onDismiss, int extraA, int extraB) {
      this.variant = 0;
      this.title = title;
      this.subtitle = subtitle;
      this.sheetState = sheetState;
      this.actionType = actionType;
      this.details = details;
      this.flow = flow;
      this.modifier = modifier;
      this.onDismiss = onDismiss;
      this.extraA = extraA;
      this.extraB = extraB;
   }

   /**
    * Sets up variant 1, where each field holds the argument of the same name, including the
    * dismiss callback in onDismiss.
    */
   public SheetContentComposable(Modifier modifier, BottomSheetState sheetState, JoinActionType actionType, String title, String subtitle, String details, StateFlow flow, Function0 onDismiss, int extraA, int extraB) {
      this.variant = 1;
      this.modifier = modifier;
      this.sheetState = sheetState;
      this.actionType = actionType;
      this.title = title;
      this.subtitle = subtitle;
      this.details = details;
      this.flow = flow;
      this.onDismiss = onDismiss;
      this.extraA = extraA;
      this.extraB = extraB;
   }

   /**
    * Sets up variants 2, 3, 5 or any other caller-chosen value. The caller must pass runtime types
    * that the chosen branch can cast to, or invoke throws ClassCastException. For example,
    * modifier must hold a Function2 for variant 2 but a TextFieldValue for variant 3.
    */
   public SheetContentComposable(Object title, Object subtitle, Function0 details, Object modifier, Object sheetState, Object actionType, Object flow, Function onDismiss, int extraA, int extraB, int variant) {
      this.variant = variant;
      this.title = title;
      this.subtitle = subtitle;
      this.details = details;
      this.modifier = modifier;
      this.sheetState = sheetState;
      this.actionType = actionType;
      this.flow = flow;
      this.onDismiss = onDismiss;
      this.extraA = extraA;
      this.extraB = extraB;
   }

   /**
    * Sets up variant 4 with shuffled storage: the Modifier goes into subtitle, the alert into
    * details, and the three callbacks into modifier, sheetState and actionType. The variant 4
    * branch reads them back from those same fields in the original argument order.
    */
   public SheetContentComposable(Modifier subtitle, DayHitsTypeAlert details, String title, Function0 modifier, Function0 sheetState, Function0 actionType, List flow, List onDismiss, int extraA, int extraB) {
      this.variant = 4;
      this.subtitle = subtitle;
      this.details = details;
      this.title = title;
      this.modifier = modifier;
      this.sheetState = sheetState;
      this.actionType = actionType;
      this.flow = flow;
      this.onDismiss = onDismiss;
      this.extraA = extraA;
      this.extraB = extraB;
   }

   /**
    * Unboxes changedArg, so it must be a non-null Integer, then casts the stored fields for the
    * chosen variant and forwards them with the composer.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int intValue;
      switch(this.variant) {
      case 0: {
         Composer composer = (Composer)composerArg;
         intValue = ((Integer)changedArg).intValue();
         return SummaryProductItemKt.recomposeSummaryProductItem((String)this.title, (String)this.subtitle, (Double)this.sheetState, (Double)this.actionType, (String)this.details, (Double)this.flow, (String)this.modifier, (Double)this.onDismiss, this.extraA, this.extraB, composer, intValue);
      }
      case 1: {
         Composer composer = (Composer)composerArg;
         intValue = ((Integer)changedArg).intValue();
         return ActionTermAndRodoBottomSheetKt.invokeActionTermAndRodoBottomSheet((Modifier)this.modifier, (BottomSheetState)this.sheetState, (JoinActionType)this.actionType, (String)this.title, (String)this.subtitle, (String)this.details, (StateFlow)this.flow, (Function0)this.onDismiss, this.extraA, this.extraB, composer, intValue);
      }
      case 2: {
         Composer composer = (Composer)composerArg;
         intValue = ((Integer)changedArg).intValue();
         // In the tooltip branch, the three leading Function0 values come from title, subtitle and
         // details, and the Offset comes from actionType.
         return TooltipPopupKt.recomposeTooltipPopup((Function0)this.title, (Function0)this.subtitle, (Function0)this.details, (Function2)this.modifier, (Function2)this.sheetState, (Offset)this.actionType, (TooltipPopupOptions)this.flow, (Function2)this.onDismiss, this.extraA, this.extraB, composer, intValue);
      }
      case 3: {
         Composer composer = (Composer)composerArg;
         intValue = ((Integer)changedArg).intValue();
         // In the shopping list header branch, the Modifier is read from title and the
         // TextFieldValue from modifier, following the general constructor's argument order.
         return ShoppingListHeaderKt.recomposeShoppingListHeader((Modifier)this.title, (ShoppingListHeaderDetails)this.subtitle, (Function0)this.details, (TextFieldValue)this.modifier, (Function1)this.sheetState, (Function0)this.actionType, (LazyListState)this.flow, (Function1)this.onDismiss, this.extraA, this.extraB, composer, intValue);
      }
      case 4: {
         Composer composer = (Composer)composerArg;
         intValue = ((Integer)changedArg).intValue();
         return DayHitsBottomSheetContentKt.renderDayHitsBottomSheet((Modifier)this.subtitle, (DayHitsTypeAlert)this.details, (String)this.title, (Function0)this.modifier, (Function0)this.sheetState, (Function0)this.actionType, (List)this.flow, (List)this.onDismiss, this.extraA, this.extraB, composer, intValue);
      }
      default: {
         Composer composer = (Composer)composerArg;
         intValue = ((Integer)changedArg).intValue();
         // The default branch handles variant 5 and any other unmatched value. It reads the
         // BottomSheetState from title and the two lists from actionType and flow.
         return DayHitsBottomSheetKt.recomposeDayHitsBottomSheet((BottomSheetState)this.title, (Function0)this.subtitle, (Function0)this.details, (Function0)this.modifier, (DayHitsTypeAlert)this.sheetState, (List)this.actionType, (List)this.flow, (Function0)this.onDismiss, this.extraA, this.extraB, composer, intValue);
      }
      }
   }
}
