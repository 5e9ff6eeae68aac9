package pl.lanrator;

import androidx.compose.ui.text.input.TextFieldValue;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import pl.lanrator.annotations.DeepLinkingDefinition;
import pl.lanrator.data.offer.SalesChannelType;
import pl.lanrator.data.tradingActions.ActionChannel;
import pl.lanrator.domain.database.converters.GenericJsonConverters;
import pl.lanrator.domain.database.dao.AlertDao_Impl;
import pl.lanrator.domain.database.dao.AllPromotionsDao_Impl;
import pl.lanrator.domain.deeplinks.DeepLinkScope;
import pl.lanrator.ui.base.DebounceResult;
import pl.lanrator.ui.navigation.stack.HurtDebounceStackWrapper;
import pl.lanrator.ui.screens.occasions.list.components.OccasionsListCheckBoxKt;
import pl.lanrator.ui.screens.occasions.list.components.OccasionsListHeaderKt;
import pl.lanrator.ui.screens.orderHistory.filters.OrderFilters;
import pl.lanrator.ui.screens.orderHistory.filters.SavedOrderFilters;
import pl.lanrator.ui.screens.settings.file.FileWebViewScreenKt;

/**
 * Shares one Function1 class across many unrelated one-argument lambdas; the int picked at
 * construction fixes which body runs for this instance's whole life.
 */
public final class SwitchFunction1 implements Function1 {
    // Selects which lambda body invoke runs
    public final int index;

    /**
     * The index is never range-checked: any value outside 0..28, including negatives, falls to the
     * default branch.
     */
    public SwitchFunction1(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj to the type its target expects, so passing the wrong argument type
        // for this index throws ClassCastException before the call runs.
        int i = this.index;
        switch (i) {
            case 0:
                return OrderFilters.Search.parseQuery((String) obj);
            case 1:
                return OrderFilters.Search.applyQuery((String) obj);
            case 2:
                return SavedOrderFilters.Search.parseQuery((String) obj);
            case 3:
                return SavedOrderFilters.Search.applyQuery((String) obj);
            case 4:
                // Ignored and success results go to separate cases; indexes 4 and 6 take
                // DebounceResult.Ingored, 5 and 7 take DebounceResult.Success.
                return HurtDebounceStackWrapper.onNavigateIgnored((DebounceResult.Ingored) obj);
            case 5:
                return HurtDebounceStackWrapper.onNavigateSuccess((DebounceResult.Success) obj);
            case 6:
                return HurtDebounceStackWrapper.onNavigateBackIgnored((DebounceResult.Ingored) obj);
            case 7:
                return HurtDebounceStackWrapper.onNavigateBackSuccess((DebounceResult.Success) obj);
            case 8:
                return OccasionsListCheckBoxKt.onCheckedChange((Boolean) obj);
            case 9:
                return OccasionsListHeaderKt.onSearchValueChange((TextFieldValue) obj);
            case 10:
                return FileWebViewScreenKt.configureDeepLink((DeepLinkScope) obj);
            case 11:
                return FileWebViewScreenKt.parseDeepLink((DeepLinkingDefinition.ParseScope) obj);
            case 12:
                return GenericJsonConverters.parseJsonValue((String) obj);
            case 13:
                return GenericJsonConverters.salesChannelTypeToString((SalesChannelType) obj);
            case 14:
                return GenericJsonConverters.actionChannelToString((ActionChannel) obj);
            case 15:
                // Cases 15 through the default all take a SQLiteConnection, so these indexes are
                // interchangeable only in argument type, not in which rows they touch.
                return AlertDao_Impl.deleteAllAlerts((SQLiteConnection) obj);
            case 16:
                return AlertDao_Impl.markAllAlertsAsRead((SQLiteConnection) obj);
            case 17:
                return AllPromotionsDao_Impl.deleteAllPromotions((SQLiteConnection) obj);
            case 18:
                return AllPromotionsDao_Impl.deleteAllPromotionProducts((SQLiteConnection) obj);
            case 19:
                return AllPromotionsDao_Impl.deleteAllPromotionLevels((SQLiteConnection) obj);
            case 20:
                return AllPromotionsDao_Impl.deleteAllPromotionBonuses((SQLiteConnection) obj);
            case 21:
                return AllPromotionsDao_Impl.deleteAllPromotionConditions((SQLiteConnection) obj);
            case 22:
                return AllPromotionsDao_Impl.deleteAllPromotionGroups((SQLiteConnection) obj);
            case 23:
                return AllPromotionsDao_Impl.deleteAllPromotionThresholds((SQLiteConnection) obj);
            case 24:
                return AllPromotionsDao_Impl.deleteAllPromotionCategories((SQLiteConnection) obj);
            case 25:
                return AllPromotionsDao_Impl.deleteAllPromotionBrands((SQLiteConnection) obj);
            case 26:
                return AllPromotionsDao_Impl.deleteAllPromotionImages((SQLiteConnection) obj);
            case 27:
                return AllPromotionsDao_Impl.deleteAllPromotionChannels((SQLiteConnection) obj);
            case 28:
                return AllPromotionsDao_Impl.deleteAllPromotionDetails((SQLiteConnection) obj);
            // Every index above 27 lands here and runs deleteAllPromotionTags, and so does 28's
            // neighbour of any unlisted value.
            default:
                return AllPromotionsDao_Impl.deleteAllPromotionTags((SQLiteConnection) obj);
        }
    }
}
