/*
 * Restarts one of eighteen composables, each of which takes three captured values, a mask, a
 * Composer and an Integer. It implements Function2 so the Compose runtime can call it. The general
 * constructor stores any three objects in arg0 to arg2 with a classId. invoke casts those objects
 * to the types the selected target expects, so the id and the stored objects must agree or a
 * ClassCastException follows at call time. The second constructor builds only the id 10 case,
 * placing its arguments in the slots that branch reads. Unlike ActionComposableRouter, this class
 * passes mask through unaltered.
 */
package pl.lanrator.ui;

import android.view.View;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.data.db.UserSession;
import pl.lanrator.data.deals.DealBonusInfo;
import pl.lanrator.data.deals.DealDetailHeader;
import pl.lanrator.domain.basket.Baskets;
import pl.lanrator.ui.activities.sync.SyncActivity;
import pl.lanrator.ui.activities.sync.SyncScreen;
import pl.lanrator.ui.base.scrollHeaders.HeaderScrollState;
import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.components.dayHits.DayHitsAlertsOverlayKt;
import pl.lanrator.ui.components.dialog.ProgramsAndActionsDialogKt;
import pl.lanrator.ui.components.dropdown.ExposedDropdownMenuKt;
import pl.lanrator.ui.components.filters.modules.textField.FilterTextFieldItem;
import pl.lanrator.ui.components.filters.modules.textField.FilterTextFieldState;
import pl.lanrator.ui.components.filters.modules.textField.components.FilterTextSuggestionContentKt;
import pl.lanrator.ui.components.genericDetails.HurtDetailsRowKt;
import pl.lanrator.ui.components.genericDetails.HurtDetailsRowOptions;
import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.complaints.details.components.ComplaintDetailsAttachmetnDownloadDialogKt;
import pl.lanrator.ui.screens.contractor.ContractorScreen;
import pl.lanrator.ui.screens.contractor.ContractorViewModel;
import pl.lanrator.ui.screens.deals.components.details.freshFruit.DealFreshFruitDetailsRowsKt;
import pl.lanrator.ui.screens.debug.DebugDatabaseViewModel;
import pl.lanrator.ui.screens.debug.DebugDatabaseViewerScreenKt;
import pl.lanrator.ui.screens.debug.DebugScreen;
import pl.lanrator.ui.screens.delivery.statistic.box.DeliveryStatisticsBoxKt;
import pl.lanrator.ui.screens.delivery.statistic.box.DeliveryStatisticsTab;
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreen;
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreenViewModel;
import pl.lanrator.ui.screens.orderHistory.details.history.OrderDetailsScreen;
import pl.lanrator.ui.screens.orderHistory.details.history.OrderHistoryDetailsViewModel;
import pl.lanrator.ui.screens.scanner.ScannerScreen;
import pl.lanrator.ui.screens.scanner.ScannerViewModel;
import pl.lanrator.ui.screens.scanner.history.ScannerHistoryKt;
import pl.lanrator.ui.screens.velviLio.details.components.ContainerWithDepartmentAddressKt;

public final class ComposableRouter implements Function2 {
   // selects which composable is restarted by invoke
   public final int classId;
   /**
    * Untyped slots whose meaning depends on classId. For id 2 they hold a ContractorScreen, a
    * ContractorViewModel and a UserSession; for the default branch they hold three strings.
    */
   public final Object arg0;
   public final Object arg1;
   public final Object arg2;
   /**
    * Forwarded unchanged to every target, placed between the three captured values and the
    * Composer.
    */
   public final int mask;

   /**
    * Takes mask first and id second, then the three values in the slot order each branch reads
    * them.
    */
   public ComposableRouter(int mask, int id, Object arg0, Object arg1, Object arg2) {
      this.classId = id;
      this.arg0 = arg0;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.mask = mask;
   }

