/*
 * Calls Content on one of four concrete information-queue configs, chosen by kind, passing the
 * item, callbacks and Composer it needs. queue is stored as the IInformationQueue interface and
 * cast down in each branch.
 */
package pl.lanrator.ui.screens.dashboard.tutorialQueue.config;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.dashboard.tutorialQueue.IInformationQueue;
import pl.lanrator.ui.screens.dashboard.tutorialQueue.config.BannersConfig;
import pl.lanrator.ui.screens.dashboard.tutorialQueue.config.ChangePriceMessageConfig;
import pl.lanrator.ui.screens.dashboard.tutorialQueue.config.E360ConfigInformation;
import pl.lanrator.ui.screens.dashboard.tutorialQueue.config.RegulationsConfig;

public final class InformationQueueConfigLambda implements Function2 {

    public final int kind;
    /**
     * Its runtime class has to match kind: 0 needs BannersConfig, 1 ChangePriceMessageConfig, 2
     * E360ConfigInformation and anything else RegulationsConfig. Any mismatch makes the cast throw
     * ClassCastException.
     */
    public final IInformationQueue queue;
    /**
     * Kept as a plain Object and passed to Content as is; no branch casts or checks it.
     */
    public final Object item;
    public final Function0 onShow;
    public final Function0 onDismiss;
    public final Function1 onAction;
    /**
     * OR-ed with 1 before updateChangedFlags in every branch, so an even value such as 2 is sent
     * as 3.
     */
    public final int index;


    public InformationQueueConfigLambda(IInformationQueue queue, Object item, Function0 onShow, Function0 onDismiss, Function1 onAction, int index, int kind) {
        this.kind = kind;
        this.queue = queue;
        this.item = item;
        this.onShow = onShow;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.index = index;
    }


    /**
     * Only m is read, as the Composer; f is ignored, and every branch returns Unit.
     */
    @Override
    public final Object invoke(Object m, Object f) {
        switch (this.kind) {
            case 0: {
                ((BannersConfig) queue).Content(item, onShow, onDismiss, onAction, (Composer) m, RecomposeScopeImplKt.updateChangedFlags(index | 1)); return Unit.INSTANCE;
            }

            case 1: {
                ((ChangePriceMessageConfig) queue).Content(item, onShow, onDismiss, onAction, (Composer) m, RecomposeScopeImplKt.updateChangedFlags(index | 1)); return Unit.INSTANCE;
            }

            case 2: {
                ((E360ConfigInformation) queue).Content(item, onShow, onDismiss, onAction, (Composer) m, RecomposeScopeImplKt.updateChangedFlags(index | 1)); return Unit.INSTANCE;
            }

            default: {
                ((RegulationsConfig) queue).Content(item, onShow, onDismiss, onAction, (Composer) m, RecomposeScopeImplKt.updateChangedFlags(index | 1)); return Unit.INSTANCE;
            }
        }

    }

}
