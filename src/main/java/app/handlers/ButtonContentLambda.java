package app.handlers;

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
                return NewComplaintNoProductAddedKt.restartNewComplaintNoProductAdded(this.arg1, this.arg2, this.arg3, this.arg4, (Composer) arg1, ((Integer) arg2));
            case 1:
                return NewComplaintStepTwoPhotoFieldKt.restartNewComplaintStepTwoPhotoField(this.arg1, this.arg2, this.arg3, this.arg4, (Composer) arg1, ((Integer) arg2));
            case 2:
                return OrderPickupButtonKt.restartOrderPickupButton(this.arg1, this.arg2, this.arg3, this.arg4, (Composer) arg1, ((Integer) arg2));
            case 3:
                return AllPromotionsButtonKt.restartAllPromotionsButton(this.arg1, this.arg2, this.arg3, this.arg4, (Composer) arg1, ((Integer) arg2));
            case 4:
                return PromotionRequirementsCompletedKt.restartPromotionRequirementsCompleted(this.arg1, this.arg2, this.arg3, this.arg4, (Composer) arg1, ((Integer) arg2));
            case 5:
                return BudgetInfoButtonKt.restartBudgetInfoButton(this.arg1, this.arg2, this.arg3, this.arg4, (Composer) arg1, ((Integer) arg2));
            case 6:
                return OccasionsBoxButtonViewCommuniquesKt.restartOccasionsBoxButtonViewCommuniques(this.arg1, this.arg2, this.arg3, this.arg4, (Composer) arg1, ((Integer) arg2));
            case 7:
                return CreateShoppingListButtonKt.restartCreateShoppingListButton(this.arg1, this.arg2, this.arg3, this.arg4, (Composer) arg1, ((Integer) arg2));
            case 8:
                return PaymentsGetPdfButtonKt.restartPaymentsGetPdfButton(this.arg1, this.arg2, this.arg3, this.arg4, (Composer) arg1, ((Integer) arg2));
            // Unknown kinds, negative ones included, reach the footer button rather than failing.
            default:
                return FenixContactWithUsFooterKt.restartFenixContactWithUsFooterButton(this.arg1, this.arg2, this.arg3, this.arg4, (Composer) arg1, ((Integer) arg2));
        }
    }
}
