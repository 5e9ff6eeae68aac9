/*
 * Captures the arguments of one composable call so the Compose runtime can run it again: one
 * object, one flag and two int masks are fixed at construction and replayed on each invoke. invoke
 * receives a Composer and a boxed Integer, switches on variant, casts data to the type the chosen
 * composable needs and calls it with the composer and both masks. Variants 0 to 6 each pick one
 * target, and any other value, negative ones included, falls to the main page top bar.
 */
package pl.lanrator.ui;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.lanrator.data.tallerio.GetTallerioPagesResponse;
import pl.lanrator.data.offer.LogisticalMinimum;
import pl.lanrator.data.offer.Offer;
import pl.lanrator.data.tradingActions.TradingActionListItem;
import pl.lanrator.ui.components.app.PopupDialogKt;
import pl.lanrator.ui.components.navigation.PredefiniedTopBarsKt;
import pl.lanrator.ui.navigation.ForwardHandlerKt;
import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.complaints.box.components.ComplaintNoDetailsKt;
import pl.lanrator.ui.screens.delivery.eta.box.components.DeliveryEtaBoxItemWithProgessKt;
import pl.lanrator.ui.screens.tallerio.search.SearchedLeafletKtKt;
import pl.lanrator.ui.screens.scanner.components.ProductAvailableKt;
import pl.lanrator.ui.screens.tradingActions.list.components.TradingActionListItemBoxKt;

// Recomposition callback shared by composables taking one object and one flag; variant selects the target.
public final class ListItemLambda implements Function2 {
   /**
    * Chooses the target in invoke; it has to match the runtime type of data, or the cast in the
    * selected case throws ClassCastException.
    */
   public final int variant;
   public final Object data;
   public final boolean flag;
   /**
    * Changed-flags mask replayed to the target; invoke always sets its lowest bit before passing
    * it on.
    */
   public final int changed;
   /**
    * Default-parameter mask, passed through unchanged as the target's last argument.
    */
   public final int defaults;

   public ListItemLambda(Object data, boolean flag, int changed, int defaults, int variant) {
      this.variant = variant;
      this.data = data;
      this.flag = flag;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Flag-first overload; it fills the same fields as the object-first one, so either order can
    * build any variant.
    */
   public ListItemLambda(boolean flag, Object data, int changed, int defaults, int variant) {
      this.variant = variant;
      this.flag = flag;
      this.data = data;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Casts composerArg to Composer and unboxes flagsArg; the unboxed value is never read, but a
    * null flagsArg would still throw on unboxing. Every branch returns Unit.INSTANCE.
    */
   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      switch (this.variant) {
      case 0: {
         Composer composer = (Composer) composerArg;
         int updateFlags = (Integer) flagsArg;
         // Example: with changed 6 the target receives updateChangedFlags(7); with changed 7 the
         // OR leaves 7, so a bit already set stays as it is.
         SearchedLeafletKtKt.SearchedLeaflet((GetTallerioPagesResponse) data, flag, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
      }
      case 1: {
         Composer composer = (Composer) composerArg;
         int updateFlags = (Integer) flagsArg;
         ProductAvailableKt.ProductAvailable((Offer) data, flag, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
         return Unit.INSTANCE;
      }
      case 2: {
         Composer composer = (Composer) composerArg;
         int updateFlags = (Integer) flagsArg;
         // Argument order follows each target's signature, and here and in variant 4 the flag
         // comes before the object.
         TradingActionListItemBoxKt.TradingActionListItemBox(flag, (TradingActionListItem) data, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
         return Unit.INSTANCE;
      }
      case 3: {
         Composer composer = (Composer) composerArg;
         int updateFlags = (Integer) flagsArg;
         DeliveryEtaBoxItemWithProgessKt.DeliveryEtaBoxItemWithProgess((LogisticalMinimum) data, flag, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
         return Unit.INSTANCE;
      }
      case 4: {
         Composer composer = (Composer) composerArg;
         int updateFlags = (Integer) flagsArg;
         // data is cast to a Function1 here, so variant 4 needs a one-argument function rather
         // than a data object.
         ForwardHandlerKt.ForwardHandler(flag, (Function1) data, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
         return Unit.INSTANCE;
      }
      case 5: {
         Composer composer = (Composer) composerArg;
         int updateFlags = (Integer) flagsArg;
         PopupDialogKt.PopupDialog((HurtNavigator) data, flag, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
         return Unit.INSTANCE;
      }
      case 6: {
         Composer composer = (Composer) composerArg;
         int updateFlags = (Integer) flagsArg;
         ComplaintNoDetailsKt.ComplaintNoDetails((Modifier) data, flag, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer) composerArg;
         int updateFlags = (Integer) flagsArg;
         // Reached for every variant outside 0 to 6, so an unknown variant shows the top bar if
         // data is a ScrollState and throws on the cast if it is not.
         PredefiniedTopBarsKt.TopBarMainPage((ScrollState) data, flag, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
         return Unit.INSTANCE;
      }
      }
   }
}
