/*
 * Defers one of two DocumentsFilters static accessors for a given filters object: kind 0 calls
 * getDocumentIdMethod, any other kind calls getSearchMethodOf, and the result is returned untyped
 * as an Object.
 */
package pl.lanrator.ui.screens.documents.list;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.documents.list.DocumentsFilters;

public final class DocumentsFiltersAction implements Function0 {
    public final int kind;
    public final DocumentsFilters filters;

    public DocumentsFiltersAction(DocumentsFilters filters, int kind) {
        this.kind = kind;
        this.filters = filters;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return DocumentsFilters.getDocumentIdMethod(filters);
            default:
                return DocumentsFilters.getSearchMethodOf(filters);
        }
    }
}
