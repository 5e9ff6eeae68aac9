/*
 * Replays one of two composable calls: variant 0 shows the phone and e-mail block from two
 * strings, and variant 1 shows the checked products top bar from a modifier and a one-argument
 * callback. The constructor overload chosen sets the variant, so firstArg and secondArg always
 * hold the types that case casts to. invoke passes firstInt and secondInt as the target's two int
 * parameters, thirdInt as the changed mask with bit 0 set, and fourthInt as the defaults mask.
 */
package pl.lanrator.ui.screens;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.contact.components.PhoneAndEmailKt;
import pl.lanrator.ui.screens.shoppingLists.list.components.CheckedProductsTopBarKt;

// Recomposition callback for the phone/e-mail block (variant 0) or the checked products top bar (variant 1).
public final class ContactOrTopBarLambda implements Function2 {
   public final int variant;
   public final Object firstArg;
   public final int firstInt;
   public final int secondInt;
   public final Object secondArg;
   public final int thirdInt;
   public final int fourthInt;

   /**
    * secondArg is the last parameter here but is passed second to PhoneAndEmail, right after
    * firstArg.
    */
   public ContactOrTopBarLambda(String firstArg, int firstInt, int secondInt, int thirdInt, int fourthInt, String secondArg) {
      this.variant = 0;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
      this.thirdInt = thirdInt;
      this.fourthInt = fourthInt;
   }

   public ContactOrTopBarLambda(Modifier firstArg, int firstInt, int secondInt, Function1 secondArg, int thirdInt, int fourthInt) {
      this.variant = 1;
      this.firstArg = firstArg;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
      this.secondArg = secondArg;
      this.thirdInt = thirdInt;
      this.fourthInt = fourthInt;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      switch (this.variant) {
      case 0: {
         Composer composer = (Composer) composerArg;
         int updateFlags = (Integer) flagsArg;
         // Example: thirdInt 0 reaches updateChangedFlags as 1, and fourthInt is forwarded as
         // given.
         PhoneAndEmailKt.PhoneAndEmail((String) firstArg, (String) secondArg, firstInt, secondInt, composer, RecomposeScopeImplKt.updateChangedFlags(thirdInt | 1), fourthInt);
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer) composerArg;
         int updateFlags = (Integer) flagsArg;
         CheckedProductsTopBarKt.CheckedProductsTopBar((Modifier) firstArg, firstInt, secondInt, (Function1) secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(thirdInt | 1), fourthInt);
         return Unit.INSTANCE;
      }
      }
   }
}
