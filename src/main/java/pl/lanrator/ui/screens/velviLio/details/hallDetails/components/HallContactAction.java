/*
 * Opens an external app for a hall contact: id 0 builds a mailto URI and starts a view intent, and
 * any other id builds a tel URI and starts a dial intent. Both use the stored Context.
 */
package pl.lanrator.ui.screens.velviLio.details.hallDetails.components;
import androidx.core.content.ContextCompat;
import android.net.Uri;
import android.content.Intent;
import kotlin.Unit;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class HallContactAction implements Function0 {
    // Selects which lambda body invoke() runs
    public final int lambdaId;
    public final String contact;
    public final Context context;

    /**
     * contact is used as given for both ids, so it must be an email address for id 0 and a phone
     * number for any other id.
     */
    public HallContactAction(String contact, Context context, int lambdaId) {
        this.lambdaId = lambdaId;
        this.contact = contact;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                // sendEmail, private in HallEmailAndPhoneDetails.kt
                ContextCompat.startActivity(this.context, new Intent(Intent.ACTION_VIEW).setData(Uri.fromParts("mailto", this.contact, null)), null);
                return Unit.INSTANCE;
            // Uri.parse keeps the number exactly as written, while the email branch uses
            // Uri.fromParts, which encodes the address as the scheme-specific part.
            default:
                // dialPhone, private in HallEmailAndPhoneDetails.kt
                ContextCompat.startActivity(this.context, new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + this.contact)), null);
                return Unit.INSTANCE;
        }
    }
}
