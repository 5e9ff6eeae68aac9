/*
 * Stateless Function1 in which kind alone selects which static function receives the argument.
 * invoke casts the argument to that function's parameter type and returns the function's result
 * unchanged. The targets cover contact-data navigation, deep-link definition and parsing for
 * several screens, complaint and promotion filters, and SQLite statement helpers. Any kind outside
 * 0 to 28 falls through to the verification-code finish navigation.
 */
package pl.lanrator.ui.screens;

import androidx.room.TransactorKt;
import androidx.room.TriggerBasedInvalidationTracker;
import androidx.sqlite.SQLiteStatement;

import com.fendedex.fenix.v1.domain.navigation.FenixNavigator;
import com.fendedex.fenix.v1.presentation.dataCompletionForm.contactData.FenixContactDataPage;
import com.fendedex.fenix.v1.presentation.dataCompletionForm.contactData.FenixContactDataPage$getTextDesc$clickableSpan$1;
import com.fendedex.fenix.v1.presentation.dataCompletionForm.enterVerificationCode.FenixEnterVerificationCodePage;
import com.fendedex.scanner.laser.LaserScannerService;

import kotlin.jvm.functions.Function1;

import pl.lanrator.annotations.DeepLinkingDefinition;
import pl.lanrator.data.tallerio.CategoryFilter;
import pl.lanrator.data.promotions.Category;
import pl.lanrator.data.promotions.Value;
import pl.lanrator.domain.basket.BasketType;
import pl.lanrator.domain.deeplinks.DeepLinkScope;
import pl.lanrator.ui.screens.basket.confirmation.BasketConfirmationHallScreenKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepThree.NewComplaintStepThreeLayoutKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepThree.NewComplaintStepThreeProductKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintPositions;
import pl.lanrator.ui.screens.documents.details.DocumentDetailsScreenKt;
import pl.lanrator.ui.screens.tallerio.TallerioFilters;
import pl.lanrator.ui.screens.tallerio.TallerioScreen;
import pl.lanrator.ui.screens.offer.details.components.OfferDetailsImageKt;
import pl.lanrator.ui.screens.promotions.allPromotions.AllPromotionsOfflineFilters;
import pl.lanrator.ui.screens.promotions.allPromotions.AllPromotionsOnlineFilters;
import pl.lanrator.ui.screens.promotions.allPromotions.AllPromotionsScreenKt;
import pl.lanrator.ui.screens.userData.yourClients.components.MultipleChoiceSwitchKt;

public final class NavigatorRouter implements Function1 {
    /**
     * Nothing but this value is read, so a single instance per kind can be reused wherever that
     * function is needed.
     */
    public final int kind;

    public NavigatorRouter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument type must match the selected case; otherwise the cast throws
        // ClassCastException when invoke runs.
        switch (kind) {
            // Kinds 0 to 4 take a FenixNavigator and return the result of a contact-data
            // navigation call, the last one coming from a clickable text span.
            case 0:
                return FenixContactDataPage.navigateBack((FenixNavigator) value);
            case 1:
                return FenixContactDataPage.navigateToVerificationCode((FenixNavigator) value);
            case 2:
                return FenixContactDataPage.navigateToNextStep((FenixNavigator) value);
            case 3:
                return FenixContactDataPage.navigateToStart((FenixNavigator) value);
            case 4:
                return FenixContactDataPage$getTextDesc$clickableSpan$1.navigateOnSpanClick((FenixNavigator) value);
            case 5:
                return LaserScannerService.onScannedText((String) value);
            // Each deep-linked screen uses a pair of kinds: the first receives a DeepLinkScope to
            // define the link and the second a ParseScope to parse it. Kinds 6 and 7 serve basket
            // confirmation, 12 and 13 document details, and 24 and 25 all promotions.
            case 6:
                return BasketConfirmationHallScreenKt.defineDeeplink((DeepLinkScope) value);
            case 7:
                return BasketConfirmationHallScreenKt.parseBasketConfirmationHallScreen((DeepLinkingDefinition.ParseScope) value);
            // Kinds 8 to 11 serve complaint step three, alternating NewComplaintPositions and
            // String arguments between the layout functions and the product functions.
            case 8:
                return NewComplaintStepThreeLayoutKt.ignoreDeleteClick((NewComplaintPositions) value);
            case 9:
                return NewComplaintStepThreeLayoutKt.ignoreLookClick((String) value);
            case 10:
                return NewComplaintStepThreeProductKt.ignorePositions((NewComplaintPositions) value);
            case 11:
                return NewComplaintStepThreeProductKt.ignoreText((String) value);
            case 12:
                return DocumentDetailsScreenKt.defineDeeplink((DeepLinkScope) value);
            case 13:
                return DocumentDetailsScreenKt.parseDocumentDetailsScreen((DeepLinkingDefinition.ParseScope) value);
            // Kinds 14 and 15 serve the tallerio screen, taking a CategoryFilter and a BasketType
            // respectively.
            case 14:
                return TallerioFilters.Categories.resetDisabled((CategoryFilter) value);
            case 15:
                return TallerioScreen.onBasketTypeSelected((BasketType) value);
            case 16:
                return OfferDetailsImageKt.ignoreString((String) value);
            // Kinds 17 to 20 take a String for the offline promotion filters: one for the
            // promotion type and three for the search on name, id and description.
            case 17:
                return AllPromotionsOfflineFilters.PromotionType.toText((String) value);
            case 18:
                return AllPromotionsOfflineFilters.Search.nameLikeClause((String) value);
            case 19:
                return AllPromotionsOfflineFilters.Search.idLikeClause((String) value);
            case 20:
                return AllPromotionsOfflineFilters.Search.descriptionLikeClause((String) value);
            // Kinds 21 to 23 read promotion data for the online filters: two take a Category and
            // one takes a Value.
            case 21:
                return AllPromotionsOnlineFilters.Categories.categoryName((Category) value);
            case 22:
                return AllPromotionsOnlineFilters.Categories.disableCategory((Category) value);
            case 23:
                return AllPromotionsOnlineFilters.Manufacturer.valueName((Value) value);
            case 24:
                return AllPromotionsScreenKt.defineDeeplink((DeepLinkScope) value);
            case 25:
                return AllPromotionsScreenKt.parseAllPromotionsScreen((DeepLinkingDefinition.ParseScope) value);
            case 26:
                return MultipleChoiceSwitchKt.ignoreSelection((String) value);
            // Kinds 27 and 28 hand a SQLiteStatement to Room helpers in TransactorKt and
            // TriggerBasedInvalidationTracker.
            case 27:
                return TransactorKt.a((SQLiteStatement) value);
            case 28:
                return TriggerBasedInvalidationTracker.a((SQLiteStatement) value);
            // Reached for every kind above 28 and for any negative kind.
            default:
                return FenixEnterVerificationCodePage.navigateToFinishPage((FenixNavigator) value);
        }
    }
}
