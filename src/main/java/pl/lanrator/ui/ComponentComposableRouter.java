/*
 * Dispatches a two-argument call to one of thirty functions chosen by classId, passing pad first
 * and then the two call arguments after casting them. Most targets take a Composer and an Integer,
 * so the Compose runtime can call this object with those values. Id 23 instead treats the pair as
 * an Integer and an IntOffset for TooltipPositionProvider.addAnchorValues. The chosen function's
 * result is returned as is, and the object holds no state beyond its two final fields.
 */
package pl.lanrator.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.IntOffset;

import com.fendedex.fenix.v2.presentation.screen.account.delete.FenixAccountDeleteLoginRequiredKt;
import com.fendedex.fenix.v2.presentation.screen.account.delete.FenixAccountDeleteScreenKt;
import com.fendedex.fenix.v2.presentation.screen.account.delete.FenixAfterAccountDeleteScreenKt;
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.personalData.FenixRefreshPersonalInfoKt;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.DebugOverlayKt;
import pl.lanrator.ui.components.app.CannotChangeBasketDialogKt;
import pl.lanrator.ui.components.app.HandleBottomSheetPromotionLadderKt;
import pl.lanrator.ui.components.app.syncOfferInfo.OverlaySyncOfferInfoKt;
import pl.lanrator.ui.components.navigation.ChangeModeSnackBarKt;
import pl.lanrator.ui.components.navigation.CheckNavigationStackKt;
import pl.lanrator.ui.components.navigation.HeaderContentWithLogoKt;
import pl.lanrator.ui.components.offer.sync.dialogs.SyncOfferInProgressDialogKt;
import pl.lanrator.ui.components.offer.sync.dialogs.SyncOfferSecondErrorDialogKt;
import pl.lanrator.ui.components.offer.sync.snackbars.SyncOfferUpdatedKt;
import pl.lanrator.ui.components.offer.sync.snackbars.SyncSalesRepresentativeUpdatedKt;
import pl.lanrator.ui.components.redirect.AppNotReadyComponentKt;
import pl.lanrator.ui.components.snackabrs.ChangeUnitSnackBarKt;
import pl.lanrator.ui.components.sync.SyncInformationViewKt;
import pl.lanrator.ui.components.tooltip.TooltipPopupKt;
import pl.lanrator.ui.components.tooltip.TooltipPositionProvider;
import pl.lanrator.ui.screens.basket.summary.components.logisticMin.progressExamples.ThreeColumnContentKt;
import pl.lanrator.ui.screens.coupons.components.bottomSheet.OpenCouponDialogKt;
import pl.lanrator.ui.screens.debug.DebugTabDeeplinksKt;
import pl.lanrator.ui.screens.debug.DebugTabFlagsKt;
import pl.lanrator.ui.screens.logisticMinimum.bottomSheets.LogisticMinimumHelpBottomSheetKt;
import pl.lanrator.ui.screens.logisticMinimum.components.LogisticMinimumNoDataKt;
import pl.lanrator.ui.screens.orderHistory.details.components.NoOrderWithIdKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.list.NoPromotionsAvailableKt;
import pl.lanrator.ui.screens.scanner.components.ProductUnavailableKt;

public final class ComponentComposableRouter implements Function2 {
   // selects which composable is restarted by invoke
   public final int classId;
   /**
    * Passed unchanged as the first argument of every target, addAnchorValues included.
    */
   public final int pad;

