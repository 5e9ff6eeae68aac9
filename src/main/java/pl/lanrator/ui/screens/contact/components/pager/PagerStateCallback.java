/*
 * Returns either a page position derived from a PagerState or a child View found by id, depending
 * on variant. target and index change meaning with variant.
 */
package pl.lanrator.ui.screens.contact.components.pager;

import android.view.View;

import androidx.compose.foundation.pager.PagerState;

import com.fendedex.fenix.v1.core.FenixUtilsKt;

import kotlin.jvm.functions.Function0;

// Callback whose target is a PagerState or a View, depending on variant.
public final class PagerStateCallback implements Function0 {
   public final int variant;
   public final Object target;
   public final int index;

   public PagerStateCallback(Object target, int index, int variant) {
      this.variant = variant;
      this.target = target;
      this.index = index;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0:
         // Wraps the current page into the range 0 to index minus 1, so page 7 with index 3 gives
         // 1. index must not be 0, or % throws ArithmeticException.
         return Integer.valueOf(((PagerState)this.target).getCurrentPage() % this.index);
      default:
         // Here index is a view id, and the result is null when no view with that id exists.
         return ((View)this.target).findViewById(this.index);
      }
   }
}
