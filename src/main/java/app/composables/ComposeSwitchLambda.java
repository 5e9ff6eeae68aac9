package app.composables;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.text.AnnotatedString;
import androidx.navigation.NavHostController;

import com.fendedex.fenix.v2.data.models.Item;
import com.fendedex.fenix.v2.presentation.FenixDestination;
import com.fendedex.fenix.v2.presentation.FenixGraphKt;
import com.fendedex.fenix.v2.presentation.components.phoneInput.FenixPhoneCountryItemKt;
import com.fendedex.fenix.v2.presentation.screen.contact.components.FenixContactItemKt;
import com.fendedex.fenix.v2.presentation.screen.password.remind.enterData.FenixPasswordRemindConfirmCodeScreenKt;
import com.fendedex.fenix.v2.presentation.screen.password.remind.enterData.FenixPasswordRemindViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;

import pl.lanrator.data.action.ActionTask;
import pl.lanrator.data.concession.Concession;
import pl.lanrator.data.contractor.Contractor;
import pl.lanrator.data.dashboard.BannerPlacement;
import pl.lanrator.data.delivery.DeliveryEtaDocument;
import pl.lanrator.data.documents.DocumentWithComplaintReasons;
import pl.lanrator.data.inbox.InboxItem;
import pl.lanrator.data.logisticMinimumExtended.LogisticMinimumExtended;
import pl.lanrator.data.salesFresh.SalesFreshProgressBar;
import pl.lanrator.ui.base.HurtScrollbarDefaults;
import pl.lanrator.ui.base.SimpleHorizontalScrollbarKt;
import pl.lanrator.ui.components.alerts.MailNotificationKt;
import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.screens.clientBudget.components.TradingPostComponentKt;
import pl.lanrator.ui.screens.complaints.details.components.ComplaintDetailsPreviewPhotoKt;
import pl.lanrator.ui.screens.concession.components.ConcessionItemKt;
import pl.lanrator.ui.screens.contact.components.ContactItemDetails;
import pl.lanrator.ui.screens.contact.components.ContactItemType;
import pl.lanrator.ui.screens.contact.components.YourSaleAssistantKt;
import pl.lanrator.ui.screens.dashboard.banner.DashboardBannerTileBoxKt;
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardProductBoxKt;
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.ProductBoxType;
import pl.lanrator.ui.screens.debug.DebugDatabaseViewModel;
import pl.lanrator.ui.screens.debug.DebugDatabaseViewerScreenKt;
import pl.lanrator.ui.screens.delivery.eta.details.components.DeliveryDocumentKt;
import pl.lanrator.ui.screens.delivery.schedule.list.components.DeliveryItemKt;
import pl.lanrator.ui.screens.delivery.schedule.list.models.DeliveryData;
import pl.lanrator.ui.screens.documents.details.components.pdf.DownloadPdfAndMakeComplaintKt;
import pl.lanrator.ui.screens.documents.list.sheet.ShowMakeComplaintBottomSheetKt;
import pl.lanrator.ui.screens.inbox.details.components.InboxMessageHeaderKt;
import pl.lanrator.ui.screens.logisticMinimum.components.LogisticMinimumExtendedKt;
import pl.lanrator.ui.screens.occasions.box.components.OccasionsBoxTabsKt;
import pl.lanrator.ui.screens.offer.details.components.OfferDetailsDetailRowKt;
import pl.lanrator.ui.screens.salesFresh.components.BoxWithProgressBarKt;
import pl.lanrator.ui.screens.scanner.ScannerViewModel;
import pl.lanrator.ui.screens.scanner.components.ScannerHelpItemPicturesKt;
import pl.lanrator.ui.screens.scanner.components.ScannerNoPermissionKt;
import pl.lanrator.ui.screens.scanner.sheets.SheetHelpItem;
import pl.lanrator.ui.screens.scanner.sheets.ShowBottomSheetHelpKt;
import pl.lanrator.ui.screens.settings.SettingsScreenViewModel;
import pl.lanrator.ui.screens.settings.components.SettingsAlertSelectorKt;
import pl.lanrator.ui.screens.settings.components.SettingsSelectorKt;
import pl.lanrator.ui.screens.settings.model.SettingsItem;
import pl.lanrator.ui.screens.velviLio.details.hallDetails.components.SimpleWhiteSpacerKt;
import pl.lanrator.ui.screens.tradingActions.details.components.TradingActionTaskContentKt;

/**
 * One Function2 class serves many call sites; the kind field picks which target function invoke
 * forwards to, and every other field is passed through unchanged.
 */
public final class ComposeSwitchLambda implements Function2 {
    /**
     * Values 0 to 28 select a specific case; any other value, not just 29, falls to the default
     * branch and is cast to the navigation graph's argument types.
     */
    public final int kind;
    /**
     * The declared types are Object, so the cast in invoke is the only check; a constructor call
     * whose arguments do not match the chosen kind fails with ClassCastException at invoke time,
     * not at construction.
     */
    public final Object arg0;
    public final Object arg1;
    /**
     * Passed to every target in the third position, before the composer, in every case including
     * the default.
     */
    public final int arg2;
    public final int arg3;

