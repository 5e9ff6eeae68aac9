/*
 * Re-runs one of four composables that each take a boolean, one object and a changed mask: a
 * header line, a delivery ETA pager, a push-notification permission dialog or a basket budget
 * header. invoke takes the Composer and an Integer as its two arguments, then casts the stored
 * object to the type the chosen composable needs.
 */
package pl.lanrator.ui.screens;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.fendedex.fenix.v2.presentation.components.FenixPushNotificationPermissionDialogKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.basket.components.header.BasketHeaderBudgetKt;
import pl.lanrator.ui.screens.delivery.eta.box.components.DeliveryEtaBoxPagerKt;
import pl.lanrator.ui.screens.orderHistory.details.components.header.HeaderDetailsLineKt;
import pl.lanrator.ui.screens.orderHistory.details.components.header.LabelValueHeader;

public final class ComposableContentLambda implements Function2 {
    // Selects which composable is recomposed
    public final int kind;
    /**
     * Its type depends on kind: LabelValueHeader for 0, List for 1, Function1 for 2 and Double
     * otherwise.
     */
    public final Object content;
    public final boolean flag;
    /**
     * Changed mask of the original call. Bit 0 is ORed in before updateChangedFlags.
     */
    public final int mask;

    public ComposableContentLambda(Object content, boolean flag, int mask, int kind) {
        this.kind = kind;
        this.content = content;
        this.flag = flag;
        this.mask = mask;
    }

    /**
     * Same fields as the other constructor, only with the parameters in a different order. Kind is
     * taken as given and not checked.
     */
    public ComposableContentLambda(boolean flag, Object content, int mask, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.content = content;
        this.mask = mask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxes the second argument. A null here throws NullPointerException, and a non-Integer
        // throws ClassCastException, before any composable runs.
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                HeaderDetailsLineKt.HeaderDetailsLine((LabelValueHeader) this.content, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.mask | 1));
                return Unit.INSTANCE;
            case 1:
                DeliveryEtaBoxPagerKt.DeliveryEtaBoxPager((List) this.content, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.mask | 1));
                return Unit.INSTANCE;
            case 2:
                FenixPushNotificationPermissionDialogKt.FenixPushNotificationPermissionDialog(this.flag, (Function1) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.mask | 1));
                return Unit.INSTANCE;
            // Kind 3 and any other value use this branch, so content must be a Double or null
            // here.
            default:
                BasketHeaderBudgetKt.BasketHeaderBudget(this.flag, (Double) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.mask | 1));
                return Unit.INSTANCE;
        }
    }
}
