/*
 * Pairs a Function1 with a boolean and a type so that one Function0 class can serve as the toggle
 * or click handler for ten UI components. invoke sends only the stored function and flag to the
 * static helper that type selects and returns that helper's result. Each branch keeps the same
 * argument order, function then flag.
 */
package pl.lanrator.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.components.HurtHeaderWithNumberKt;
import pl.lanrator.ui.components.design.HurtChevronKt;
import pl.lanrator.ui.components.design.HurtFavoriteToggleKt;
import pl.lanrator.ui.components.dropdown.ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepOne.NewComplaintReportTypeCheckboxKt;
import pl.lanrator.ui.screens.deals.components.details.freshFruit.DealBenefitTresholdsRowKt;
import pl.lanrator.ui.screens.orderHistory.details.components.HeaderWithNumberKt;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsBenefitHeaderKt;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsInformationHeaderKt;

public final class HeaderAction implements Function0 {

    public final Function1 function;
    public final boolean flag;
    public final int type;

    /**
     * The type comes last here, unlike the Fenix and coroutine adapters where it pairs with the
     * target. The flag is a copied primitive, so a callback built with false keeps passing false
     * even after the value it came from changes. To pick up a new value, build a new callback.
     */
    public HeaderAction(Function1 function, boolean flag, int type) {
        this.type = type;
        this.function = function;
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        // Types 0 to 8 each select one helper. Type 8 and the default branch both go to the
        // complaint checkbox file: 8 for the checkbox click, and any value outside 0 to 8 for the
        // row click.
        switch(type) {
            case 0: {
                return ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1.toggleExpanded(function, flag);
            }

            case 1: {
                return PromotionDetailsBenefitHeaderKt.toggleExpandedState(function, flag);
            }

            case 2: {
                return PromotionDetailsInformationHeaderKt.toggleExpandedState(function, flag);
            }

            case 3: {
                return HeaderWithNumberKt.toggleExpanded(function, flag);
            }

            case 4: {
                return HurtHeaderWithNumberKt.toggleExpanded(function, flag);
            }

            case 5: {
                return DealBenefitTresholdsRowKt.toggleExpandedChange(function, flag);
            }

            case 6: {
                return HurtChevronKt.toggleChevronValue(function, flag);
            }

            case 7: {
                return HurtFavoriteToggleKt.invokeCheckedChange(function, flag);
            }

            case 8: {
                return NewComplaintReportTypeCheckboxKt.onCheckboxClick(function, flag);
            }

            default: {
                return NewComplaintReportTypeCheckboxKt.onRowClick(function, flag);
            }
        }
    }
}
