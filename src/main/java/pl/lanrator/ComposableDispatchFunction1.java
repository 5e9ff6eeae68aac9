/*
 * Adapts a one-argument Kotlin function type to one of thirty static functions, picked by an
 * integer fixed at construction. A caller creates an instance with a number and hands it to code
 * that expects a Function1. Each invoke call casts the incoming argument to the type the chosen
 * target takes and returns that target's result unchanged. The number is the only state an
 * instance holds.
 */
package pl.lanrator;

import androidx.compose.ui.text.input.TextFieldValue;

import com.fendedex.fenix.v1.domain.navigation.FenixNavigator;
import com.fendedex.fenix.v1.presentation.dataCompletionForm.lastStep.FenixFinishPage;
import com.fendedex.fenix.v2.presentation.components.phoneInput.FenixPhoneInputKt;
import com.fendedex.fenix.v2.presentation.components.phoneInput.FenixPhoneInputUIKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.navigation.BottomBarItem;
import pl.lanrator.data.navigation.SideMenuItem;
import pl.lanrator.data.offer.CategoriesWithName;
import pl.lanrator.data.offer.OfferCategories;
import pl.lanrator.data.servertime.ServerTime;
import pl.lanrator.domain.time.HurtServerTimeService;
import pl.lanrator.ui.components.filters.FiltersLayoutState;
import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintPositions;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintStepTwoDropdownKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintStepTwoLayoutKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintStepTwoSearchEditFieldKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.ProductField;
import pl.lanrator.ui.screens.offer.filters.OfferOfflineFilters;
import pl.lanrator.ui.screens.offer.filters.OfferOnlineFilters;

public final class ComposableDispatchFunction1 implements Function1 {
    // Selects which function this lambda forwards to.
    public final int classId;

    public ComposableDispatchFunction1(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object argument) {
        // The cast in each case throws ClassCastException when the argument is not of the expected
        // type, e.g. a String passed under classId 1, which casts to Boolean. Cases 0, 5 and 9
        // pass the argument through uncast, so they accept any object. A null argument passes
        // every cast, since casting null never throws.
        switch (this.classId) {
            case 0:
                return NewComplaintStepTwoDropdownKt.ignoreSelection(argument);
            case 1:
                return NewComplaintStepTwoDropdownKt.ignoreExpandChange((Boolean) argument);
            case 2:
                return NewComplaintStepTwoLayoutKt.ignorePositionSelected((NewComplaintPositions) argument);
            case 3:
                return NewComplaintStepTwoLayoutKt.ignoreText((String) argument);
            case 4:
                return NewComplaintStepTwoSearchEditFieldKt.ignoreText((String) argument);
            case 5:
                return NewComplaintStepTwoSearchEditFieldKt.ignoreObject(argument);
            case 6:
                return NewComplaintStepTwoSearchEditFieldKt.ignoreFlag((Boolean) argument);
            case 7:
                return ProductField.ignoreExtraText((String) argument);
            case 8:
                return ProductField.ignoreFocusChange((Boolean) argument);
            case 9:
                return ProductField.ignoreTooltipDismiss(argument);
            case 10:
                // Cases 10 through 18 all cast to String but route to different members, so
                // swapping two numbers changes which member runs without causing any type error.
                return OfferOfflineFilters.Assortment.asCharSequence((String) argument);
            case 11:
                return OfferOfflineFilters.Categories.deselect((CategoriesWithName) argument);
            case 12:
                return OfferOfflineFilters.Search.lowerLikeName((String) argument);
            case 13:
                return OfferOfflineFilters.Search.lowerLikeProductId((String) argument);
            case 14:
                return OfferOfflineFilters.Search.lowerLikeEan((String) argument);
            case 15:
                return OfferOfflineFilters.Search.lowerLikePackageEan((String) argument);
            case 16:
                return OfferOfflineFilters.Search.lowerLikeManufacturerName((String) argument);
            case 17:
                return OfferOfflineFilters.Search.lowerLikeManufacturerBrand((String) argument);
            case 18:
                return OfferOfflineFilters.Search.lowerLikePimCategoryNames((String) argument);
            case 19:
                return OfferOnlineFilters.Categories.clearDisabledFlag((OfferCategories) argument);
            case 20:
                return FenixFinishPage.restartFinishPageNavigation((FenixNavigator) argument);
            case 21:
                return FenixFinishPage.standardBackAction((FenixNavigator) argument);
            case 22:
                return FenixPhoneInputKt.ignoreFlag((Boolean) argument);
            case 23:
                return FenixPhoneInputKt.ignoreTextChange((TextFieldValue) argument);
            case 24:
                return FenixPhoneInputUIKt.ignoreFlag((Boolean) argument);
            case 25:
                return FenixPhoneInputUIKt.ignoreTextChange((TextFieldValue) argument);
            case 26:
                return BottomBarItem.emptyNavigation((HurtNavigator) argument);
            case 27:
                return SideMenuItem.emptyNavigation((HurtNavigator) argument);
            case 28:
                return HurtServerTimeService.clearLocalOffset((ServerTime) argument);
            // This is also the path for any out-of-range classId. The argument is cast to a raw
            // List here, so a non-List input throws ClassCastException.
            default:
                return FiltersLayoutState.restoreState((List) argument);
        }
    }
}