    /**
     * General constructor; the caller must pair kind with arguments of the types its case casts
     * to.
     */
    public ComposeSwitchLambda(Object a0, Object a1, int a2, int a3, int kind) {
        this.kind = kind;
        this.arg0 = a0;
        this.arg1 = a1;
        this.arg2 = a2;
        this.arg3 = a3;
    }

    /**
     * Shortcut for kind 2 only, whose target takes two strings; the parameter order here differs
     * from the general constructor, so swapping them silently picks a different overload.
     */
    public ComposeSwitchLambda(int a2, String a0, String a1, int a3) {
        this.kind = 2;
        this.arg2 = a2;
        this.arg0 = a0;
        this.arg1 = a1;
        this.arg3 = a3;
    }

    @Override
    public final Object invoke(Object comp, Object arg) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) comp;
                int version = ((Integer) arg).intValue();
                // The unboxed second argument always goes last, after the captured pair of ints,
                // so arg2 and arg3 must never be confused with it.
                return OfferDetailsDetailRowKt.updateOfferDetailAnnotatedString((Modifier) arg0, (AnnotatedString) arg1, arg2, arg3, composer, version);
            case 1:
                Composer composer2 = (Composer) comp;
                int version2 = ((Integer) arg).intValue();
                return SimpleWhiteSpacerKt.recomposeSimpleWhiteSpacer((Modifier) arg0, (Function2) arg1, arg2, arg3, composer2, version2);
            case 2:
                Composer composer3 = (Composer) comp;
                int version3 = ((Integer) arg).intValue();
                return FenixPhoneCountryItemKt.recomposeFenixPhoneCountryItem(arg2, (String) arg0, (String) arg1, arg3, composer3, version3);
            case 3:
                Composer composer4 = (Composer) comp;
                int version4 = ((Integer) arg).intValue();
                return ConcessionItemKt.rerunConcessionItem((Modifier) arg0, (Concession) arg1, arg2, arg3, composer4, version4);
            case 4:
                Composer composer5 = (Composer) comp;
                int version5 = ((Integer) arg).intValue();
                return DownloadPdfAndMakeComplaintKt.recomposeDownloadPdfAndMakeComplaint((Modifier) arg0, (DocumentWithComplaintReasons) arg1, arg2, arg3, composer5, version5);
            case 5:
                Composer composer6 = (Composer) comp;
                int version6 = ((Integer) arg).intValue();
                // Unlike most cases, arg0 here is a Double rather than a Modifier.
                return BoxWithProgressBarKt.updateBoxWithProgressBar((Double) arg0, (SalesFreshProgressBar) arg1, arg2, arg3, composer6, version6);
            case 6:
                Composer composer7 = (Composer) comp;
                int version7 = ((Integer) arg).intValue();
                return TradingActionTaskContentKt.recomposeTaskContent((Modifier) arg0, (ActionTask) arg1, arg2, arg3, composer7, version7);
            case 7:
                Composer composer8 = (Composer) comp;
                int version8 = ((Integer) arg).intValue();
                return YourSaleAssistantKt.recomposeGreenSaleAssistant((ContactItemDetails) arg0, (ContactItemType) arg1, arg2, arg3, composer8, version8);
            case 8:
                Composer composer9 = (Composer) comp;
                int version9 = ((Integer) arg).intValue();
                return ShowMakeComplaintBottomSheetKt.recompose((BottomSheetState) arg0, (DocumentWithComplaintReasons) arg1, arg2, arg3, composer9, version9);
            case 9:
                Composer composer10 = (Composer) comp;
                int version10 = ((Integer) arg).intValue();
                return LogisticMinimumExtendedKt.invokeLogisticMinimumExtended((Modifier) arg0, (LogisticMinimumExtended) arg1, arg2, arg3, composer10, version10);
            case 10:
                Composer composer11 = (Composer) comp;
                int version11 = ((Integer) arg).intValue();
                return ScannerHelpItemPicturesKt.rebuildScannerHelpItemPictures((Modifier) arg0, (SheetHelpItem) arg1, arg2, arg3, composer11, version11);
            case 11:
                Composer composer12 = (Composer) comp;
                int version12 = ((Integer) arg).intValue();
                return ScannerNoPermissionKt.recomposeScannerNoPermission((ScannerViewModel) arg0, (Function0) arg1, arg2, arg3, composer12, version12);
            case 12:
                Composer composer13 = (Composer) comp;
                int version13 = ((Integer) arg).intValue();
                return SimpleHorizontalScrollbarKt.recomposeSimpleHorizontalScrollbar((ScrollState) arg0, (HurtScrollbarDefaults.Spec) arg1, arg2, arg3, composer13, version13);
            case 13:
                Composer composer14 = (Composer) comp;
                int version14 = ((Integer) arg).intValue();
                return DebugDatabaseViewerScreenKt.recomposeDebugTabQueriesViewTable((DebugDatabaseViewModel) arg0, (DebugDatabaseViewModel.QueriedTable) arg1, arg2, arg3, composer14, version14);
            case 14:
                Composer composer15 = (Composer) comp;
                int version15 = ((Integer) arg).intValue();
                return FenixContactItemKt.recomposeFenixContactItem((Modifier) arg0, (Item) arg1, arg2, arg3, composer15, version15);
            case 15:
                Composer composer16 = (Composer) comp;
                int version16 = ((Integer) arg).intValue();
                return ShowBottomSheetHelpKt.showBottomSheetHelpEntry((BottomSheetState) arg0, (ScannerViewModel) arg1, arg2, arg3, composer16, version16);
            case 16:
                Composer composer17 = (Composer) comp;
                int version17 = ((Integer) arg).intValue();
                return TradingPostComponentKt.tradingPostComponentRestart((Modifier) arg0, (Contractor) arg1, arg2, arg3, composer17, version17);
            case 17:
                Composer composer18 = (Composer) comp;
                int version18 = ((Integer) arg).intValue();
                return DashboardBannerTileBoxKt.renderDashboardBannerTileBox((Modifier) arg0, (BannerPlacement) arg1, arg2, arg3, composer18, version18);
            case 18:
                Composer composer19 = (Composer) comp;
                int version19 = ((Integer) arg).intValue();
                return DeliveryDocumentKt.updateDeliveryDocument((Modifier) arg0, (DeliveryEtaDocument) arg1, arg2, arg3, composer19, version19);
            case 19:
                Composer composer20 = (Composer) comp;
                int version20 = ((Integer) arg).intValue();
                return OccasionsBoxTabsKt.restartOccasionsBoxTabs((Modifier) arg0, (MutableState) arg1, arg2, arg3, composer20, version20);
            case 20:
                Composer composer21 = (Composer) comp;
                int version21 = ((Integer) arg).intValue();
                return MailNotificationKt.replayMailNotification((Modifier) arg0, (ColorFilter) arg1, arg2, arg3, composer21, version21);
            case 21:
                Composer composer22 = (Composer) comp;
                int version22 = ((Integer) arg).intValue();
                return SettingsAlertSelectorKt.settingsAlertSelectorUpdate((SettingsItem.AlertSelector) arg0, (SettingsScreenViewModel) arg1, arg2, arg3, composer22, version22);
            case 22:
                Composer composer23 = (Composer) comp;
                int version23 = ((Integer) arg).intValue();
                return SettingsSelectorKt.updateSettingsSelector((SettingsScreenViewModel) arg0, (SettingsItem.Selector) arg1, arg2, arg3, composer23, version23);
            case 23:
                Composer composer24 = (Composer) comp;
                int version24 = ((Integer) arg).intValue();
                // The target's short name is kept exactly as it appears in the library class.
                return KoinApplicationKt.e((Koin) arg0, (Function2) arg1, arg2, arg3, composer24, version24);
            case 24:
                Composer composer25 = (Composer) comp;
                int version25 = ((Integer) arg).intValue();
                // arg1 is cast to a boxed Integer, so it may be null here without an unboxing
                // failure in this class.
                return DashboardProductBoxKt.recomposeDashboardProductBox((ProductBoxType) arg0, (Integer) arg1, arg2, arg3, composer25, version25);
            case 25:
                Composer composer26 = (Composer) comp;
                int version26 = ((Integer) arg).intValue();
                return FenixPasswordRemindConfirmCodeScreenKt.recomposeScreen((String) arg0, (FenixPasswordRemindViewModel) arg1, arg2, arg3, composer26, version26);
            case 26:
                Composer composer27 = (Composer) comp;
                int version27 = ((Integer) arg).intValue();
                return ComplaintDetailsPreviewPhotoKt.updateComplaintDetailsPreviewPhotoBottomSheet((BottomSheetState) arg0, (String) arg1, arg2, arg3, composer27, version27);
            case 27:
                Composer composer28 = (Composer) comp;
                int version28 = ((Integer) arg).intValue();
                return DeliveryItemKt.reapplyDeliveryItem((Modifier) arg0, (DeliveryData) arg1, arg2, arg3, composer28, version28);
            case 28:
                Composer composer29 = (Composer) comp;
                int version29 = ((Integer) arg).intValue();
                return InboxMessageHeaderKt.recomposeHeader((Modifier) arg0, (InboxItem) arg1, arg2, arg3, composer29, version29);
            // Catch-all for every kind outside 0 to 28, including negative values.
            default:
                Composer composer30 = (Composer) comp;
                int version30 = ((Integer) arg).intValue();
                return FenixGraphKt.renderFenixGraph((NavHostController) arg0, (FenixDestination) arg1, arg2, arg3, composer30, version30);
        }
    }
}
