package app.ui.clicks;

import android.view.View;

import com.fendedex.fenix.v1.presentation.core.views.footer.FenixFooterView;
import com.fendedex.fenix.v1.presentation.core.views.toolbar.FenixToolbar;
import com.fendedex.fenix.v1.presentation.dataCompletionForm.lastStep.FenixFinishPage;
import com.fendedex.fenix.v1.presentation.dataCompletionForm.personalDataProcessing.FenixPersonalDataProcessingPage;
import com.fendedex.fenix.v1.presentation.errorCommunicate.FenixErrorCommunicatePage;
import com.fendedex.fenix.v1.presentation.password.remind.FenixRemindPasswordPage;

/**
 * Click listener that forwards the click to one of several view handlers, selected by kind.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the handler in onClick; any value other than 0 to 4 falls through to the toolbar
     * handler, so a new kind must get its own case before the default.
     */
    public final int kind;
    /**
     * Cast to the class matching kind at click time, so a mismatched pair fails with
     * ClassCastException on click, not at construction.
     */
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The switch is re-evaluated on every click; kind and target are final, so one instance
        // always calls the same handler.
        switch (kind) {
            case 0:
                FenixFinishPage.onGoToApplicationClick((FenixFinishPage) target, view);
                break;
            case 1:
                FenixPersonalDataProcessingPage.onGoBackClick((FenixPersonalDataProcessingPage) target, view);
                break;
            case 2:
                FenixErrorCommunicatePage.onGoBackClick((FenixErrorCommunicatePage) target, view);
                break;
            case 3:
                FenixRemindPasswordPage.handleGoNextClick((FenixRemindPasswordPage) target, view);
                break;
            case 4:
                FenixFooterView.onFooterClick((FenixFooterView) target, view);
                break;
            default:
                FenixToolbar.onToolbarClick((FenixToolbar) target, view);
                break;
        }
    }
}
