package pl.lanrator;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

import coil.compose.UtilsKt;

import com.fendedex.fenix.v1.domain.navigation.FenixNavigator;
import com.fendedex.fenix.v1.presentation.dataCompletionForm.contactData.FenixContactDataPage;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.basket.summary.AssortmentDetails;
import pl.lanrator.domain.database.dao.AlertDao_Impl;
import pl.lanrator.domain.database.dao.AllPromotionsDao_Impl;
import pl.lanrator.domain.database.dao.BannerDao_Impl;
import pl.lanrator.domain.database.dao.BasketApiDao_Impl;
import pl.lanrator.domain.database.dao.BasketBudgetItemDao_Impl;
import pl.lanrator.domain.database.dao.BasketDao_Impl;
import pl.lanrator.domain.database.dao.BasketSelectedDao_Impl;
import pl.lanrator.domain.database.dao.ChangeModeTooltipDao_Impl;
import pl.lanrator.domain.database.dao.ContractorDao_Impl;
import pl.lanrator.ui.screens.basket.summary.SummaryViewModel;
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintsState;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintProductFieldsKt;
import pl.lanrator.ui.screens.debug.DebugDatabaseViewModel;

/** Single-argument callback that forwards a captured string to the target selected by {@code caseId}. */
public final class CapturedStringFunction implements Function1 {
    /**
     * Chooses the branch in invoke. Any value from 0 to 28 selects a fixed branch, and every other
     * value, negative ones included, falls to the contractor query in the default branch.
     */
    public final int caseId;
    public final String value;

    /**
     * The constructor never checks caseId, so a value matching no case fails silently by running
     * the default branch.
     */
    public CapturedStringFunction(String value, int caseId) {
        this.caseId = caseId;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to the type the chosen case expects. A mismatched argument throws
        // ClassCastException here, not where the callback was created.
        switch (this.caseId) {
            // Cases 0 to 7 pass the captured string to a navigator or to a complaint form field
            // updater.
            case 0:
                return FenixContactDataPage.navigateTo(this.value, (FenixNavigator) obj);
            case 1:
                return NewComplaintProductFieldsKt.updateNameField(this.value, (NewComplaintsState) obj);
            case 2:
                return NewComplaintProductFieldsKt.updateCodeField(this.value, (NewComplaintsState) obj);
            case 3:
                return NewComplaintProductFieldsKt.updateQuantityField(this.value, (NewComplaintsState) obj);
            case 4:
                return NewComplaintProductFieldsKt.updateUnitField(this.value, (NewComplaintsState) obj);
            case 5:
                return NewComplaintProductFieldsKt.updatePriceField(this.value, (NewComplaintsState) obj);
            case 6:
                return NewComplaintProductFieldsKt.updateDescriptionField(this.value, (NewComplaintsState) obj);
            case 7:
                return NewComplaintProductFieldsKt.updateDateField(this.value, (NewComplaintsState) obj);
            // Cases 8 and 9 compare the captured string against an assortment item, and case 11
            // compares it against the argument text.
            case 8:
                return SummaryViewModel.hasMatchingId(this.value, (AssortmentDetails) obj);
            case 9:
                return SummaryViewModel.hasMatchingCode(this.value, (AssortmentDetails) obj);
            case 10:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.b(this.value, (SupportSQLiteDatabase) obj);
            case 11:
                return DebugDatabaseViewModel.matchesSearch(this.value, (CharSequence) obj);
            case 12:
                return UtilsKt.a(this.value, (SemanticsPropertyReceiver) obj);
            // Cases 13 and up hand the captured string and the connection to a DAO method. The
            // string's meaning depends on each query.
            case 13:
                return AlertDao_Impl.queryAlerts(this.value, (SQLiteConnection) obj);
            case 14:
                return AllPromotionsDao_Impl.queryPromotions(this.value, (SQLiteConnection) obj);
            case 15:
                return AllPromotionsDao_Impl.queryPromotionById(this.value, (SQLiteConnection) obj);
            case 16:
                return AllPromotionsDao_Impl.countPromotions(this.value, (SQLiteConnection) obj);
            case 17:
                return AllPromotionsDao_Impl.deletePromotions(this.value, (SQLiteConnection) obj);
            case 18:
                return AllPromotionsDao_Impl.deletePromotionById(this.value, (SQLiteConnection) obj);
            case 19:
                return AllPromotionsDao_Impl.updatePromotions(this.value, (SQLiteConnection) obj);
            case 20:
                return BannerDao_Impl.queryBanners(this.value, (SQLiteConnection) obj);
            case 21:
                return BannerDao_Impl.deleteBanners(this.value, (SQLiteConnection) obj);
            case 22:
                return BasketApiDao_Impl.queryBasket(this.value, (SQLiteConnection) obj);
            case 23:
                return BasketApiDao_Impl.deleteBasket(this.value, (SQLiteConnection) obj);
            case 24:
                return BasketBudgetItemDao_Impl.queryBudgetItems(this.value, (SQLiteConnection) obj);
            case 25:
                return BasketDao_Impl.queryBasket(this.value, (SQLiteConnection) obj);
            case 26:
                return BasketDao_Impl.clearBasket(this.value, (SQLiteConnection) obj);
            case 27:
                return BasketSelectedDao_Impl.querySelected(this.value, (SQLiteConnection) obj);
            case 28:
                return ChangeModeTooltipDao_Impl.queryTooltip(this.value, (SQLiteConnection) obj);
            // Both the contractor query and any unlisted caseId land here, so an added case must
            // be placed above this branch.
            default:
                return ContractorDao_Impl.queryContractors(this.value, (SQLiteConnection) obj);
        }
    }
}
