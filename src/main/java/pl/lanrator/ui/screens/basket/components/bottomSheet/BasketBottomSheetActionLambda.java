/*
 * Binds one callback to one of nine bottom sheet click helpers, chosen by variant. Variant 0
 * belongs to the basket bottom sheet, 1 and 2 to the hall sheet, and 3 through 8 (the default) to
 * six settings-sheet helpers. Every helper receives the same stored action.
 */
package pl.lanrator.ui.screens.basket.components.bottomSheet;

import kotlin.jvm.functions.Function0;

public final class BasketBottomSheetActionLambda implements Function0 {
   // Selects which lambda body invoke() runs
   public final int variant;

   /**
    * Passed unchanged to whichever helper the variant selects. This class never calls it directly.
    */
   public final Function0 action;

   public BasketBottomSheetActionLambda(Function0 action, int variant) {
      this.variant = variant;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            return BasketBottomSheetKt$BasketBottomSheet$6$2.invoke$lambda$0(this.action);
         case 1:
            return BasketHallBottomSheetKt$BasketHallBottomSheet$2.invoke$lambda$0(this.action);
         case 2:
            return BasketHallBottomSheetKt$BasketHallBottomSheet$2.invoke$lambda$1(this.action);
         case 3:
            // Variants 3 to 8 map in order to the settings helpers with the suffixes 1/0, 3/2,
            // 5/4, 7/6, 9/8 and 11/10.
            return BasketSettingsBottomSheetKt$BasketSettingsBottomSheet$9.invoke$lambda$1$lambda$0(this.action);
         case 4:
            return BasketSettingsBottomSheetKt$BasketSettingsBottomSheet$9.invoke$lambda$3$lambda$2(this.action);
         case 5:
            return BasketSettingsBottomSheetKt$BasketSettingsBottomSheet$9.invoke$lambda$5$lambda$4(this.action);
         case 6:
            return BasketSettingsBottomSheetKt$BasketSettingsBottomSheet$9.invoke$lambda$7$lambda$6(this.action);
         case 7:
            return BasketSettingsBottomSheetKt$BasketSettingsBottomSheet$9.invoke$lambda$9$lambda$8(this.action);
         // Covers variant 8 and any value outside 0 to 7.
         default:
            return BasketSettingsBottomSheetKt$BasketSettingsBottomSheet$9.invoke$lambda$11$lambda$10(this.action);
      }
   }
}
