package pl.lanrator.ui.screens.basket.components.alerts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Wraps one callback for seven alert buttons. The variant picks which alert and which button
 * handler gets the callback.
 */
public final class BasketAlertActionLambda implements Function0 {
   // Which alert button's lambda this instance stands for
   public final int variant;

   public final Function0 action;

   public BasketAlertActionLambda(Function0 action, int variant) {
      this.variant = variant;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      // The numbering pairs handlers per alert: 1–2 remove all, 3–4 remove one, 5 and default
      // remove selected; each button's onClick ({ onDelete() }, { onDismiss() }...) only runs the
      // callback it wraps.
      this.action.invoke();
      return Unit.INSTANCE;
   }
}
