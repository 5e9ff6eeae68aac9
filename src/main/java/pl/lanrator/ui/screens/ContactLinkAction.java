/*
 * Bundles a string and an Android Context with a numeric kind, and on invoke() uses them to open
 * something outside the current screen: link helpers for kinds 0, 1, 6 and the default, a phone
 * dialer for 2 and 4, or a mail app for 3 and 5. Every branch returns Unit.INSTANCE, so the object
 * fits a Kotlin () -> Unit callback.
 */
package pl.lanrator.ui.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.fendedex.fenix.v2.presentation.screen.contact.components.FenixPhoneAndEmailKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.complaints.newComplaint.components.stepOne.NewComplaintStepOneInfoKt;
import pl.lanrator.ui.screens.contact.components.PhoneAndEmailKt;
import pl.lanrator.ui.screens.tallerio.leaflet.components.LeafletViewPagerItemKt;

public final class ContactLinkAction implements Function0 {
    /**
     * Picks the branch; any value other than 0 to 6 reaches the default, which calls
     * openInfoSecondaryLink.
     */
    public final int kind;
    public final String text;
    public final Context context;

    public ContactLinkAction(String text, Context context, int kind) {
        this.kind = kind;
        this.text = text;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    String text = this.text;
                    LeafletViewPagerItemKt.openExternalLink(context, text);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String text = this.text;
                    LeafletViewPagerItemKt.openMarketplaceLink(context, text);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String text = this.text;
                    // Uri.parse takes the string verbatim after the prefix, so text 123456 yields
                    // tel:123456; ACTION_DIAL opens the dialer with the number filled in and does
                    // not place the call. If no activity handles the intent, startActivity throws
                    // ActivityNotFoundException.
                    ContextCompat.startActivity(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + text)), null);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    String text = this.text;
                    // Uri.fromParts stores text as the decoded scheme-specific part of a mailto
                    // URI with no fragment, so the address need not be escaped beforehand.
                    ContextCompat.startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.fromParts("mailto", text, null)), null);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    String text = this.text;
                    ContextCompat.startActivity(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + text)), null);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    String text = this.text;
                    ContextCompat.startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.fromParts("mailto", text, null)), null);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    String text = this.text;
                    NewComplaintStepOneInfoKt.openInfoPrimaryLink(context, text);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String text = this.text;
                    NewComplaintStepOneInfoKt.openInfoSecondaryLink(context, text);
                    return Unit.INSTANCE;
                }
        }
    }
}
