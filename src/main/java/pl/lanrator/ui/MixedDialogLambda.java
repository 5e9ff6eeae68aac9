/*
 * Keeps nine values and a kind set by the constructor, then, when Compose calls invoke with a
 * Composer, reruns InternetErrorDialog, ChangeListNameAlert or PaymentsListItem with those values.
 * Each constructor sets one kind and declares the exact types its branch casts to, so values built
 * through them always match those casts. The field names mean different things per kind: changed
 * is an ordinary int argument, while changedBits is the Compose mask.
 */
package pl.lanrator.ui;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.lanrator.data.concession.Invoice;
import pl.lanrator.ui.components.dialog.InternetErrorDialogKt;
import pl.lanrator.ui.screens.payments.list.PaymentsListItemKt;
import pl.lanrator.ui.screens.shoppingLists.components.ChangeListNameAlertKt;

/*
 * Recomposition lambda for composables with a nine-value payload; the
 * constructor used decides which composable is called back.
 */
public final class MixedDialogLambda implements Function2 {

    public final int kind;
    /**
     * An ordinary int argument to the callee, not a Compose mask: it goes second to
     * InternetErrorDialog, first to ChangeListNameAlert and fifth to PaymentsListItem.
     */
    public final int changed;
    public final Function0 onClick;
    public final boolean enabled;
    public final Object payload;
    public final Object subject;
    public final Object option;
    /**
     * Typed as kotlin.Function so it can hold the Function0 used by kinds 0 and 1 and the
     * Function1 used by kind 2.
     */
    public final Function onChange;
    /**
     * The Compose changed mask; each call sets bit 0 and runs it through updateChangedFlags, so
     * e.g. 8 becomes updateChangedFlags(9).
     */
    public final int changedBits;
    public final int defaultBits;

    /**
     * Sets kind 1; parameter order mirrors the ChangeListNameAlert call, with the Function1 in
     * subject and the Boolean, which may be null, in option.
     */
    public MixedDialogLambda(final int changed,
                              final Function0 onClick,
                              final boolean enabled,
                              final Function1 subject,
                              final String payload,
                              final Boolean option,
                              final Function0 onChange,
                              final int changedBits,
                              final int defaultBits) {
        this.kind = 1;
        this.changed = changed;
        this.onClick = onClick;
        this.enabled = enabled;
        this.subject = subject;
        this.payload = payload;
        this.option = option;
        this.onChange = onChange;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Sets kind 2, which invoke reaches through its default branch; the Modifier goes in payload
     * and the Invoice in subject.
     */
    public MixedDialogLambda(final Modifier payload,
                              final Invoice subject,
                              final boolean enabled,
                              final Function0 onClick,
                              final int changed,
                              final Function1 option,
                              final Function1 onChange,
                              final int changedBits,
                              final int defaultBits) {
        this.kind = 2;
        this.payload = payload;
        this.subject = subject;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.option = option;
        this.onChange = onChange;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Sets kind 0 and stores three strings in payload, subject and option, which
     * InternetErrorDialog receives in that order.
     */
    public MixedDialogLambda(final boolean enabled,
                              final int changed,
                              final String payload,
                              final String subject,
                              final String option,
                              final Function0 onClick,
                              final Function0 onChange,
                              final int changedBits,
                              final int defaultBits) {
        this.kind = 0;
        this.enabled = enabled;
        this.changed = changed;
        this.payload = payload;
        this.subject = subject;
        this.option = option;
        this.onClick = onClick;
        this.onChange = onChange;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Compose must pass a Composer and a non-null Integer or these casts throw; the Integer's
        // value is not read further.
        final Composer composer = (Composer) p0;
        final int composerFlags = (Integer) p1;
        switch (this.kind) {
            case 0:
                InternetErrorDialogKt.InternetErrorDialog(this.enabled, this.changed, (String) this.payload, (String) this.subject, (String) this.option, this.onClick, (Function0) this.onChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            case 1:
                ChangeListNameAlertKt.ChangeListNameAlert(this.changed, this.onClick, this.enabled, (Function1) this.subject, (String) this.payload, (Boolean) this.option, (Function0) this.onChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            // Kind 2 and any value other than 0 and 1 land here, so only instances from the
            // Modifier constructor carry values these casts accept.
            default:
                PaymentsListItemKt.PaymentsListItem((Modifier) this.payload, (Invoice) this.subject, this.enabled, this.onClick, this.changed, (Function1) this.option, (Function1) this.onChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
        }
    }
}
