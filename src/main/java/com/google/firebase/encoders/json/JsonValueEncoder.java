/*
 * Picks the target by selector: 0 casts the value to String and passes it with the context to
 * JsonDataEncoderBuilder.c, and any other selector casts it to Boolean and passes it to
 * JsonDataEncoderBuilder.a.
 */
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

// Encodes a String (selector 0) or a Boolean value through JsonDataEncoderBuilder.
public final class JsonValueEncoder implements ValueEncoder {

    public final int selector;

    public JsonValueEncoder(int i) {
        this.selector = i;
    }

    /**
     * A value of the wrong type for the selector throws ClassCastException before either builder
     * method is reached.
     */
    @Override
    public final void encode(Object obj, Object valueEncoderContext) {

        switch (this.selector) {
            case 0:
                JsonDataEncoderBuilder.c((String) obj, (ValueEncoderContext) valueEncoderContext);
                return;
            default:
                JsonDataEncoderBuilder.a((Boolean) obj, (ValueEncoderContext) valueEncoderContext);
                return;
        }
    }
}
