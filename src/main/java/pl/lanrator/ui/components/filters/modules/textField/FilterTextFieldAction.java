/*
 * A zero-argument callback holding only an integer kind. Kind 0 runs the text field's composable
 * click handler, and any other kind runs the field's icon click.
 */
package pl.lanrator.ui.components.filters.modules.textField;

import kotlin.jvm.functions.Function0;

public final class FilterTextFieldAction implements Function0 {
    public final int kind;

    public FilterTextFieldAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$FilterTextFieldContentKt$1.onClick();
            default:
                return FilterTextFieldContent$content$1$1$3.onIconClick();
        }
    }
}
