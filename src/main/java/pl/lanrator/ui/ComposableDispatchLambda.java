package pl.lanrator.ui;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.fendedex.fenix.v2.presentation.components.MockKt;
import com.fendedex.fenix.v2.presentation.screen.login.FenixNotificationScreenKt;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.navigation.SimpleTopBarKt;
import pl.lanrator.ui.screens.downloads.components.DownloadsFileTypeTagKt;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsProductNotFoundKt;
import pl.lanrator.ui.screens.tradingActions.html.PseudoWebviewKt;

/**
 * Restart lambda for six small composables, each of which takes a text and a resource id. kind
 * chooses the target.
 */
public final class ComposableDispatchLambda implements Function2 {

    public final String text;
    public final int resourceId;
    // selects which composable invoke() forwards to
    public final int kind;

    public ComposableDispatchLambda(String text, int resourceId, int kind) {
        this.kind = kind;
        this.text = text;
        this.resourceId = resourceId;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        Composer composer = (Composer) arg1;
        // The bitmask is unboxed before the switch, so a null arg2 fails for every kind.
        int changed = (Integer) arg2;
        switch (kind) {
            case 0: {
                PromotionDetailsProductNotFoundKt.PromotionDetailsProductNotFound(text, composer, RecomposeScopeImplKt.updateChangedFlags(resourceId | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                DownloadsFileTypeTagKt.DownloadsFileTypeTag(text, composer, RecomposeScopeImplKt.updateChangedFlags(resourceId | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                PseudoWebviewKt.PseudoWebview(text, composer, RecomposeScopeImplKt.updateChangedFlags(resourceId | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                FenixNotificationScreenKt.FenixNotificationScreen(text, composer, RecomposeScopeImplKt.updateChangedFlags(resourceId | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                SimpleTopBarKt.SimpleTopBar(text, composer, RecomposeScopeImplKt.updateChangedFlags(resourceId | 1));
                return Unit.INSTANCE;
            }
            // Any kind from 5 upward reaches this final target, so unexpected values do not throw.
            default: {
                MockKt.Mock(text, composer, RecomposeScopeImplKt.updateChangedFlags(resourceId | 1));
                return Unit.INSTANCE;
            }
        }
    }

}
