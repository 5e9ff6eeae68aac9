/*
 * Bundles thirty unrelated single-argument functions into one stateless class, chooses one by the
 * selector passed to the constructor, and forwards the argument to a static helper in the matching
 * package. Each branch casts the raw argument to the type its helper takes and returns the
 * helper's result unchanged, so callers must pair each selector with an argument of that type or a
 * ClassCastException follows. The targets span deep-link setup, debug formatting, filter copies,
 * text-field callbacks and animation conversions, and none of them shares state through this
 * class.
 */
package pl.lanrator;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.TextUnit;

import com.fendedex.fenix.v1.domain.navigation.FenixNavigator;
import com.fendedex.fenix.v1.presentation.login.FenixLoginPage;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.text.MatchResult;

import org.koin.androidx.fragment.koin.KoinApplicationExtKt;
import org.koin.core.definition.BeanDefinition;

import pl.lanrator.annotations.DeepLinkingDefinition;
import pl.lanrator.data.coupon.FilterItem;
import pl.lanrator.data.deals.DealsFiltersCategoryFilter;
import pl.lanrator.data.estimatorFresh.EstimatorFreshFiltersCategory;
import pl.lanrator.data.offer.OfferCategories;
import pl.lanrator.domain.analitics.handlers.crashlytics.DebugMessageKt;
import pl.lanrator.domain.basket.BasketType;
import pl.lanrator.domain.deeplinks.DeepLinkScope;
import pl.lanrator.ui.base.ExtensionsKt;
import pl.lanrator.ui.components.filters.modules.singleChoiceList.FilterSingleChoiceListState;
import pl.lanrator.ui.components.search.HurtDetailsSearchCardKt;
import pl.lanrator.ui.components.search.SearchCardInLazyColumnKt;
import pl.lanrator.ui.screens.coupons.CouponsListScreen;
import pl.lanrator.ui.screens.coupons.CouponsOnlineFilter;
import pl.lanrator.ui.screens.deals.list.DealsFilters;
import pl.lanrator.ui.screens.deals.list.DealsListState;
import pl.lanrator.ui.screens.deals.list.DealsListViewModel;
import pl.lanrator.ui.screens.debug.DebugDatabaseViewModel;
import pl.lanrator.ui.screens.debug.DebugDatabaseViewerScreenKt;
import pl.lanrator.ui.screens.estimatorFresh.EstimatorFreshFilters;
import pl.lanrator.ui.screens.promotions.components.withBonus.details.BenefitsSectionKt;
import pl.lanrator.ui.screens.scanner.ScannerScreenKt;
import pl.lanrator.ui.screens.scanner.ScannerViewModel;
import pl.lanrator.ui.screens.scanner.components.ScannerWindowKt;
import pl.lanrator.ui.screens.tradingActions.html.ActionsHtmlParser;

public final class ScreenRouter implements Function1 {
    // Chooses which of the shared single-argument lambdas this instance runs.
    public final int selector;

    public ScreenRouter(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        // No branch keeps or changes anything on this instance, so one instance per selector can
        // be reused across calls.
        switch (this.selector) {
            case 0:
                return ScannerScreenKt.parseDeepLink((DeepLinkingDefinition.ParseScope) obj);
            case 1:
                // Selectors 1, 5 and 20 all take a Pair but reach three different helpers, two of
                // them named formatPair in separate packages, so the selector, not the argument
                // type, decides which one runs.
                return ScannerViewModel.formatPairEntry((Pair) obj);
            case 2:
                return FenixLoginPage.clearBackStackToLogin((FenixNavigator) obj);
            case 3:
                return FenixLoginPage.navigateToRemindPasswordPage((FenixNavigator) obj);
            case 4:
                // Selectors 4 and 19 forward to single-letter members of Koin classes, and the
                // cast here is the only check made on the argument.
                return KoinApplicationExtKt.a((org.koin.core.module.Module) obj);
            case 5:
                return DebugMessageKt.formatPair((Pair) obj);
            case 6:
                // This is the only branch that passes the argument uncast, so any object reaches
                // valueToString.
                return FilterSingleChoiceListState.valueToString(obj);
            case 7:
                return HurtDetailsSearchCardKt.ignoreTextChange((TextFieldValue) obj);
            case 8:
                return SearchCardInLazyColumnKt.ignoreValueChange((TextFieldValue) obj);
            case 9:
                return CouponsListScreen.swapBasketType((BasketType) obj);
            case 10:
                return CouponsOnlineFilter.Categories.copyWithDisabledFalse((OfferCategories) obj);
            case 11:
                return CouponsOnlineFilter.ExpiryDate.optionLabel((FilterItem) obj);
            case 12:
                return DealsFilters.Categories.enableCategoryFilter((DealsFiltersCategoryFilter) obj);
            case 13:
                return DealsListViewModel.hideNoInternetConnectionAlertReducer((DealsListState) obj);
            case 14:
                return EstimatorFreshFilters.Categoriess.categoryLabel((EstimatorFreshFiltersCategory) obj);
            case 15:
                return EstimatorFreshFilters.Categoriess.enableCategory((EstimatorFreshFiltersCategory) obj);
            case 16:
                // The argument is unboxed first, so a null here throws NullPointerException before
                // the helper runs. Selector 22 behaves the same way.
                return BenefitsSectionKt.ignoreBooleanChange(((Boolean) obj).booleanValue());
            case 17:
                return ScannerWindowKt.configureKeyframes((KeyframesSpec.KeyframesSpecConfig) obj);
            case 18:
                return ActionsHtmlParser.handleComment((String) obj);
            case 19:
                return BeanDefinition.a((KClass) obj);
            case 20:
                return pl.lanrator.domain.analitics.handlers.firebase.DebugMessageKt.formatPair((Pair) obj);
            case 21:
                // Selectors 21 to 27 all target ExtensionsKt. Going by their casts, 25 takes a
                // TextUnit and 26 takes an AnimationVector1D.
                return ExtensionsKt.mutableStateListFromList((List) obj);
            case 22:
                return ExtensionsKt.ignoreConstrainedCallback(((Boolean) obj).booleanValue());
            case 23:
                return ExtensionsKt.splitNonBlankTokens((String) obj);
            case 24:
                return ExtensionsKt.mapAccentMatch((MatchResult) obj);
            case 25:
                return ExtensionsKt.textUnitToVector((TextUnit) obj);
            case 26:
                return ExtensionsKt.vectorToTextUnit((AnimationVector1D) obj);
            case 27:
                return ExtensionsKt.restoreTextFieldValue((String) obj);
            case 28:
                return DebugDatabaseViewModel.isBlankText((CharSequence) obj);
            // Reached by selector 29 and by any value not matched above, so the argument must be a
            // DeepLinkScope.
            default:
                return DebugDatabaseViewerScreenKt.configureDeeplink((DeepLinkScope) obj);
        }
    }
}
