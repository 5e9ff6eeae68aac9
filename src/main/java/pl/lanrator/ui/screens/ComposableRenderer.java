/*
 * Defers a call to one of seven composable functions until Compose supplies a Composer;
 * invoke(composer, int) then renders the component chosen by index with the stored arguments. The
 * class keeps two untyped argument slots, two booleans and two bit masks. Each branch casts the
 * slots to the types its target expects, so the index and the stored objects must agree or invoke
 * throws ClassCastException. Two convenience constructors pin the index to 0 or 1 for the two
 * targets that take callbacks.
 */
package pl.lanrator.ui.screens;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.fendedex.fenix.v2.data.models.PasswordRequirementExpression;
import com.fendedex.fenix.v2.presentation.screen.password.change.components.FenixPasswordRequirementItemKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.data.delivery.DeliveryStatistics;
import pl.lanrator.data.offer.LogisticalMinimum;
import pl.lanrator.ui.screens.complaints.box.ComplaintBoxKt;
import pl.lanrator.ui.screens.complaints.box.ComplaintBoxState;
import pl.lanrator.ui.screens.delivery.schedule.list.components.DeliveryLogisticalMinimumKt;
import pl.lanrator.ui.screens.delivery.statistic.box.DeliveryStatisticsBoxKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderUserNotActiveDialogKt;
import pl.lanrator.ui.screens.scanner.components.ScannerTopBarKt;
import pl.lanrator.ui.screens.tradingActions.list.components.DateWithIconRowKt;

public final class ComposableRenderer implements Function2 {
    /**
     * Passed to every target: in the first two positions for case 0, the second and third for case
     * 1, and the third and fourth for the rest.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int index;
    /**
     * Holds a callback for cases 0 and 1, a String for case 2 and a Modifier for cases 3 to 6.
     * secondArgument matches this: a callback, a Modifier, a String or a model object, in the same
     * case order.
     */
    public final Object firstArgument;
    public final Object secondArgument;
    /**
     * The lowest bit is ORed in before the mask goes through updateChangedFlags, so a stored 6 is
     * sent as 7 and a stored 7 is sent unchanged.
     */
    public final int changedBits;
    /**
     * Forwarded unchanged as the last argument of each target.
     */
    public final int defaultBits;

    public ComposableRenderer(Object firstArgument, Object secondArgument, boolean firstFlag, boolean secondFlag, int changedBits, int defaultBits, int index) {
        this.index = index;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes the index at 0, so invoke always renders OrderUserNotActiveDialog with the two
     * callbacks in their stored order.
     */
    public ComposableRenderer(boolean firstFlag, boolean secondFlag, Function0 firstArgument, Function0 secondArgument, int changedBits, int defaultBits) {
        this.index = 0;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes the index at 1 and keeps the Modifier in secondArgument, which is why case 1 reads its
     * first argument from that slot rather than from firstArgument.
     */
    public ComposableRenderer(Modifier modifier, boolean firstFlag, boolean secondFlag, Function0 firstArgument, int changedBits, int defaultBits) {
        this.index = 1;
        this.secondArgument = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstArgument = firstArgument;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second parameter must be a boxed Integer: any other type throws ClassCastException,
        // and null throws NullPointerException on unboxing.
        int intValue = ((Integer) obj2).intValue();
        switch (this.index) {
            case 0:
                OrderUserNotActiveDialogKt.OrderUserNotActiveDialog(this.firstFlag, this.secondFlag, (Function0) this.firstArgument, (Function0) this.secondArgument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            case 1:
                ScannerTopBarKt.ScannerTopBar((Modifier) this.secondArgument, this.firstFlag, this.secondFlag, (Function0) this.firstArgument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            case 2:
                DateWithIconRowKt.DateWithIconRow((String) this.firstArgument, (String) this.secondArgument, this.firstFlag, this.secondFlag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            case 3:
                FenixPasswordRequirementItemKt.FenixPasswordRequirementItem((Modifier) this.firstArgument, (PasswordRequirementExpression) this.secondArgument, this.firstFlag, this.secondFlag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            case 4:
                ComplaintBoxKt.ComplaintBox((Modifier) this.firstArgument, (ComplaintBoxState) this.secondArgument, this.firstFlag, this.secondFlag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            case 5:
                DeliveryLogisticalMinimumKt.FulfilmentLogisticalMinimum((Modifier) this.firstArgument, (LogisticalMinimum) this.secondArgument, this.firstFlag, this.secondFlag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            // Any index outside 0 to 5, for example 6, renders DeliveryStatisticsBox and needs a
            // Modifier and a DeliveryStatistics in the two slots.
            default:
                DeliveryStatisticsBoxKt.DeliveryStatisticsBox((Modifier) this.firstArgument, (DeliveryStatistics) this.secondArgument, this.firstFlag, this.secondFlag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
        }
    }
}
