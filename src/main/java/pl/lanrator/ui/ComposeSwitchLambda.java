/*
 * Adapts about thirty different composable calls to one two-argument function shape, so that a
 * composable can be run again later with the arguments it was first given. The constructor stores
 * a kind number, two object values and two ints. invoke receives the Composer and an Integer,
 * switches on kind, casts the stored objects to the target's parameter types and calls that
 * composable with the Composer, a changed-flags value and, for most kinds, a trailing mask. Every
 * field is final, so one instance always repeats the same call.
 */
package pl.lanrator.ui;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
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
import pl.lanrator.ui.screens.complaints.details.components.ComplaintDetailsPreviewPhotoKtKt;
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
import pl.lanrator.ui.screens.documents.details.components.pdf.DownloadPdfAndMakeComplaintKtKt;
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
import pl.lanrator.ui.screens.settings.components.SettingsAlertSelectorKtKt;
import pl.lanrator.ui.screens.settings.components.SettingsSelectorKt;
import pl.lanrator.ui.screens.settings.model.SettingsItem;
import pl.lanrator.ui.screens.velviLio.details.hallDetails.components.SimpleWhiteSpacerKt;
import pl.lanrator.ui.screens.tradingActions.details.components.TradingActionTaskContentKt;

/**
 * Kinds 0 through 28 each map to one composable, and every other value, including negatives, falls
 * to the default branch that calls FenixGraph. A new target therefore needs its own case before
 * default, or its values would be routed to FenixGraph.
 */
public final class ComposeSwitchLambda implements Function2 {
    /**
     * Chooses the branch in invoke. It is set at construction and never checked against the stored
     * value types, so a mismatch only shows up as a ClassCastException when invoke runs.
     */
    public final int kind;
    /**
     * First value forwarded to the target; its expected type depends on kind, for example a
     * Modifier, a BottomSheetState, a ScrollState, a Koin instance or a String.
     */
    public final Object arg0;
    /**
     * Second value forwarded to the target, cast per kind; it may be plain data, a MutableState,
     * or another function value that is passed through without being called here.
     */
    public final Object arg1;
    /**
     * For every kind except 2, this holds the changed flags that get bit 0 set and then pass
     * through updateChangedFlags; for kind 2 it is an ordinary int passed as the target's first
     * parameter.
     */
    public final int arg2;
    /**
     * For every kind except 2, this is passed unchanged as the last argument, after the changed
     * flags; for kind 2 it supplies the changed flags instead.
     */
    public final int arg3;

