package app.ui.lambdas;

import com.fendedex.fenix.v1.presentation.dataCompletionForm.enterVerificationCode.FenixEnterVerificationCodePage;
import com.fendedex.fenix.v1.presentation.dataCompletionForm.personalData.UserInfoViewState;
import com.fendedex.fenix.v2.core.Event;

import kotlin.jvm.functions.Function1;

/**
 * Applies the captured page to an incoming value; kind decides both the handler and the expected
 * type of obj.
 */
public final class PageStateHandler implements Function1 {
    public final int kind;
    public final FenixEnterVerificationCodePage page;

    public PageStateHandler(FenixEnterVerificationCodePage fenixEnterVerificationCodePage, int i) {
        this.kind = i;
        this.page = fenixEnterVerificationCodePage;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects a UserInfoViewState; any other kind casts obj to Event.
        switch (this.kind) {
            case 0:
                return FenixEnterVerificationCodePage.updateProgressBar(this.page, (UserInfoViewState) obj);
            default:
                return FenixEnterVerificationCodePage.handleResultEvent(this.page, (Event) obj);
        }
    }
}
