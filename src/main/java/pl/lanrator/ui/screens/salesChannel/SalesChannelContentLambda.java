/*
 * Binds a sales channel view model and a dialog preview to one of three static actions on
 * SalesChannelScreen$Content$1, chosen by an integer tag. This lets the pair be passed around as a
 * no-argument function, and invoke returns whatever the chosen action returns.
 */
package pl.lanrator.ui.screens.salesChannel;

import kotlin.jvm.functions.Function0;

/* Dispatches to one of the sales channel screen actions, chosen by classId. */
public final class SalesChannelContentLambda implements Function0 {
    public final int classId;
    public final DialogPreview preview;
    public final SalesChannelViewModel viewModel;

    public SalesChannelContentLambda(SalesChannelViewModel salesChannelViewModel, DialogPreview dialogPreview, int i) {
        this.classId = i;
        this.viewModel = salesChannelViewModel;
        this.preview = dialogPreview;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Tag 0 picks the secondary action and tag 1 the primary. Any other value, for example 2
        // or -1, falls to the tertiary action.
        switch (this.classId) {
            case 0:
                return SalesChannelScreen$Content$1.invokeSecondaryAction(this.viewModel, this.preview);
            case 1:
                return SalesChannelScreen$Content$1.invokePrimaryAction(this.viewModel, this.preview);
            default:
                return SalesChannelScreen$Content$1.invokeTertiaryAction(this.viewModel, this.preview);
        }
    }
}
