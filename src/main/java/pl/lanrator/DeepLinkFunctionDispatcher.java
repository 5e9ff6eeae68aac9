package pl.lanrator;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.fendedex.fenix.v1.core.FenixKeyboardManager;
import com.fendedex.fenix.v1.core.FenixUtilsKt;
import com.fendedex.shared_lib.SharedStore;

import kotlin.jvm.functions.Function1;

import pl.lanrator.annotations.DeepLinkingDefinition;
import pl.lanrator.annotations.PageStore;
import pl.lanrator.domain.deeplinks.DeepLinkScope;
import pl.lanrator.domain.push.PushRepositoryImpl;
import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.delivery.schedule.details.DeliveryScreenKt;
import pl.lanrator.ui.screens.occasions.products.OccasionsProductsScreenKt;
import pl.lanrator.ui.screens.orderHistory.list.components.OrderHeaderKt;
import pl.lanrator.ui.screens.orderHistory.list.components.OrderKt;
import pl.lanrator.ui.screens.orderHistory.list.components.SavedOrderItemKt;
import pl.lanrator.ui.screens.orderHistory.list.history.OrderHistoryListState;
import pl.lanrator.ui.screens.orderHistory.list.history.OrderHistoryListViewModel;
import pl.lanrator.ui.screens.settings.model.SettingsItem;
import pl.lanrator.ui.screens.userData.currentContractor.CurrentContractorScreenKt;
import pl.lanrator.ui.screens.userData.currentContractor.components.CurrentContractorDetailsKt;
import pl.lanrator.ui.screens.userData.currentContractor.components.CurrentContractorListCardKt;

/**
 * A single Function1 class stands in for many unrelated one-argument functions. The id picks the
 * target, and invoke() casts its argument to the type that target expects.
 */
public final class DeepLinkFunctionDispatcher implements Function1 {
    // selects which function invoke() forwards its argument to
    public final int id;

    public DeepLinkFunctionDispatcher(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return DeliveryScreenKt.registerDeeplink((DeepLinkScope) obj);
            case 1:
                return DeliveryScreenKt.parseDeliveryScreen((DeepLinkingDefinition.ParseScope) obj);
            case 2:
                return OccasionsProductsScreenKt.registerDeeplink((DeepLinkScope) obj);
            case 3:
                return OccasionsProductsScreenKt.parseOccasionsProductsScreen((DeepLinkingDefinition.ParseScope) obj);
            case 4:
                return OrderHeaderKt.onCheckedUnit(((Boolean) obj).booleanValue());
            case 5:
                return OrderKt.ignoreBoolean(((Boolean) obj).booleanValue());
            case 6:
                return OrderKt.drawDivider((DrawScope) obj);
            case 7:
                return SavedOrderItemKt.drawTopDivider((DrawScope) obj);
            case 8:
                // Ids 8 through 12 call functions whose names mark them as no-op defaults for
                // SettingsItem callbacks.
                return SettingsItem.Action.ignoreNavigation((HurtNavigator) obj);
            case 9:
                return SettingsItem.AlertSelector.ignorePopupChange(((Boolean) obj).booleanValue());
            case 10:
                return SettingsItem.AlertSelector.ignoreValueChange((Integer) obj);
            case 11:
                return SettingsItem.BoxSelector.ignoreSelection((String) obj);
            case 12:
                return SettingsItem.Selector.ignoreItemSelection((SettingsItem.SelectorItem) obj);
            case 13:
                return CurrentContractorScreenKt.defineDeeplink((DeepLinkScope) obj);
            case 14:
                return CurrentContractorScreenKt.createScreen((DeepLinkingDefinition.ParseScope) obj);
            case 15:
                return CurrentContractorScreenKt.navigateToScreen((DeepLinkingDefinition.NavigateScope) obj);
            case 16:
                return Cfg.onBroadcastStore((SharedStore.BroadcastStore) obj);
            case 17:
                return PushRepositoryImpl.formatByteAsHex((Byte) obj);
            case 18:
                return OrderHistoryListViewModel.startRefreshing((OrderHistoryListState) obj);
            case 19:
                return OrderHistoryListViewModel.stopRefreshing((OrderHistoryListState) obj);
            case 20:
                return CurrentContractorDetailsKt.zipCityPartToText((String) obj);
            case 21:
                return CurrentContractorDetailsKt.streetPartToText((String) obj);
            case 22:
                return CurrentContractorListCardKt.stringToCharSequence((String) obj);
            case 23:
                return CurrentContractorListCardKt.stringAsCharSequence((String) obj);
            case 24:
                return FenixKeyboardManager.onVisibilityChangedDefault(((Boolean) obj).booleanValue());
            case 25:
                return FenixUtilsKt.mapPolishCharToString(((Character) obj).charValue());
            case 26:
                return PageStore.resolveRoute((String) obj);
            case 27:
                return PageStore.resolvePath((String) obj);
            case 28:
                return PageStore.resolveQuery((String) obj);
            // Every id from 29 upward, and any negative id, falls through to
            // PageStore.resolveTitle.
            default:
                return PageStore.resolveTitle((String) obj);
        }
    }
}
