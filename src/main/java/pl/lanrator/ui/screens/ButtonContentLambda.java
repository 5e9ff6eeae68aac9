package pl.lanrator.ui.screens;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.fendedex.fenix.v2.presentation.base.FenixContactWithUsFooterKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.clientBudget.components.BudgetInfoButtonKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintNoProductAddedKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintStepTwoPhotoFieldKt;
import pl.lanrator.ui.screens.occasions.box.components.OccasionsBoxButtonViewCommuniquesKt;
import pl.lanrator.ui.screens.orderHistory.components.OrderPickupButtonKt;
import pl.lanrator.ui.screens.payments.components.PaymentsGetPdfButtonKt;
import pl.lanrator.ui.screens.promotions.components.list.AllPromotionsButtonKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.details.benefitSectionComponents.PromotionRequirementsCompletedKt;
import pl.lanrator.ui.screens.shoppingLists.components.CreateShoppingListButtonKt;

/**
 * Shared restart lambda for button-like composables that all take the same Modifier, Function0 and
 * two ints.
 */
public final class ButtonContentLambda implements Function2 {

    public final int kind;
    public final Modifier arg1;
    public final Function0 arg2;
    public final int arg3;
    public final int arg4;

    // Kind 0: NewComplaintNoProductAddedKt
    // Kind 1: NewComplaintStepTwoPhotoFieldKt
    // Kind 2: OrderPickupButtonKt
    // Kind 3: AllPromotionsButtonKt
    // Kind 4: PromotionRequirementsCompletedKt
    // Kind 5: BudgetInfoButtonKt
    // Kind 6: OccasionsBoxButtonViewCommuniquesKt
    // Kind 7: CreateShoppingListButtonKt
    // Kind 8: PaymentsGetPdfButtonKt
    // Other kinds: FenixContactWithUsFooterKt

    public ButtonContentLambda(int onClick, int icon, int kindVal, Modifier modifier, Function0 textKey) {
        this.kind = kindVal;
        this.arg1 = modifier;
        this.arg2 = textKey;
        this.arg3 = onClick;
        this.arg4 = icon;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Every branch passes the same four fields in the same order, so a new kind needs a target
        // with that exact signature.
        switch (kind) {
            case 0:
                NewComplaintNoProductAddedKt.NewComplaintNoProductAdded(this.arg1, this.arg2, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.arg3 | 1), this.arg4);
                return Unit.INSTANCE;
            case 1:
                NewComplaintStepTwoPhotoFieldKt.NewComplaintStepTwoPhotoField(this.arg1, this.arg2, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.arg3 | 1), this.arg4);
                return Unit.INSTANCE;
            case 2:
                OrderPickupButtonKt.OrderPickupButton(this.arg1, this.arg2, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.arg3 | 1), this.arg4);
                return Unit.INSTANCE;
            case 3:
                AllPromotionsButtonKt.AllPromotionsButton(this.arg1, this.arg2, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.arg3 | 1), this.arg4);
                return Unit.INSTANCE;
            case 4:
                PromotionRequirementsCompletedKt.PromotionRequirementsCompleted(this.arg1, this.arg2, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.arg3 | 1), this.arg4);
                return Unit.INSTANCE;
            case 5:
                BudgetInfoButtonKt.BudgetInfoButton(this.arg1, this.arg2, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.arg3 | 1), this.arg4);
                return Unit.INSTANCE;
            case 6:
                OccasionsBoxButtonViewCommuniquesKt.OccasionsBoxButtonViewCommuniques(this.arg1, this.arg2, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.arg3 | 1), this.arg4);
                return Unit.INSTANCE;
            case 7:
                CreateShoppingListButtonKt.CreateShoppingListButton(this.arg1, this.arg2, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.arg3 | 1), this.arg4);
                return Unit.INSTANCE;
            case 8:
                PaymentsGetPdfButtonKt.PaymentsGetPdfButton(this.arg1, this.arg2, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.arg3 | 1), this.arg4);
                return Unit.INSTANCE;
            // Unknown kinds, negative ones included, reach the footer button rather than failing.
            default:
                FenixContactWithUsFooterKt.FenixRegisterAccountFooter(this.arg1, this.arg2, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.arg3 | 1), this.arg4);
                return Unit.INSTANCE;
        }
    }
}
