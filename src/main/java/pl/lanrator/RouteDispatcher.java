/*
 * Adapts one-argument Kotlin function calls to a set of static helpers across navigation, basket
 * and complaint-form code, chosen by a fixed kind code. Each case casts the incoming object to the
 * type its helper needs and returns the helper's result unchanged. Nothing else is stored, so one
 * instance always runs the same helper for its whole life.
 */
package pl.lanrator;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import com.fendedex.fenix.v1.domain.navigation.FenixNavigator;
import com.fendedex.fenix.v1.presentation.dataCompletionForm.enterVerificationCode.FenixEnterVerificationCodePage;
import com.fendedex.fenix.v2.presentation.base.DebounceResult;
import com.fendedex.shared_lib.SharedStore;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.complaints.ComplaintPhotoType;
import pl.lanrator.data.db.BasketItemRequest;
import pl.lanrator.ui.screens.basket.data.BasketItemMeta;
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintsState;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintPositions;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintProductAddedKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintProductFieldsKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintProductHeaderKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintProductKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintStepTwoAddProductKt;

public final class RouteDispatcher implements Function1 {
    /**
     * Cases run from 0 to 28; any other value, including negatives, reaches the photo-type
     * default.
     */
    public final int kind;

    public RouteDispatcher(int i) {
        this.kind = i;
    }

    /**
     * A kind paired with the wrong input type fails with ClassCastException at the cast, not in
     * the helper.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 take the v1 FenixNavigator imported above.
                return FenixEnterVerificationCodePage.navigateToContactPage((FenixNavigator) obj);
            case 1:
                return FenixEnterVerificationCodePage.navigateBackAction((FenixNavigator) obj);
            case 2:
                // Kinds 2 to 7 use the v2 FenixNavigator by its full name, because the simple name
                // already refers to the v1 import. Kinds 2 to 4 all take a PopUpToBuilder and
                // differ only in the helper called.
                return com.fendedex.fenix.v2.presentation.components.navigation.FenixNavigator.setInclusivePopUpPrevious((PopUpToBuilder) obj);
            case 3:
                return com.fendedex.fenix.v2.presentation.components.navigation.FenixNavigator.setInclusivePopUpTarget((PopUpToBuilder) obj);
            case 4:
                return com.fendedex.fenix.v2.presentation.components.navigation.FenixNavigator.setInclusivePopUp((PopUpToBuilder) obj);
            case 5:
                return com.fendedex.fenix.v2.presentation.components.navigation.FenixNavigator.foldSuccess((DebounceResult.Success) obj);
            case 6:
                // DebounceResult.Ingored is the type's actual name and must be spelled that way.
                return com.fendedex.fenix.v2.presentation.components.navigation.FenixNavigator.foldIgnored((DebounceResult.Ingored) obj);
            case 7:
                return com.fendedex.fenix.v2.presentation.components.navigation.FenixNavigator.emptyNavOptions((NavOptionsBuilder) obj);
            case 8:
                // Kinds 8, 13 to 17, 24, 25 and 28 all take a String, so mixing up these codes
                // compiles and runs without a cast failure.
                return SharedStore.handleValue((String) obj);
            case 9:
                return BasketItemRequest.Companion.identity((BasketItemRequest) obj);
            case 10:
                // Kinds 10 and 11 share the input type BasketItemMeta.BasketItemPricePart, so the
                // cast cannot tell them apart.
                return BasketItemMeta.netPriceSortKey((BasketItemMeta.BasketItemPricePart) obj);
            case 11:
                return BasketItemMeta.countSortKey((BasketItemMeta.BasketItemPricePart) obj);
            case 12:
                return NewComplaintProductAddedKt.ignorePosition((NewComplaintPositions) obj);
            case 13:
                return NewComplaintProductAddedKt.ignoreString((String) obj);
            case 14:
                return NewComplaintProductFieldsKt.ignoreRequestedPriceText((String) obj);
            case 15:
                return NewComplaintProductFieldsKt.ignoreProductText((String) obj);
            case 16:
                return NewComplaintProductFieldsKt.ignoreReasonText((String) obj);
            case 17:
                return NewComplaintProductFieldsKt.ignoreText((String) obj);
            case 18:
                // Kinds 18 to 23 all take a NewComplaintsState and return whatever the chosen
                // helper returns.
                return NewComplaintProductFieldsKt.roundNetInvoicePrice((NewComplaintsState) obj);
            case 19:
                return NewComplaintProductFieldsKt.stripNetPriceCurrency((NewComplaintsState) obj);
            case 20:
                return NewComplaintProductFieldsKt.roundRequestedNetPrice((NewComplaintsState) obj);
            case 21:
                return NewComplaintProductFieldsKt.stripRequestedPriceCurrency((NewComplaintsState) obj);
            case 22:
                return NewComplaintProductFieldsKt.clearRequestFlag((NewComplaintsState) obj);
            case 23:
                return NewComplaintProductFieldsKt.clearFlag((NewComplaintsState) obj);
            case 24:
                return NewComplaintProductFieldsKt.ignoreDocumentText((String) obj);
            case 25:
                return NewComplaintProductFieldsKt.dismissUltraFreshTooltip((String) obj);
            case 26:
                return NewComplaintProductHeaderKt.ignorePositions((NewComplaintPositions) obj);
            case 27:
                return NewComplaintProductKt.emptyPositionsAction((NewComplaintPositions) obj);
            case 28:
                return NewComplaintProductKt.emptyStringAction((String) obj);
            // Catches 29 and every unlisted kind, so a new case must be added above it, or its
            // input will be cast to ComplaintPhotoType.
            default:
                return NewComplaintStepTwoAddProductKt.handlePhotoType((ComplaintPhotoType) obj);
        }
    }
}
