/*
 * Captures the arguments of one of four composables so the composition runtime can call them again
 * as a Function2 of composer and changed mask. Each constructor fixes kind and fills the shared
 * slots head and payload with that composable's own types, and invoke casts the slots back by
 * kind, so the pairing of constructor and case keeps every cast valid.
 */
package pl.lanrator.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.fendedex.fenix.v2.presentation.screen.password.change.components.FenixSessionType;
import com.fendedex.fenix.v2.presentation.screen.password.change.components.FenixUserSessionKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.dialog.ImagePreviewModalKt;
import pl.lanrator.ui.screens.delivery.eta.box.DeliveryEtaBoxKt;
import pl.lanrator.ui.screens.tallerio.leaflet.components.LeafletViewPagerItemKt;

/** Recompose lambdas for composables, selected by kind. */
public final class ComposableDispatch implements Function2 {
    /**
     * Holds a String for kinds 0 and 1 and a Modifier for kinds 2 and 3.
     */
    public final Object head;
    /**
     * Holds a Function0, Modifier, List or FenixSessionType for kinds 0, 1, 2 and 3 respectively.
     */
    public final Object payload;
    public final int paramA;
    /**
     * Passed, after its lowest bit is set, through updateChangedFlags as the changed argument of
     * the target.
     */
    public final int paramB;
    /**
     * Forwarded unchanged as the target's last argument.
     */
    public final int paramC;
    public final boolean flag;
    public final int kind;

    public ComposableDispatch(int paramA, int paramB, int paramC, Modifier payload, String head, boolean flag) {
        this.kind = 1;
        this.payload = payload;
        this.head = head;
        this.paramA = paramA;
        this.flag = flag;
        this.paramB = paramB;
        this.paramC = paramC;
    }

    public ComposableDispatch(int paramA, int paramB, int paramC, Modifier head, List payload, boolean flag) {
        this.kind = 2;
        this.head = head;
        this.paramA = paramA;
        this.payload = payload;
        this.flag = flag;
        this.paramB = paramB;
        this.paramC = paramC;
    }

    public ComposableDispatch(int paramA, int paramB, int paramC, String head, Function0 payload, boolean flag) {
        this.kind = 0;
        this.head = head;
        this.paramA = paramA;
        this.flag = flag;
        this.payload = payload;
        this.paramB = paramB;
        this.paramC = paramC;
    }

    /**
     * Unlike the others, takes head and payload before paramA, and sets kind 3.
     */
    public ComposableDispatch(Modifier head, FenixSessionType payload, int paramA, boolean flag, int paramB, int paramC) {
        this.kind = 3;
        this.head = head;
        this.payload = payload;
        this.paramA = paramA;
        this.flag = flag;
        this.paramB = paramB;
        this.paramC = paramC;
    }

    @Override public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Composer c = (Composer) composerArg;
                int ch = (Integer) changedArg;
                // paramB | 1 sets the lowest bit, so a stored mask of 6 becomes 7 before
                // updateChangedFlags adjusts it; the composer comes from the runtime's call, not
                // from a captured value.
                ImagePreviewModalKt.ImagePreviewModalContent((String) head, paramA, flag, (Function0) payload, c, RecomposeScopeImplKt.updateChangedFlags(paramB | 1), paramC);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer c = (Composer) composerArg;
                int ch = (Integer) changedArg;
                LeafletViewPagerItemKt.LeafletViewPagerItem((Modifier) payload, (String) head, paramA, flag, c, RecomposeScopeImplKt.updateChangedFlags(paramB | 1), paramC);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer c = (Composer) composerArg;
                int ch = (Integer) changedArg;
                DeliveryEtaBoxKt.DeliveryEtaBox((Modifier) head, paramA, (List) payload, flag, c, RecomposeScopeImplKt.updateChangedFlags(paramB | 1), paramC);
                return Unit.INSTANCE;
            }
            // Only kind 3 reaches here, since the four constructors set kinds 0 to 3 and kind is
            // final.
            default: {
                Composer c = (Composer) composerArg;
                int ch = (Integer) changedArg;
                FenixUserSessionKt.FenixUserSession((Modifier) head, (FenixSessionType) payload, paramA, flag, c, RecomposeScopeImplKt.updateChangedFlags(paramB | 1), paramC);
                return Unit.INSTANCE;
            }
        }
    }
}
