/*
 * Binds one Context to one of nine static helpers so that a single Function0 class can back many
 * context-needing callbacks. invoke passes the stored context to the helper chosen by type and
 * returns that helper's result, which varies from store objects to click results.
 */
package pl.lanrator;

import android.content.Context;

import coil.decode.ImageSources;

import com.fendedex.shared_lib.SharedStore;

import kotlin.jvm.functions.Function0;

import pl.lanrator.domain.analitics.SharedIdentifier;
import pl.lanrator.ui.screens.debug.DebugTabEventsKt;
import pl.lanrator.ui.screens.scanner.components.ProductUnavailableKt;

public final class ContextAction implements Function0 {

    public final Context context;
    public final int type;

    /**
     * The context stays reachable for as long as this callback is referenced, because it is held
     * in a final field.
     */
    public ContextAction(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public Object invoke() {
        // Types 0 through 7 map one to one onto the helpers below. Any other value, including a
        // negative one, reaches ImageSources.b.
        switch (type) {
            case 0: {
                return SharedStore.createStore(context);
            }

            case 1: {
                return SharedStore.createSharedStore(context);
            }

            case 2: {
                return SharedIdentifier.passThroughContext(context);
            }

            case 3: {
                return SharedIdentifier.Receiver.passThroughContext(context);
            }

            case 4: {
                return ProductUnavailableKt.onShoppingInHallClick(context);
            }

            case 5: {
                return ProductUnavailableKt.onShoppingInStoreClick(context);
            }

            case 6: {
                return DebugTabEventsKt.saveFilesAction(context);
            }

            case 7: {
                return ImageSources.a(context);
            }

            default: {
                return ImageSources.b(context);
            }
        }
    }
}
