/*
 * Routes one captured value to five basket header helpers. The variant fixes both the helper and
 * the type the value is cast to. Variant 0 casts to a Function0 for the error header, 1 to a
 * PagerState for the error carousel, 2 to a BasketErrorHeaderInfo for a carousel item, 3 to a
 * MutableState for the header, and any other value to a Function1 for the sort window.
 */
package pl.lanrator.ui.screens.basket.components.header;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BasketHeaderActionLambda implements Function0 {
   // Selects which lambda body invoke() runs
   public final int variant;

   /**
    * Typed as Object so one class can hold five unrelated types. Pairing the wrong type with a
    * variant throws ClassCastException at invoke().
    */
   public final Object value;

   public BasketHeaderActionLambda(Object value, int variant) {
      this.variant = variant;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            return BasketErrorHeaderKt$BasketErrorHeader$3$1$2.invoke$lambda$0((Function0)this.value);
         case 1:
            return BasketHeaderErrorCarouselKt$BasketHeaderErrorCarousel$2$1.invoke$lambda$1$lambda$0((PagerState)this.value);
         case 2:
            return BasketHeaderErrorCarouselKt$BasketHeaderErrorCarousel$5$3$1$1.invoke$lambda$0((BasketErrorHeaderInfo)this.value);
         case 3:
            return BasketHeaderKt$BasketHeader$10$20.invoke$lambda$3$lambda$2$lambda$1((MutableState)this.value);
         default:
            return BasketHeaderSortWindowKt$BasketHeaderSortWindow$3.invoke$lambda$0((Function1)this.value);
      }
   }
}
