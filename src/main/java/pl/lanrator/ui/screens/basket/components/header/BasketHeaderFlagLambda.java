package pl.lanrator.ui.screens.basket.components.header;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The flag is fixed at construction, while the checked value arrives per call. Both go to the same
 * carousel handler along with the state.
 */
public final class BasketHeaderFlagLambda implements Function1 {
   public final boolean flag;
   public final MutableState state;

   public BasketHeaderFlagLambda(MutableState state, boolean flag) {
      this.flag = flag;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      // Unboxing assumes a non-null Boolean. A null or a non-Boolean argument throws before the
      // handler runs.
      boolean checked = ((Boolean)value).booleanValue();
      // The carousel's setExpanded ignores the value: with clicks enabled (flag) it runs the
      // current onExpand held in state.
      if (this.flag) ((Function0)this.state.getValue()).invoke();
      return Unit.INSTANCE;
   }
}
