/*
 * Holds the arguments of one of ten Compose screen functions and, when invoked with a Composer,
 * calls that function again with them. Each constructor fixes kind to its own number from 0 to 9
 * and stores its arguments in the shared fields, whose names do not always match what they hold.
 * invoke switches on kind, casts each field back to the type its constructor took, and passes the
 * Composer from its first argument along with an adjusted copy of changed. It always returns Unit,
 * and its second argument is never read.
 */
package pl.lanrator.ui;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.input.TextFieldValue;

import com.fendedex.fenix.v2.data.models.login.UserInfoResponse;
import com.fendedex.fenix.v2.domain.user.FenixLoginCredentials;
import com.fendedex.fenix.v2.presentation.screen.password.change.FenixChangePasswordFlowMode;
import com.fendedex.fenix.v2.presentation.screen.password.change.FenixChangePasswordMode;
import com.fendedex.fenix.v2.presentation.screen.password.change.FenixPasswordChangeKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.lanrator.data.complaints.ComplaintProductsAttachments;
import pl.lanrator.data.search.Suggestion;
import pl.lanrator.ui.components.design.HurtIconButtonBubbleSpec;
import pl.lanrator.ui.components.design.HurtIconButtonKt;
import pl.lanrator.ui.components.design.HurtIconButtonSpec;
import pl.lanrator.ui.components.search.HurtDetailsSearchCardKt;
import pl.lanrator.ui.screens.basket.summary.components.bottomSheet.SummaryBottomSheetHeaderKt;
import pl.lanrator.ui.screens.complaints.details.components.ComplaintDetailsAttachmetnDownloadDialogKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintStepTwoCalendarContentKt;
import pl.lanrator.ui.screens.estimatorFresh.details.bottomsheet.EstimatorFreshBottomSheetSummaryKt;
import pl.lanrator.ui.screens.offer.components.search.suggestion.SearchSuggestionUIKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.details.productSectionComponents.ProductsSheetExpandableKt;
import pl.lanrator.ui.screens.settings.components.SettingsBoxSelectorKt;
import pl.lanrator.ui.screens.settings.model.SettingsItem;

public final class ComposeContentLambda implements Function2 {

    /**
     * Selects the branch in invoke. It is set only by the constructors, each with a fixed value,
     * so kind 9 is the only value that reaches the default branch.
     */
    public final int kind;
    /**
     * These fields are typed Object because the same field carries different types per kind. For
     * example, modifier is a Modifier for kind 2, a List for kind 8 and a UserInfoResponse for
     * kind 6.
     */
    public final Object value;
    public final Object callback;
    public final boolean enabled;
    public final Object tertiary;
    /**
     * changedDefaults is forwarded untouched as the last argument of every call, while changed is
     * altered in invoke before it is passed on.
     */
    public final int changedDefaults;
    public final int changed;
    public final Object action;
    public final Object secondary;
    public final Object modifier;


    /**
     * kind 2: arguments for HurtDetailsSearchCard. The two Integers go into value and secondary,
     * and the TextFieldValue into tertiary, matching the order of that call.
     */
    public ComposeContentLambda(
        Modifier modifier,
        Integer value,
        Integer secondary,
        TextFieldValue tertiary,
        boolean enabled,
        Function1 callback,
        Function0 action,
        int changed,
        int changedDefaults
    ) { this.kind = 2;
        this.modifier = modifier;
        this.value = value;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.enabled = enabled;
        this.callback = callback;
        this.action = action;
        this.changed = changed;
        this.changedDefaults = changedDefaults;
    }

    /**
     * kind 3: arguments for ProductsSheetExpandable. Here action holds a TextFieldValue, and
     * secondary and tertiary hold the two later Function1 callbacks.
     */
    public ComposeContentLambda(
        Modifier modifier,
        Integer value,
        boolean enabled,
        Function1 callback,
        TextFieldValue action,
        Function1 secondary,
        Function1 tertiary,
        int changed,
        int changedDefaults
    ) { this.kind = 3;
        this.modifier = modifier;
        this.value = value;
        this.enabled = enabled;
        this.callback = callback;
        this.action = action;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.changed = changed;
        this.changedDefaults = changedDefaults;
    }

