/*
 * Binds a DocumentsFilters instance to one of three one-argument helpers, picked by kind, so the
 * result can serve as a Function1: kind 0 passes the argument as a SalesChannel, while 1 and every
 * other kind pass it as a String.
 */
package pl.lanrator.ui.screens.documents.list;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.documents.SalesChannel;
import pl.lanrator.ui.screens.documents.list.DocumentsFilters;

public final class DocumentsFiltersArgAction implements Function1 {
    public final int kind;
    public final DocumentsFilters filters;

    public DocumentsFiltersArgAction(DocumentsFilters filters, int kind) {
        this.kind = kind;
        this.filters = filters;
    }

    @Override
    public final Object invoke(Object o) {
        // An argument of the wrong type fails with ClassCastException at the cast, before the
        // helper runs.
        switch (kind) {
            case 0:
                return DocumentsFilters.SalesChannel.getChannelLabel(filters, (SalesChannel) o);
            case 1:
                return DocumentsFilters.Search.nameLikeClause(filters, (String) o);
            default:
                return DocumentsFilters.Search.productIdLikeClause(filters, (String) o);
        }
    }
}
