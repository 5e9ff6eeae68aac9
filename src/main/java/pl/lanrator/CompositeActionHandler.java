/*
 * Adapts four two-argument callbacks to Function2: the three captured objects go before the two
 * invocation arguments, and all five are handed to one static target picked by variant. Values 0,
 * 1 and 2 call mapCategoryNode, logSend and onAlertCheckboxChanged; any other value calls
 * openComplaintDetails. Casts happen only inside invoke, so a captured object of the wrong type
 * fails with ClassCastException on the first call, not at construction.
 */
package pl.lanrator;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function2;

import pl.lanrator.data.offer.OfferPimCategories;
import pl.lanrator.domain.analitics.SharedIdentifier;
import pl.lanrator.domain.utility.TreeNode;
import pl.lanrator.ui.base.permission.PermissionServiceRequest;
import pl.lanrator.ui.components.design.HurtCheckboxSource;
import pl.lanrator.ui.screens.complaints.details.ComplaintDetailsScreen;
import pl.lanrator.ui.screens.complaints.details.ComplaintDetailsViewModel;
import pl.lanrator.ui.screens.offer.filters.OfferOfflineFilters;
import pl.lanrator.ui.screens.settings.components.SettingsAlertSelectorKt;
import pl.lanrator.ui.screens.settings.model.SettingsItem;

public final class CompositeActionHandler implements Function2 {
    public final int variant;
    /**
     * The types expected in first, second and third change with variant; variant 1, for example,
     * needs a SharedIdentifier, a Bundle and a Context in that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public CompositeActionHandler(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object input, Object value) {
        switch (this.variant) {
            case 0:

                return OfferOfflineFilters.Categories.mapCategoryNode((TreeNode) this.first, (OfferOfflineFilters.Categories) this.second, (List) this.third, (TreeNode) input, (OfferPimCategories) value);
            case 1:

                return SharedIdentifier.Companion.logSend((SharedIdentifier) this.first, (Bundle) this.second, (Context) this.third, (ComponentName) input, (Intent) value);
            case 2:

                // value is unboxed, so a null second argument throws NullPointerException before
                // the handler runs.
                return SettingsAlertSelectorKt.onAlertCheckboxChanged((MutableState) this.first, (SettingsItem.AlertSelector) this.second, (MutableState) this.third, (HurtCheckboxSource) input, ((Boolean) value).booleanValue());
            default:

                return ComplaintDetailsScreen.openComplaintDetails((PermissionServiceRequest) this.first, (ComplaintDetailsViewModel) this.second, (Context) this.third, (String) input, (String) value);
        }
    }
}
