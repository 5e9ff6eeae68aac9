/*
 * Serves as a one-argument callback with two modes chosen by variant. Variant 0 passes a view
 * model, the state and a TextFieldValue to DocumentsListScreen$Content$2; any other variant passes
 * a State source, the state and a LazyListScope to DocumentsListScreen$Content$4.
 */
package pl.lanrator.ui.screens.documents.list;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

public final class DocumentsListItemHandler implements Function1 {
    // Selects which of the bundled callbacks runs.
    public final int variant;

    // Either the view model (variant 0) or a second state.
    public final Object source;
    public final State state;

    public DocumentsListItemHandler(Object source, State state, int variant) {
        this.variant = variant;
        this.source = source;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                State state = this.state;
                // Variant 0 needs the stored State to be a MutableState and the argument to be a
                // TextFieldValue, or a ClassCastException is thrown.
                return DocumentsListScreen$Content$2.a((DocumentListViewModel) this.source, (MutableState) state, (TextFieldValue) value);
            default:
                // Here the argument must be a LazyListScope and the source a State, or a
                // ClassCastException is thrown.
                return DocumentsListScreen$Content$4.a((State) this.source, this.state, (LazyListScope) value);
        }
    }
}
