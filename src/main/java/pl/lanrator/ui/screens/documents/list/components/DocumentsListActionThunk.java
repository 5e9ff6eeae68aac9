/*
 * Opens a document's details: whenever invoke runs, it pushes a new DocumentDetailsScreen for the
 * stored file name onto the navigator. Both branches do the same thing, so the index has no effect
 * on behaviour.
 */
package pl.lanrator.ui.screens.documents.list.components;

import pl.lanrator.ui.screens.documents.details.DocumentDetailsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;

public final class DocumentsListActionThunk implements Function0 {
    public final HurtNavigator navigator;
    public final int index;
    public final String fileName;

    public DocumentsListActionThunk(HurtNavigator navigator, String fileName, int index) {
        this.index = index;
        this.navigator = navigator;
        this.fileName = fileName;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // A new screen object is created on each invoke, so two invokes push two separate
                // screen instances.
                this.navigator.push(new DocumentDetailsScreen(this.fileName));
                return Unit.INSTANCE;
            default:
                this.navigator.push(new DocumentDetailsScreen(this.fileName));
                return Unit.INSTANCE;
        }
    }
}
