/*
 * Holds a list and a changed mask so one of four list-based composables can be recomposed with
 * them. invoke casts the composer and unboxes the unused update flags once before the switch. It
 * then calls the variant's target with the list, the composer and the changed mask with bit 0 set.
 * Variants 0 to 2 are explicit, and any other value draws the sales table.
 */
package pl.lanrator.ui.screens;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.contact.components.AdditionalContactsKt;
import pl.lanrator.ui.screens.contact.components.TechnicalSupportKt;
import pl.lanrator.ui.screens.salesFresh.components.chartWithTable.SalesFreshChartWithTableKt;
import pl.lanrator.ui.screens.salesFresh.components.chartWithTable.SalesFreshTableKt;

// Recomposition callback shared by several list-based composables; variant selects the target.
public final class ListComponentLambda implements Function2 {
   public final int variant;
   public final List items;
   public final int changed;

   /**
    * Nothing checks items; every target receives the same raw List, so its elements have to suit
    * whichever variant is chosen.
    */
   public ListComponentLambda(List items, int changed, int variant) {
      this.variant = variant;
      this.items = items;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      int variant = this.variant;
      Composer composer = (Composer) composerArg;
      int updateFlags = (Integer) flagsArg;
      switch (variant) {
      case 0:
         AdditionalContactsKt.AdditionalContacts(items, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
         return Unit.INSTANCE;
      case 1:
         TechnicalSupportKt.TechnicalSupport(items, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
         return Unit.INSTANCE;
      case 2:
         SalesFreshChartWithTableKt.SalesFreshChartWithTable(items, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
         return Unit.INSTANCE;
      default:
         SalesFreshTableKt.SalesFreshTable(items, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
         return Unit.INSTANCE;
      }
   }
}
