/*
 * A zero-argument callback holding only an integer kind. Kind 0 runs the searchable list's
 * composable click handler, and any other kind runs the search field's icon click.
 */
package pl.lanrator.ui.components.filters.modules.searchableList;

import kotlin.jvm.functions.Function0;

public final class FilterSearchableListAction implements Function0 {
    public final int kind;

    public FilterSearchableListAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$FilterSearchableListContentKt$1.onClick();
            default:
                return FilterSearchableListContent$content$1$1$2.onIconClick();
        }
    }
}
