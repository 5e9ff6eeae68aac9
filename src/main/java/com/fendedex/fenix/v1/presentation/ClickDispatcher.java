/*
 * Routes a View click to one of six page or view actions chosen by kind, so one listener class
 * serves several screens. Target is stored as Object and cast in each branch, so kind must match
 * the target's type: 0 FenixFinishPage, 1 FenixPersonalDataProcessingPage, 2
 * FenixErrorCommunicatePage, 3 FenixRemindPasswordPage, 4 FenixFooterView, and any other value
 * FenixToolbar. A mismatch throws ClassCastException only when the click arrives, not at
 * construction.
 */
package com.fendedex.fenix.v1.presentation;

import android.view.View;

import com.fendedex.fenix.v1.domain.navigation.FenixNavigator;
import com.fendedex.fenix.v1.presentation.contact.FenixContactPage;
import com.fendedex.fenix.v1.presentation.core.views.footer.FenixFooterView;
import com.fendedex.fenix.v1.presentation.core.views.toolbar.FenixToolbar;
import com.fendedex.fenix.v1.presentation.dataCompletionForm.lastStep.FenixFinishPage;
import com.fendedex.fenix.v1.presentation.dataCompletionForm.personalDataProcessing.FenixPersonalDataProcessingPage;
import com.fendedex.fenix.v1.presentation.errorCommunicate.FenixErrorCommunicatePage;
import com.fendedex.fenix.v1.presentation.password.remind.FenixRemindPasswordPage;
import kotlin.Unit;

/**
 * Click listener that forwards the click to one of several view handlers, selected by kind.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Target comes first and kind second here, the reverse of DeferredRunner's constructor.
     */
    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((FenixFinishPage) target).goToApplication();
                break;
            case 1:
                ((FenixPersonalDataProcessingPage) target).navigator$lanrator(navigator -> {
                    navigator.navigateBack();
                    return Unit.INSTANCE;
                });
                break;
            case 2:
                // getActivity() is checked for null first, so a click while no activity is
                // returned does nothing.
                if (((FenixErrorCommunicatePage) target).getActivity() != null) ((FenixErrorCommunicatePage) target).getActivity().onBackPressed();
                break;
            case 3:
                ((FenixRemindPasswordPage) target).handleGoNextClick(view);
                break;
            case 4:
                // getNavigator$lanrator() yields a function that is invoked to obtain the
                // navigator; a null result skips navigation, otherwise a FenixContactPage built
                // with two null arguments is navigated to with true as the second argument.
                FenixNavigator navigator = (FenixNavigator) ((FenixFooterView) target).getNavigator$lanrator().invoke();
                if (navigator != null) navigator.navigate(FenixContactPage.Companion.newInstance$lanrator(null, null), true, null, null);
                break;
            default:
                // A null listener means the toolbar's nav click is ignored.
                if (((FenixToolbar) target).getListener() != null) ((FenixToolbar) target).getListener().onNavClicked();
                break;
        }
    }
}
