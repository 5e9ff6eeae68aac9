/*
 * Stores a modifier, a text and two masks so one of seven composables can be rerun with the same
 * arguments. invoke casts composerArg to Composer, unboxes flagsArg without using it, and switches
 * on variant to call the target with the modifier, the text, the composer, the changed mask with
 * bit 0 set and the defaults mask unchanged. Variants 0 to 5 name their targets, and every other
 * value reaches the PDF web view.
 */
package pl.lanrator.ui;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.GreetingKt;
import pl.lanrator.ui.screens.delivery.eta.details.components.DeliveryEtaProductsNotFoundKt;
import pl.lanrator.ui.screens.documents.components.PdfWebViewKt;
import pl.lanrator.ui.screens.tallerio.search.NoTallerioSearchedKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.details.productSectionComponents.EmptySearchContentKt;
import pl.lanrator.ui.screens.shoppingLists.list.components.CreateListHeaderKt;
import pl.lanrator.ui.screens.tradingActions.details.sections.BannerSectionKt;

// Recomposition callback shared by composables taking a modifier and a text; variant selects the target.
public final class SearchContentLambda implements Function2 {
   /**
    * Picks the target; both data fields are typed, so no cast on them can fail, whatever the
    * variant.
    */
   public final int variant;
   public final Modifier modifier;
   public final String text;
   public final int changed;
   public final int defaults;

   /**
    * General constructor: the caller supplies the variant, and every target except variant 3 takes
    * the modifier first.
    */
   public SearchContentLambda(Modifier modifier, String text, int changed, int defaults, int variant) {
      this.variant = variant;
      this.modifier = modifier;
      this.text = text;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Fixes variant 3, the only target that takes the text before the modifier.
    */
   public SearchContentLambda(String text, Modifier modifier, int changed, int defaults) {
      this.variant = 3;
      this.text = text;
      this.modifier = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      switch (this.variant) {
      case 0: {
         Composer composer = (Composer) composerArg;
         int updateFlags = (Integer) flagsArg;
         // Example: changed 4 becomes 4 | 1 = 5 before updateChangedFlags, while an odd changed
         // value passes the OR unchanged.
         NoTallerioSearchedKt.NoTallerioSearched(modifier, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
      }
      case 1: {
         Composer composer = (Composer) composerArg;
         int updateFlags = (Integer) flagsArg;
         BannerSectionKt.BannerSection(modifier, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
      }
      case 2: {
         Composer composer = (Composer) composerArg;
         int updateFlags = (Integer) flagsArg;
         EmptySearchContentKt.EmptySearchContent(modifier, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
      }
      case 3: {
         Composer composer = (Composer) composerArg;
         int updateFlags = (Integer) flagsArg;
         // Greeting takes the text first, so the arguments are reversed relative to the other
         // cases; the local copy changes nothing else.
         String text = this.text;
         GreetingKt.Greeting(text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
      }
      case 4: {
         Composer composer = (Composer) composerArg;
         int updateFlags = (Integer) flagsArg;
         DeliveryEtaProductsNotFoundKt.DeliveryEtaProductsNotFound(modifier, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
      }
      case 5: {
         Composer composer = (Composer) composerArg;
         int updateFlags = (Integer) flagsArg;
         CreateListHeaderKt.CreateListHeader(modifier, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer) composerArg;
         int updateFlags = (Integer) flagsArg;
         // Variant 6 and any out-of-range value render the PDF web view with the stored text.
         PdfWebViewKt.PdfWebView(modifier, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
      }
      }
   }
}
