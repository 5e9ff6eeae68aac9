/*
 * Routes thirty two-argument callbacks through one Kotlin Function2 class. The constructor fixes a
 * selector, and each invoke call casts both untyped arguments to the target's parameter types and
 * returns whatever that static target returns. Many cases have the (Scope, ParametersHolder) shape
 * of a Koin definition lambda. A few have the (SaverScope, value) shape of a Compose Saver's save
 * step, and the rest take order-history or estimator values. Only the selector is stored, so an
 * instance never changes target.
 */
package pl.lanrator;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function2;

import org.koin.androidx.fragment.koin.KoinApplicationExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.ksp.generated.KoinDefault__104244401Kt;

import pl.lanrator.data.order.history.OrderPosition;
import pl.lanrator.di.SyncKoinModuleKt;
import pl.lanrator.di.UiModuleKt;
import pl.lanrator.di.UserModuleKt;
import pl.lanrator.di.ValidatorModuleKt;
import pl.lanrator.ui.base.ExtensionsKt;
import pl.lanrator.ui.base.scrollHeaders.HurtHeaderScrollableStateImpl;
import pl.lanrator.ui.screens.estimatorFresh.details.bottomsheet.EstimatorFreshBottomSheetDeclarationKt;
import pl.lanrator.ui.screens.orderHistory.details.components.documents.OrderHistoryDocumentsContentKt;
import pl.lanrator.ui.screens.orderHistory.details.components.products.OrderHistoryProductContentKt;
import pl.lanrator.ui.screens.orderHistory.details.history.OrderHistoryDocument;

// One shared two-argument function object; the selector picks which body runs and how the arguments are cast.
public final class UiUserValidatorFactory implements Function2 {

    /**
     * Read only by invoke. Values 0 to 28 select a case, and any other value runs the default
     * branch.
     */
    public final int selector;

    public UiUserValidatorFactory(int selector) {
        this.selector = selector;
    }

    /**
     * Both arguments arrive as Object through the erased interface, and each case casts them only
     * after it is chosen. Argument types that suit one selector throw ClassCastException under
     * another.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (selector) {
            // Cases 0 to 18, 20 and 27 onward cast to Scope and ParametersHolder, the pair Koin
            // passes when it runs a definition.
            case 0:
                return SyncKoinModuleKt.i((Scope) p0, (ParametersHolder) p1);
            case 1:
                return UiModuleKt.a((Scope) p0, (ParametersHolder) p1);
            case 2:
                return UiModuleKt.m((Scope) p0, (ParametersHolder) p1);
            case 3:
                return UiModuleKt.r((Scope) p0, (ParametersHolder) p1);
            case 4:
                return UserModuleKt.k((Scope) p0, (ParametersHolder) p1);
            case 5:
                return UserModuleKt.b((Scope) p0, (ParametersHolder) p1);
            case 6:
                return UserModuleKt.g((Scope) p0, (ParametersHolder) p1);
            case 7:
                return UserModuleKt.l((Scope) p0, (ParametersHolder) p1);
            case 8:
                return UserModuleKt.f((Scope) p0, (ParametersHolder) p1);
            case 9:
                return UserModuleKt.a((Scope) p0, (ParametersHolder) p1);
            case 10:
                return UserModuleKt.j((Scope) p0, (ParametersHolder) p1);
            case 11:
                return UserModuleKt.d((Scope) p0, (ParametersHolder) p1);
            case 12:
                return UserModuleKt.c((Scope) p0, (ParametersHolder) p1);
            case 13:
                return UserModuleKt.i((Scope) p0, (ParametersHolder) p1);
            case 14:
                return ValidatorModuleKt.b((Scope) p0, (ParametersHolder) p1);
            case 15:
                return ValidatorModuleKt.a((Scope) p0, (ParametersHolder) p1);
            case 16:
                return ValidatorModuleKt.e((Scope) p0, (ParametersHolder) p1);
            case 17:
                return ValidatorModuleKt.f((Scope) p0, (ParametersHolder) p1);
            case 18:
                return ValidatorModuleKt.c((Scope) p0, (ParametersHolder) p1);
            // This case breaks the usual order: the Integer comes first and the
            // OrderHistoryDocument second.
            case 19:
                return OrderHistoryDocumentsContentKt.a((Integer) p0, (OrderHistoryDocument) p1);
            case 20:
                return KoinApplicationExtKt.b((Scope) p0, (ParametersHolder) p1);
            // Cases 21, 22 and 25 take a SaverScope first, the receiver Compose supplies while
            // saving state, paired with the value being saved.
            case 21:
                return ExtensionsKt.g((SaverScope) p0, (SnapshotStateList) p1);
            case 22:
                return ExtensionsKt.j((SaverScope) p0, (TextFieldValue) p1);
            // Cases 23 and 24 both cast the first argument to OrderPosition but expect different
            // second arguments, a Double and a Boolean respectively.
            case 23:
                return OrderHistoryProductContentKt.b((OrderPosition) p0, (Double) p1);
            case 24:
                return OrderHistoryProductContentKt.c((OrderPosition) p0, (Boolean) p1);
            case 25:
                return HurtHeaderScrollableStateImpl.a((SaverScope) p0, (HurtHeaderScrollableStateImpl) p1);
            case 26:
                // p0 is unboxed to an int before the call, so a null first argument throws
                // NullPointerException here. The call then reverses the order, sending the Double
                // first. For example, invoke(3, 1.5) becomes b(1.5, 3).
                final int intValue = (Integer) p0;
                return EstimatorFreshBottomSheetDeclarationKt.b((Double) p1, intValue);
            case 27:
                return KoinDefault__104244401Kt.e1((Scope) p0, (ParametersHolder) p1);
            case 28:
                return KoinDefault__104244401Kt.U0((Scope) p0, (ParametersHolder) p1);
            // Selector 29 and every value outside 0 to 28 land here.
            default:
                return KoinDefault__104244401Kt.m((Scope) p0, (ParametersHolder) p1);
        }
    }
}
