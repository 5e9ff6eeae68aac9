/*
 * Restarts one of two pager indicator composables using nineteen stored arguments. These are the
 * layout values, four colors, the orientation, a page selection callback, two flags and four
 * trailing ints. invoke casts its first argument to a Composer, unboxes the changed value, and
 * forwards everything in constructor order, so the two branches differ only in the function they
 * call.
 */
package pl.lanrator.ui.screens.contact.components.pager;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.contact.components.pager.IndicatorOrientation;
import pl.lanrator.ui.screens.contact.components.pager.PagerIndicatorKt;

// Recomposition entry point for the pager indicator; variant selects the indicator composable.
public final class PagerIndicatorComposable implements Function2 {
   /**
    * 0 calls recomposePagerIndicator; any other value calls recomposePagerIndicatorScope.
    */
   public final int variant;
   public final Modifier modifier;
   public final PagerState pagerState;
   public final int pageCount;
   public final int selectedPage;
   public final float dotSize;
   public final Shape shape;
   public final float spacing;
   /**
    * The four colors are kept as raw long values and passed in the order active, inactive, border,
    * disabled.
    */
   public final long activeColor;
   public final long inactiveColor;
   public final long borderColor;
   public final long disabledColor;
   public final IndicatorOrientation orientation;
   public final Function1 onPageSelected;
   public final boolean showLabels;
   public final boolean animated;
   /**
    * paddingA to paddingD are forwarded unchanged as the last four ints before the composer.
    */
   public final int paddingA;
   public final int paddingB;
   public final int paddingC;
   public final int paddingD;

   public PagerIndicatorComposable(Modifier modifier, PagerState pagerState, int pageCount, int selectedPage, float dotSize, Shape shape, float spacing, long activeColor, long inactiveColor, long borderColor, long disabledColor, IndicatorOrientation orientation, Function1 onPageSelected, boolean showLabels, boolean animated, int paddingA, int paddingB, int paddingC, int paddingD, int variant) {
      this.variant = variant;
      this.modifier = modifier;
      this.pagerState = pagerState;
      this.pageCount = pageCount;
      this.selectedPage = selectedPage;
      this.dotSize = dotSize;
      this.shape = shape;
      this.spacing = spacing;
      this.activeColor = activeColor;
      this.inactiveColor = inactiveColor;
      this.borderColor = borderColor;
      this.disabledColor = disabledColor;
      this.orientation = orientation;
      this.onPageSelected = onPageSelected;
      this.showLabels = showLabels;
      this.animated = animated;
      this.paddingA = paddingA;
      this.paddingB = paddingB;
      this.paddingC = paddingC;
      this.paddingD = paddingD;
   }

   /**
    * changedArg must be a non-null Integer; its unboxed value is passed after the composer as the
    * final argument.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer;
      int intValue;
      switch(this.variant) {
      case 0:
         composer = (Composer)composerArg;
         intValue = ((Integer)changedArg).intValue();
         return PagerIndicatorKt.recomposePagerIndicator(this.modifier, this.pagerState, this.pageCount, this.selectedPage, this.dotSize, this.shape, this.spacing, this.activeColor, this.inactiveColor, this.borderColor, this.disabledColor, this.orientation, this.onPageSelected, this.showLabels, this.animated, this.paddingA, this.paddingB, this.paddingC, this.paddingD, composer, intValue);
      default:
         composer = (Composer)composerArg;
         intValue = ((Integer)changedArg).intValue();
         // The default branch, reached for any variant other than 0, uses exactly the same
         // argument list as the first branch.
         return PagerIndicatorKt.recomposePagerIndicatorScope(this.modifier, this.pagerState, this.pageCount, this.selectedPage, this.dotSize, this.shape, this.spacing, this.activeColor, this.inactiveColor, this.borderColor, this.disabledColor, this.orientation, this.onPageSelected, this.showLabels, this.animated, this.paddingA, this.paddingB, this.paddingC, this.paddingD, composer, intValue);
      }
   }
}
