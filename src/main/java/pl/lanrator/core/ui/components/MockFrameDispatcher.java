/*
 * Replays a MockFrame composable call with the arguments captured when the instance was made, so
 * the Compose runtime can run it again with a new Composer.
 */
package pl.lanrator.core.ui.components;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class MockFrameDispatcher implements Function2 {
    // Kept as given; every variant recomposes MockFrame.
    public final int variant;
    public final Modifier modifier;
    public final MockType mockType;
    public final Object content;
    public final int changed;
    public final int defaults;

    public MockFrameDispatcher(Modifier modifier, MockType mockType, Object content, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.mockType = mockType;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.variant) {
            case 0:
                // OR-ing 1 sets the lowest bit of the captured flags before updateChangedFlags
                // adjusts them, so 6 becomes 7 and 7 stays 7, while defaults goes through
                // unchanged.
                MockFrameKt.MockFrame(this.modifier, this.mockType, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            // Any other variant re-runs MockFrame too: MockFrameKt has no other composable, and content is its label.
            default:
                MockFrameKt.MockFrame(this.modifier, this.mockType, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