    /**
     * kind 0: arguments for NewComplaintStepTwoCalendarContent. value is a Long, tertiary a
     * MutableState, and secondary the second Function1.
     */
    public ComposeContentLambda(
        Modifier modifier,
        Long value,
        Function1 callback,
        Function0 action,
        boolean enabled,
        MutableState tertiary,
        Function1 secondary,
        int changed,
        int changedDefaults
    ) { this.kind = 0;
        this.modifier = modifier;
        this.value = value;
        this.callback = callback;
        this.action = action;
        this.enabled = enabled;
        this.tertiary = tertiary;
        this.secondary = secondary;
        this.changed = changed;
        this.changedDefaults = changedDefaults;
    }

    /**
     * kind 4: arguments for EstimatorFreshBottomSheetSummary. callback holds the second String
     * rather than a function, and secondary and tertiary hold the two Doubles.
     */
    public ComposeContentLambda(
        Modifier modifier,
        String value,
        String callback,
        Double secondary,
        Double tertiary,
        boolean enabled,
        Function0 action,
        int changed,
        int changedDefaults
    ) { this.kind = 4;
        this.modifier = modifier;
        this.value = value;
        this.callback = callback;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.enabled = enabled;
        this.action = action;
        this.changed = changed;
        this.changedDefaults = changedDefaults;
    }

    /**
     * kind 9: arguments for HurtIconButton, which invoke reaches through its default branch
     * because no case matches 9.
     */
    public ComposeContentLambda(
        Modifier modifier,
        boolean enabled,
        Function0 action,
        Painter value,
        String callback,
        HurtIconButtonBubbleSpec secondary,
        HurtIconButtonSpec tertiary,
        int changed,
        int changedDefaults
    ) { this.kind = 9;
        this.modifier = modifier;
        this.enabled = enabled;
        this.action = action;
        this.value = value;
        this.callback = callback;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.changed = changed;
        this.changedDefaults = changedDefaults;
    }

    /**
     * kind 8: arguments for SearchSuggestionUI. modifier and value both hold Lists, action holds a
     * Map, and tertiary holds the Suggestion.
     */
    public ComposeContentLambda(
        List modifier,
        List value,
        boolean enabled,
        Function1 callback,
        Function1 secondary,
        Map action,
        Suggestion tertiary,
        int changed,
        int changedDefaults
    ) { this.kind = 8;
        this.modifier = modifier;
        this.value = value;
        this.enabled = enabled;
        this.callback = callback;
        this.secondary = secondary;
        this.action = action;
        this.tertiary = tertiary;
        this.changed = changed;
        this.changedDefaults = changedDefaults;
    }

    /**
     * kind 1: arguments for SummaryBottomSheetHeader. modifier holds a TextFieldValue and value
     * holds the second Function0.
     */
    public ComposeContentLambda(
        Function1 callback,
        TextFieldValue modifier,
        Function0 action,
        Function0 value,
        Function1 secondary,
        Integer tertiary,
        boolean enabled,
        int changed,
        int changedDefaults
    ) { this.kind = 1;
        this.callback = callback;
        this.modifier = modifier;
        this.action = action;
        this.value = value;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.enabled = enabled;
        this.changed = changed;
        this.changedDefaults = changedDefaults;
    }

    /**
     * kind 5: arguments for SettingsBoxSelector. value holds the BoxSelector item and callback
     * holds the List, with the three Strings in secondary, action and tertiary.
     */
    public ComposeContentLambda(
        SettingsItem.BoxSelector value,
        Modifier modifier,
        List callback,
        String secondary,
        String action,
        boolean enabled,
        String tertiary,
        int changed,
        int changedDefaults
    ) { this.kind = 5;
        this.value = value;
        this.modifier = modifier;
        this.callback = callback;
        this.secondary = secondary;
        this.action = action;
        this.enabled = enabled;
        this.tertiary = tertiary;
        this.changed = changed;
        this.changedDefaults = changedDefaults;
    }

    /**
     * kind 6: arguments for FenixPasswordChange. No field here holds a function or a Modifier, and
     * enabled leads the call just as it leads this parameter list.
     */
    public ComposeContentLambda(
        boolean enabled,
        UserInfoResponse modifier,
        FenixLoginCredentials value,
        String callback,
        FenixChangePasswordMode secondary,
        FenixChangePasswordFlowMode action,
        String tertiary,
        int changed,
        int changedDefaults
    ) { this.kind = 6;
        this.enabled = enabled;
        this.modifier = modifier;
        this.value = value;
        this.callback = callback;
        this.secondary = secondary;
        this.action = action;
        this.tertiary = tertiary;
        this.changed = changed;
        this.changedDefaults = changedDefaults;
    }