   /**
    * Takes pad before id, the reverse of the field order, so callers must not swap the two ints.
    */
   public ComponentComposableRouter(int pad, int id) {
      this.classId = id;
      this.pad = pad;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Ids 0 to 28 map one to one onto targets; any other id, negative or above 28, runs
      // invokeHeaderContentWithLogo.
      switch (this.classId) {
         case 0:
            // The casts run before the call. A first argument that is not a Composer, or a second
            // that is not an Integer, throws ClassCastException; a null passes either cast.
            return SyncOfferInProgressDialogKt.recomposeSyncOfferInProgressDialog(this.pad, (Composer)first, (Integer)second);
         case 1:
            return SyncOfferSecondErrorDialogKt.syncOfferSecondErrorContent(this.pad, (Composer)first, (Integer)second);
         case 2:
            // SyncOfferUpdatedKt and FenixRefreshPersonalInfoKt both have a method named
            // recompose. Ids 2 and 8 keep them apart, so the class as well as the method name
            // decides what runs.
            return SyncOfferUpdatedKt.recompose(this.pad, (Composer)first, (Integer)second);
         case 3:
            return SyncSalesRepresentativeUpdatedKt.rerunSyncSalesRepresentativeUpdated(this.pad, (Composer)first, (Integer)second);
         case 4:
            return FenixAccountDeleteLoginRequiredKt.recomposeAccountDeleteLoginRequired(this.pad, (Composer)first, (Integer)second);
         case 5:
            return FenixAccountDeleteScreenKt.invokeScreenLambda(this.pad, (Composer)first, (Integer)second);
         case 6:
            return FenixAfterAccountDeleteScreenKt.recomposeScreen(this.pad, (Composer)first, (Integer)second);
         case 7:
            return NoOrderWithIdKt.invokeNoOrderWithId(this.pad, (Composer)first, (Integer)second);
         case 8:
            return FenixRefreshPersonalInfoKt.recompose(this.pad, (Composer)first, (Integer)second);
         case 9:
            return AppNotReadyComponentKt.appNotReadyContent(this.pad, (Composer)first, (Integer)second);
         case 10:
            return LogisticMinimumHelpBottomSheetKt.recomposeHelpBottomSheetContent(this.pad, (Composer)first, (Integer)second);
         case 11:
            return ThreeColumnContentKt.threeColumnContentUpdate(this.pad, (Composer)first, (Integer)second);
         case 12:
            return LogisticMinimumNoDataKt.invokeLogisticMinimumNoData(this.pad, (Composer)first, (Integer)second);
         case 13:
            // Ids 13 and 14 call two different functions on the same ProductUnavailableKt class,
            // so the id, not the class, decides which one runs.
            return ProductUnavailableKt.extraOfferShoppingInTheHallUpdate(this.pad, (Composer)first, (Integer)second);
         case 14:
            return ProductUnavailableKt.extraOfferShoppingInStoreUpdate(this.pad, (Composer)first, (Integer)second);
         case 15:
            return DebugTabDeeplinksKt.updateDebugTabDeepLinks(this.pad, (Composer)first, (Integer)second);
         case 16:
            return DebugTabFlagsKt.debugTabFlagsRestart(this.pad, (Composer)first, (Integer)second);
         case 17:
            return ChangeUnitSnackBarKt.invokeChangeUnitSnackBar(this.pad, (Composer)first, (Integer)second);
         case 18:
            return OpenCouponDialogKt.recomposeOpenCouponDialog(this.pad, (Composer)first, (Integer)second);
         case 19:
            return SyncInformationViewKt.recomposeSyncInformationView(this.pad, (Composer)first, (Integer)second);
         case 20:
            return NoPromotionsAvailableKt.invokeNoPromotionsAvailable(this.pad, (Composer)first, (Integer)second);
         case 21:
            return DebugOverlayKt.renderDebugOverlay(this.pad, (Composer)first, (Integer)second);
         case 22:
            return TooltipPopupKt.recomposePreviewIcon(this.pad, (Composer)first, (Integer)second);
         case 23:
            // This is the only branch with a different argument shape: first is cast to Integer
            // and second to IntOffset. Passing a Composer here, as every other branch expects,
            // throws ClassCastException. Its result is whatever addAnchorValues returns, not a
            // composable restart.
            return TooltipPositionProvider.addAnchorValues(this.pad, (Integer)first, (IntOffset)second);
         case 24:
            return CannotChangeBasketDialogKt.cannotChangeBasketDialogContent(this.pad, (Composer)first, (Integer)second);
         case 25:
            return HandleBottomSheetPromotionLadderKt.recomposeHandleBottomSheetPromotionLadder(this.pad, (Composer)first, (Integer)second);
         case 26:
            return OverlaySyncOfferInfoKt.recomposeOverlaySyncOfferInfo(this.pad, (Composer)first, (Integer)second);
         case 27:
            return ChangeModeSnackBarKt.recomposeChangeModeSnackBar(this.pad, (Composer)first, (Integer)second);
         case 28:
            return CheckNavigationStackKt.recomposeCheckNavigationStack(this.pad, (Composer)first, (Integer)second);
         // Also reached by id 29, making this the thirtieth target. It casts the pair like the
         // Composer branches do.
         default:
            return HeaderContentWithLogoKt.invokeHeaderContentWithLogo(this.pad, (Composer)first, (Integer)second);
      }
   }
}