   /**
    * Puts label in arg0 and options in arg1, the reverse of the parameter order, because branch 10
    * reads options from arg1 and the label from arg0. Changing one side without the other breaks
    * the casts.
    */
   public ComposableRouter(HurtDetailsRowOptions options, String label, Function2 content, int mask) {
      this.classId = 10;
      this.arg1 = options;
      this.arg0 = label;
      this.arg2 = content;
      this.mask = mask;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Ids 0 to 16 each select one target; any other id runs
      // invokeContainerWithDepartmentAddress, which casts all three slots to String.
      switch (this.classId) {
         case 0:
            // Each cast runs before the call, so a slot holding the wrong type throws
            // ClassCastException, while a null slot passes its cast. changed is cast to Integer
            // and handed on as an object.
            return ProgramsAndActionsDialogKt.recomposeDeveloperProgram((String)this.arg0, (String)this.arg1, (Function0)this.arg2, this.mask, (Composer)composer, (Integer)changed);
         case 1:
            return ExposedDropdownMenuKt.recomposeExposedDropdownMenu((View)this.arg0, (Density)this.arg1, (Function0)this.arg2, this.mask, (Composer)composer, (Integer)changed);
         case 2:
            return ContractorScreen.recomposeLoadContractors((ContractorScreen)this.arg0, (ContractorViewModel)this.arg1, (UserSession)this.arg2, this.mask, (Composer)composer, (Integer)changed);
         case 3:
            return ScannerScreen.recomposeScannerContent((ScannerScreen)this.arg0, (ScannerViewModel)this.arg1, (BottomSheetState)this.arg2, this.mask, (Composer)composer, (Integer)changed);
         case 4:
            return SyncScreen.reinvokeShowSyncError((SyncScreen)this.arg0, (Throwable)this.arg1, (SyncActivity)this.arg2, this.mask, (Composer)composer, (Integer)changed);
         case 5:
            return DebugDatabaseViewerScreenKt.recomposeParamDialog((MutableState)this.arg0, (DebugDatabaseViewModel.State)this.arg1, (Function1)this.arg2, this.mask, (Composer)composer, (Integer)changed);
         case 6:
            return DebugScreen.recomposeDebugPager((DebugScreen)this.arg0, (PagerState)this.arg1, (List)this.arg2, this.mask, (Composer)composer, (Integer)changed);
         case 7:
            // arg1 is passed without a cast, so this branch accepts any object in that slot.
            return ScannerHistoryKt.updateScannerHistory((Baskets)this.arg0, this.arg1, (Function0)this.arg2, this.mask, (Composer)composer, (Integer)changed);
         case 8:
            return FilterTextSuggestionContentKt.recomposeFilterTextSuggestion((FilterTextFieldState)this.arg0, (FilterTextFieldItem)this.arg1, (Function1)this.arg2, this.mask, (Composer)composer, (Integer)changed);
         case 9:
            return OrderDetailsScreen.recomposeContentWithData((OrderDetailsScreen)this.arg0, (OrderHistoryDetailsViewModel)this.arg1, (OrderHistoryDetailsViewModel.State)this.arg2, this.mask, (Composer)composer, (Integer)changed);
         case 10:
            // Belongs to the same HurtDetailsRowKt family as id 11, but this branch reads arg1
            // before arg0, matching the layout that the dedicated constructor sets up.
            return HurtDetailsRowKt.genericDetailRowUpdate((HurtDetailsRowOptions)this.arg1, (String)this.arg0, (Function2)this.arg2, this.mask, (Composer)composer, (Integer)changed);
         case 11:
            // Here arg0 is the String and arg1 a List, the plain slot order. An object built for
            // id 10 but given id 11 would fail the String cast on arg0 only if arg0 held something
            // other than a String.
            return HurtDetailsRowKt.multiLinkColumnUpdate((String)this.arg0, (List)this.arg1, (Function2)this.arg2, this.mask, (Composer)composer, (Integer)changed);
         case 12:
            return ComplaintDetailsAttachmetnDownloadDialogKt.invokeDownloadPhotosSection((String)this.arg0, (List)this.arg1, (Function0)this.arg2, this.mask, (Composer)composer, (Integer)changed);
         case 13:
            return DeliveryStatisticsBoxKt.recomposeDeliveryStatisticsTab((String)this.arg0, (DeliveryStatisticsTab)this.arg1, (MutableState)this.arg2, this.mask, (Composer)composer, (Integer)changed);
         case 14:
            return DayHitsAlertsOverlayKt.recomposeDayHitsAlertsOverlay((BottomSheetState)this.arg0, (HurtNavigator)this.arg1, (SnackbarHostState)this.arg2, this.mask, (Composer)composer, (Integer)changed);
         case 15:
            return DealFreshFruitDetailsRowsKt.invokeDealFreshFruitDetailsRows((DealBonusInfo)this.arg0, (DealDetailHeader)this.arg1, (HeaderScrollState)this.arg2, this.mask, (Composer)composer, (Integer)changed);
         case 16:
            return OfferDetailsScreen.recomposeOfferDetails((OfferDetailsScreen)this.arg0, (OfferDetailsScreenViewModel.Token)this.arg1, (CoroutineScope)this.arg2, this.mask, (Composer)composer, (Integer)changed);
         default:
            return ContainerWithDepartmentAddressKt.invokeContainerWithDepartmentAddress((String)this.arg0, (String)this.arg1, (String)this.arg2, this.mask, (Composer)composer, (Integer)changed);
      }
   }
}
