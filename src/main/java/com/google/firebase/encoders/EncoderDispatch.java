/*
 * Routes ObjectEncoder.encode to one of two static helpers, chosen by an int fixed at
 * construction, after casting the context to ObjectEncoderContext.
 */
package com.google.firebase.encoders;

import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

/** Picks the protobuf or the JSON fallback encoder by kind. */
public final class EncoderDispatch implements ObjectEncoder {
    public final int kind;

    public EncoderDispatch(int kind) {
        this.kind = kind;
    }

    @Override public final void encode(Object value, Object ctx) {
        int kind = this.kind;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) ctx;
        // Only kind 0 takes the first helper; 1, 5 or -1 all reach default, so any nonzero kind
        // behaves the same.
        switch (kind) {
            case 0:
                ProtobufEncoder.Builder.a(value, objectEncoderContext);
                break;
            default:
                JsonDataEncoderBuilder.b(value, objectEncoderContext);
                break;
        }
    }
}
