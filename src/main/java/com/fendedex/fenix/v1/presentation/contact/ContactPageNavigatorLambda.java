package com.fendedex.fenix.v1.presentation.contact;

import com.fendedex.fenix.v1.domain.navigation.FenixNavigator;
import com.fendedex.fenix.v1.presentation.contact.FenixContactPage;
import com.fendedex.fenix.v1.presentation.login.FenixLoginPage;
import com.fendedex.fenix.v2.domain.user.FenixLoginCredentials;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1 for the contact page's two back routes to login (onBackPressed); kind tells which
 * made it, and both do the same.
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
        // Both back routes run navigator { clearBackStackAndNavigate(FenixLoginPage.newInstance(
        // credentials = credentials), false) }, credentials read off the page's arguments. The
        // argument is cast to FenixNavigator, so passing any other type throws ClassCastException.
        Object credentials = contactPage.getArguments() != null ? contactPage.getArguments().getSerializable("credentials") : null;
        ((FenixNavigator) navigator).clearBackStackAndNavigate(FenixLoginPage.Companion.newInstance(false, false, credentials instanceof FenixLoginCredentials ? (FenixLoginCredentials) credentials : null, false, false), false);
        return Unit.INSTANCE;
    }
}
