package app.fenix.contact;

import com.fendedex.fenix.v1.domain.navigation.FenixNavigator;
import com.fendedex.fenix.v1.presentation.contact.FenixContactPage;

import kotlin.jvm.functions.Function1;

/**
 * Function1 whose target is picked by kind; kind 0 goes to the fallback route and every other
 * value goes to clearBackStackToLogin.
 */
public final class ContactPageNavigatorLambda implements Function1 {

    public final int kind;
    public final FenixContactPage contactPage;

    public ContactPageNavigatorLambda(FenixContactPage contactPage, int kind) {
        this.kind = kind;
        this.contactPage = contactPage;
    }

    @Override
    public final Object invoke(Object navigator) {
        switch (this.kind) {
            case 0:
                // The argument is cast to FenixNavigator, so passing any other type throws
                // ClassCastException.
                return FenixContactPage.clearBackStackToLoginFallback(contactPage, (FenixNavigator) navigator);
            default:
                return FenixContactPage.clearBackStackToLogin(contactPage, (FenixNavigator) navigator);
        }
    }
}