    /**
     * kind 7: arguments for ComplaintDetailsAttachmetnDownloadDialog. modifier, value and
     * secondary carry its three Lists in that order.
     */
    public ComposeContentLambda(
        boolean enabled,
        Function0 action,
        List modifier,
        List value,
        List secondary,
        ComplaintProductsAttachments tertiary,
        Function1 callback,
        int changed,
        int changedDefaults
    ) { this.kind = 7;
        this.enabled = enabled;
        this.action = action;
        this.modifier = modifier;
        this.value = value;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.callback = callback;
        this.changed = changed;
        this.changedDefaults = changedDefaults;
    }

    /**
     * p1 must be the Composer for the call, or the cast throws ClassCastException. Each case casts
     * the fields back using the same mapping its constructor used, so changing a constructor's
     * field assignments requires the matching case to change too.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // In every branch, changed | 1 sets bit 0 before updateChangedFlags adjusts the flags; for
        // changed = 4 the call receives updateChangedFlags(5). Bit 0 is the flag the Compose
        // runtime reads as forcing the body to run instead of being skipped.
        switch (this.kind) {
            case 0: {
                NewComplaintStepTwoCalendarContentKt.NewComplaintStepTwoCalendarContent((Modifier) modifier, (Long) value, (Function1) callback, (Function0) action, enabled, (MutableState) tertiary, (Function1) secondary, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedDefaults);
        // The called function's own result is not returned; every branch yields Unit.INSTANCE, so
        // the caller always gets Unit.
        return Unit.INSTANCE;
            }
            case 1: {
                SummaryBottomSheetHeaderKt.SummaryBottomSheetHeader((Function1) callback, (TextFieldValue) modifier, (Function0) action, (Function0) value, (Function1) secondary, (Integer) tertiary, enabled, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedDefaults);
        return Unit.INSTANCE;
            }
            case 2: {
                HurtDetailsSearchCardKt.HurtDetailsSearchCard((Modifier) modifier, (Integer) value, (Integer) secondary, (TextFieldValue) tertiary, enabled, (Function1) callback, (Function0) action, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedDefaults);
        return Unit.INSTANCE;
            }
            case 3: {
                ProductsSheetExpandableKt.ProductsSheetExpandable((Modifier) modifier, (Integer) value, enabled, (Function1) callback, (TextFieldValue) action, (Function1) secondary, (Function1) tertiary, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedDefaults);
        return Unit.INSTANCE;
            }
            case 4: {
                EstimatorFreshBottomSheetSummaryKt.EstimatorFreshBottomSheetSummary((Modifier) modifier, (String) value, (String) callback, (Double) secondary, (Double) tertiary, enabled, (Function0) action, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedDefaults);
        return Unit.INSTANCE;
            }
            case 5: {
                SettingsBoxSelectorKt.SettingsBoxSelector((SettingsItem.BoxSelector) value, (Modifier) modifier, (List) callback, (String) secondary, (String) action, enabled, (String) tertiary, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedDefaults);
        return Unit.INSTANCE;
            }
            case 6: {
                FenixPasswordChangeKt.FenixPasswordChange(
                    enabled,
                    (UserInfoResponse) modifier,
                    (FenixLoginCredentials) value,
                    (String) callback,
                    (FenixChangePasswordMode) secondary,
                    (FenixChangePasswordFlowMode) action,
                    (String) tertiary,
                    (Composer) p1,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                    changedDefaults
                );
        return Unit.INSTANCE;
            }
            case 7: {
                ComplaintDetailsAttachmetnDownloadDialogKt.ComplaintDetailsAttachmetnDownloadDialog(enabled, (Function0) action, (List) modifier, (List) value, (List) secondary, (ComplaintProductsAttachments) tertiary, (Function1) callback, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedDefaults);
        return Unit.INSTANCE;
            }
            case 8: {
                SearchSuggestionUIKt.SearchSuggestionUI((List) modifier, (List) value, enabled, (Function1) callback, (Function1) secondary, (Map) action, (Suggestion) tertiary, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedDefaults);
        return Unit.INSTANCE;
            }
            // Only kind 9 arrives here, since every constructor sets a value from 0 to 9 and cases
            // 0 to 8 are listed. Any other kind would have its fields cast as HurtIconButton
            // arguments.
            default: {
                HurtIconButtonKt.HurtIconButton((Modifier) modifier, enabled, (Function0) action, (Painter) value, (String) callback, (HurtIconButtonBubbleSpec) secondary, (HurtIconButtonSpec) tertiary, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedDefaults);
        return Unit.INSTANCE;
            }
        }
    }
}
