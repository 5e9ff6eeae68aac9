package ui.deleteaccount.listener;

import android.view.View;

import com.fendedex.fenix.v1.presentation.deleteaccount.FenixDeleteAccountPage;

/**
 * Click listener that forwards the clicked view to one of four page handlers.
 */
public final class DeleteAccountClickListener implements View.OnClickListener {
    // Selects which page click handler the call is forwarded to.
    public final int kind;
    public final FenixDeleteAccountPage page;

    public DeleteAccountClickListener(FenixDeleteAccountPage page, int kind) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 2 map to verify, close and back. Any other value shows the delete
        // confirmation prompt.
        switch (this.kind) {
            case 0: {
                FenixDeleteAccountPage.onVerifyClicked(this.page, view);
                return;
            }
            case 1: {
                FenixDeleteAccountPage.closePage(this.page, view);
                return;
            }
            case 2: {
                FenixDeleteAccountPage.goBackPage(this.page, view);
                return;
            }
        }
        FenixDeleteAccountPage.showDeleteConfirmPrompt(this.page, view);
    }
}