    /**
     * General constructor, with kind as the last parameter; callers must pair each kind with
     * values of the types that its branch casts to.
     */
    public ComposeSwitchLambda(Object arg0, Object arg1, int arg2, int arg3, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Constructor for kind 2, whose target takes an int and two Strings; it stores the int in arg2
     * and the flags in arg3, which is how case 2 reads them.
     */
    public ComposeSwitchLambda(int arg2, String arg0, String arg1, int arg3) {
        this.kind = 2;
        this.arg2 = arg2;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke(Object comp, Object arg) {
        // Every branch requires comp to be a Composer and arg to be a non-null Integer; otherwise
        // the cast or the unboxing throws before any composable is called.
        switch (kind) {
            case 0:
                Composer composer = (Composer) comp;
                int version = ((Integer) arg).intValue();
                // arg2 | 1 sets bit 0 before updateChangedFlags sees the value: stored flags of 6
                // become 7, and stored flags of 0 become 1.
                OfferDetailsDetailRowKt.OfferDetailAnnotatedString((Modifier) arg0, (AnnotatedString) arg1, composer, RecomposeScopeImplKt.updateChangedFlags(arg2 | 1), arg3);
                // Kotlin callers of a Unit-returning function expect the Unit singleton back, so
                // each branch returns it after its call.
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) comp;
                int version2 = ((Integer) arg).intValue();
                // The second value is a function handed to SimpleWhiteSpacer as it is; this branch
                // never invokes it.
                SimpleWhiteSpacerKt.SimpleWhiteSpacer((Modifier) arg0, (Function2) arg1, composer2, RecomposeScopeImplKt.updateChangedFlags(arg2 | 1), arg3);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) comp;
                int version3 = ((Integer) arg).intValue();
                // Unlike the other kinds, the target takes the int first and the two Strings after
                // it, and it receives only the changed flags with no trailing mask, so here arg3
                // is the value that gets bit 0 set.
                FenixPhoneCountryItemKt.FenixPhoneCountryItem(arg2, (String) arg0, (String) arg1, composer3, RecomposeScopeImplKt.updateChangedFlags(arg3 | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) comp;
                int version4 = ((Integer) arg).intValue();
                ConcessionItemKt.ConcessionItem((Modifier) arg0, (Concession) arg1, composer4, RecomposeScopeImplKt.updateChangedFlags(arg2 | 1), arg3);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) comp;
                int version5 = ((Integer) arg).intValue();
                DownloadPdfAndMakeComplaintKtKt.DownloadPdfAndMakeComplaint((Modifier) arg0, (DocumentWithComplaintReasons) arg1, composer5, RecomposeScopeImplKt.updateChangedFlags(arg2 | 1), arg3);
        return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) comp;
                int version6 = ((Integer) arg).intValue();
                // arg0 is cast to the boxed Double type, so a null value reaches
                // BoxWithProgressBar as null instead of failing here.
                BoxWithProgressBarKt.BoxWithProgressBar((Double) arg0, (SalesFreshProgressBar) arg1, composer6, RecomposeScopeImplKt.updateChangedFlags(arg2 | 1), arg3);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) comp;
                int version7 = ((Integer) arg).intValue();
                TradingActionTaskContentKt.TradingActionTaskContent((Modifier) arg0, (ActionTask) arg1, composer7, RecomposeScopeImplKt.updateChangedFlags(arg2 | 1), arg3);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) comp;
                int version8 = ((Integer) arg).intValue();
                // This branch calls GreenSaleAssistant, with the contact details first and the
                // contact type second.
                YourSaleAssistantKt.GreenSaleAssistant((ContactItemDetails) arg0, (ContactItemType) arg1, composer8, RecomposeScopeImplKt.updateChangedFlags(arg2 | 1), arg3);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) comp;
                int version9 = ((Integer) arg).intValue();
                // Kinds 8, 15 and 26 all take a BottomSheetState as their first value, so the
                // sheet state given at construction is the same object handed to the target on
                // every run.
                ShowMakeComplaintBottomSheetKt.ShowMakeComplaintBottomSheet((BottomSheetState) arg0, (DocumentWithComplaintReasons) arg1, composer9, RecomposeScopeImplKt.updateChangedFlags(arg2 | 1), arg3);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) comp;
                int version10 = ((Integer) arg).intValue();
                LogisticMinimumExtendedKt.LogisticMinimumExtended((Modifier) arg0, (LogisticMinimumExtended) arg1, composer10, RecomposeScopeImplKt.updateChangedFlags(arg2 | 1), arg3);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) comp;
                int version11 = ((Integer) arg).intValue();
                ScannerHelpItemPicturesKt.ScannerHelpItemPictures((Modifier) arg0, (SheetHelpItem) arg1, composer11, RecomposeScopeImplKt.updateChangedFlags(arg2 | 1), arg3);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) comp;
                int version12 = ((Integer) arg).intValue();
                // The Function0 in arg1 is passed on without being called; whether and when it
                // runs is left to ScannerNoPermission.
                ScannerNoPermissionKt.ScannerNoPermission((ScannerViewModel) arg0, (Function0) arg1, composer12, RecomposeScopeImplKt.updateChangedFlags(arg2 | 1), arg3);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) comp;
                int version13 = ((Integer) arg).intValue();
                // arg1 must be an instance of the nested HurtScrollbarDefaults.Spec type, or the
                // cast fails.
                SimpleHorizontalScrollbarKt.SimpleHorizontalScrollbar((ScrollState) arg0, (HurtScrollbarDefaults.Spec) arg1, composer13, RecomposeScopeImplKt.updateChangedFlags(arg2 | 1), arg3);
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) comp;
                int version14 = ((Integer) arg).intValue();
                // Both values belong to the debug database screen: the view model comes first, and
                // one of its nested QueriedTable values comes second.
                DebugDatabaseViewerScreenKt.DebugTabQueriesViewTable((DebugDatabaseViewModel) arg0, (DebugDatabaseViewModel.QueriedTable) arg1, composer14, RecomposeScopeImplKt.updateChangedFlags(arg2 | 1), arg3);
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) comp;
                int version15 = ((Integer) arg).intValue();
                FenixContactItemKt.FenixContactItem((Modifier) arg0, (Item) arg1, composer15, RecomposeScopeImplKt.updateChangedFlags(arg2 | 1), arg3);
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) comp;
                int version16 = ((Integer) arg).intValue();
                ShowBottomSheetHelpKt.ShowBottomSheetHelp((BottomSheetState) arg0, (ScannerViewModel) arg1, composer16, RecomposeScopeImplKt.updateChangedFlags(arg2 | 1), arg3);
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) comp;
                int version17 = ((Integer) arg).intValue();
                TradingPostComponentKt.TradingPostComponent((Modifier) arg0, (Contractor) arg1, composer17, RecomposeScopeImplKt.updateChangedFlags(arg2 | 1), arg3);
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) comp;
                int version18 = ((Integer) arg).intValue();
                DashboardBannerTileBoxKt.DashboardBannerTileBox((Modifier) arg0, (BannerPlacement) arg1, composer18, RecomposeScopeImplKt.updateChangedFlags(arg2 | 1), arg3);
        return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) comp;
                int version19 = ((Integer) arg).intValue();
                DeliveryDocumentKt.DeliveryDocument((Modifier) arg0, (DeliveryEtaDocument) arg1, composer19, RecomposeScopeImplKt.updateChangedFlags(arg2 | 1), arg3);
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) comp;
                int version20 = ((Integer) arg).intValue();
                // The MutableState is shared by reference, so a change made through it by either
                // side is visible to the other.
                OccasionsBoxTabsKt.OccasionsBoxTabs((Modifier) arg0, (MutableState) arg1, composer20, RecomposeScopeImplKt.updateChangedFlags(arg2 | 1), arg3);
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) comp;
                int version21 = ((Integer) arg).intValue();
                MailNotificationKt.MailNotification((Modifier) arg0, (ColorFilter) arg1, composer21, RecomposeScopeImplKt.updateChangedFlags(arg2 | 1), arg3);
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) comp;
                int version22 = ((Integer) arg).intValue();
                // The argument order differs from kind 22: here the AlertSelector item comes first
                // and the view model second, while kind 22 takes the view model first and the
                // Selector second.
                SettingsAlertSelectorKtKt.SettingsAlertSelector((SettingsItem.AlertSelector) arg0, (SettingsScreenViewModel) arg1, composer22, RecomposeScopeImplKt.updateChangedFlags(arg2 | 1), arg3);
        return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) comp;
                int version23 = ((Integer) arg).intValue();
                SettingsSelectorKt.SettingsSelector((SettingsScreenViewModel) arg0, (SettingsItem.Selector) arg1, composer23, RecomposeScopeImplKt.updateChangedFlags(arg2 | 1), arg3);
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) comp;
                int version24 = ((Integer) arg).intValue();
                // Forwards a Koin instance and a function to KoinContext; as in kinds 1 and 11,
                // the function is passed on without being called.
                KoinApplicationKt.KoinContext((Koin) arg0, (Function2) arg1, composer24, RecomposeScopeImplKt.updateChangedFlags(arg2 | 1), arg3);
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) comp;
                int version25 = ((Integer) arg).intValue();
                // arg1 is cast to Integer, the boxed type, so a null value is accepted here and
                // passed on.
                DashboardProductBoxKt.DashboardProductBox((ProductBoxType) arg0, (Integer) arg1, composer25, RecomposeScopeImplKt.updateChangedFlags(arg2 | 1), arg3);
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) comp;
                int version26 = ((Integer) arg).intValue();
                // Takes a String first and the password-remind view model second.
                FenixPasswordRemindConfirmCodeScreenKt.FenixPasswordRemindConfrimCodeScreen((String) arg0, (FenixPasswordRemindViewModel) arg1, composer26, RecomposeScopeImplKt.updateChangedFlags(arg2 | 1), arg3);
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) comp;
                int version27 = ((Integer) arg).intValue();
                // Has the same BottomSheetState-first shape as kinds 8 and 15, with a String as
                // the second value.
                ComplaintDetailsPreviewPhotoKtKt.ComplaintDetailsPreviewPhotoBottomSheet((BottomSheetState) arg0, (String) arg1, composer27, RecomposeScopeImplKt.updateChangedFlags(arg2 | 1), arg3);
        return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) comp;
                int version28 = ((Integer) arg).intValue();
                DeliveryItemKt.DeliveryItem((Modifier) arg0, (DeliveryData) arg1, composer28, RecomposeScopeImplKt.updateChangedFlags(arg2 | 1), arg3);
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) comp;
                int version29 = ((Integer) arg).intValue();
                InboxMessageHeaderKt.InboxMessageHeader((Modifier) arg0, (InboxItem) arg1, composer29, RecomposeScopeImplKt.updateChangedFlags(arg2 | 1), arg3);
                return Unit.INSTANCE;
            default:
                Composer composer30 = (Composer) comp;
                int version30 = ((Integer) arg).intValue();
                // Reached for kind 29 and for any kind outside 0 to 28. It needs a
                // NavHostController and a FenixDestination, so an unexpected kind whose values
                // have other types throws ClassCastException here.
                FenixGraphKt.FenixGraph((NavHostController) arg0, (FenixDestination) arg1, composer30, RecomposeScopeImplKt.updateChangedFlags(arg2 | 1), arg3);
                return Unit.INSTANCE;
        }
    }
}
