/*
 * Supplies a default value or action through a no-argument callback, choosing one of thirty
 * factory calls by the kind fixed at construction. The class holds no state besides kind, so
 * instances with the same kind call the same factory. Whether those calls return shared or new
 * objects depends on the factories themselves.
 */
package pl.lanrator.ui;

import com.fendedex.fenix.v2.presentation.screen.login.FenixLoginScreenKt;

import kotlin.jvm.functions.Function0;

import org.koin.viewmodel.BundleExtKt;

import pl.lanrator.ui.components.HurtScaffoldKt;
import pl.lanrator.ui.components.HurtSearchWithSwitchNettoBruttoKt;
import pl.lanrator.ui.components.alerts.DayHitsAlertContentKt;
import pl.lanrator.ui.components.alerts.DayHitsBellAlertKt;
import pl.lanrator.ui.components.alerts.NotificationBellKt;
import pl.lanrator.ui.components.genericDetails.HurtGenericDetailsKt;
import pl.lanrator.ui.components.tooltip.TooltipKt;
import pl.lanrator.ui.components.tooltip.TooltipPopupKt;
import pl.lanrator.ui.navigation.HurtNavigatorKt;
import pl.lanrator.ui.navigation.NavigationCallbackWatcher;
import pl.lanrator.ui.screens.favorite.bottomSheets.BottomPanelFavoriteEditKt;
import pl.lanrator.ui.screens.occasions.box.components.OccasionsBoxCommuniqueKt;
import pl.lanrator.ui.screens.occasions.box.components.OccasionsBoxComponentKt;
import pl.lanrator.ui.screens.occasions.box.components.OccasionsBoxHeaderKt;
import pl.lanrator.ui.screens.occasions.box.components.OccasionsBoxListCommuniqueKt;
import pl.lanrator.ui.screens.occasions.box.components.OccasionsTabs;
import pl.lanrator.ui.screens.orderHistory.details.saved.components.OrderSavedProductTopContentKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.PromotionIsActivatedDialogKt;

public final class ComponentFactoryCallback implements Function0 {
	public final int kind;

	public ComponentFactoryCallback(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke() {
		// Cases are grouped by owning component: 0–1 scaffold, 2 search switch, 3–6 tooltip, 7–12
		// occasions box, 13 saved order, 14–15 promotion dialog, 16–20 login screen, 22–26 alerts
		// and generic details, 27–28 navigation.
		switch (this.kind) {
			case 0:
				return HurtScaffoldKt.defaultAnalyticsData();
			case 1:
				return HurtScaffoldKt.defaultHurtTooltipOption();
			case 2:
				return HurtSearchWithSwitchNettoBruttoKt.doNothing();
			case 3:
				return TooltipKt.tooltipDefaultAction();
			case 4:
				return TooltipKt.tooltipDefaultDismiss();
			case 5:
				return TooltipKt.tooltipDefaultClick();
			case 6:
				return TooltipPopupKt.noOpAction();
			case 7:
				return OccasionsBoxCommuniqueKt.noOp();
			case 8:
				return OccasionsBoxComponentKt.createTabState();
			case 9:
				return OccasionsBoxComponentKt.createExpandedState();
			case 10:
				return OccasionsBoxHeaderKt.emptyUnitAction();
			case 11:
				return OccasionsBoxListCommuniqueKt.doNothing();
			case 12:
				return OccasionsTabs.alwaysTrue();
			case 13:
				return OrderSavedProductTopContentKt.ignoreClick();
			case 14:
				return PromotionIsActivatedDialogKt.noOpAction();
			case 15:
				return PromotionIsActivatedDialogKt.noOpDismiss();
			case 16:
				// Kinds 16 to 20 each call a different login-screen factory, so the kind alone
				// decides which initial state a caller receives.
				return FenixLoginScreenKt.createEmptyPasswordState();
			case 17:
				return FenixLoginScreenKt.createEmptyLoginState();
			case 18:
				return FenixLoginScreenKt.createFalseState();
			case 19:
				return FenixLoginScreenKt.createDismissedState();
			case 20:
				return FenixLoginScreenKt.createUnsetFlagState();
			case 21:
				return BundleExtKt.a();
			case 22:
				return DayHitsAlertContentKt.noOpAction();
			case 23:
				return DayHitsAlertContentKt.noOpCallback();
			case 24:
				return DayHitsBellAlertKt.emptyUnitAction();
			case 25:
				return NotificationBellKt.emptyUnitCallback();
			case 26:
				return HurtGenericDetailsKt.emptyAction();
			case 27:
				return HurtNavigatorKt.createDefaultNavigator();
			case 28:
				return NavigationCallbackWatcher.defaultCallback();
			// Kind 29 and any value outside 0 to 28, negative ones included, reach the
			// favorite-edit cancel action here.
			default:
				return BottomPanelFavoriteEditKt.emptyCancelAction();
		}
	}
}
