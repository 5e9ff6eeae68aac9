/*
 * Static one-line wrappers that build or fill platform content, translation and camera objects by
 * forwarding their arguments to the matching builder method or constructor. The setters return
 * nothing, so callers go on using the builder they passed in. The translation pair adds a fixed
 * value key on both the request and the response side.
 */
package app.textcompat;

import android.content.ClipData;
import android.hardware.camera2.params.MultiResolutionStreamInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.view.ContentInfo;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class ContentApiCompat {

    static public void setContentExtras(ContentInfo.Builder builder,
                                        Bundle realBundle) {
        builder.setExtras(realBundle);
    }

    static public void setContentFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    static public void setContentLinkUri(ContentInfo.Builder builder,
                                         Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    static public void setTranslationText(ViewTranslationRequest.Builder requestBuilder,
                                          TranslationRequestValue requestValue) {
        // The key must match the one read in getTranslationText, or a value set here would not be
        // found in the response.
        requestBuilder.setValue("android:text", requestValue);
    }

    static public TranslationResponseValue getTranslationText(ViewTranslationResponse response) {
        return response.getValue("android:text");
    }

    static public MultiResolutionStreamInfo createMultiResolutionStreamInfo(
            int width,
            int height,
            String streamId) {
        // Arguments keep the platform constructor's order: width, height, then stream id.
        return new MultiResolutionStreamInfo(width, height, streamId);
    }

    /**
     * Unchecked cast: an object that is not an OutcomeReceiver throws ClassCastException here,
     * while null passes through as null.
     */
    public static OutcomeReceiver asOutcomeReceiver(Object object) {
        return (OutcomeReceiver) object;
    }

    static public ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    static public void ensureContentSupport() {}

    static public ViewTranslationRequest.Builder newViewTranslationRequestBuilder(
            AutofillId autofillId, long virtualChildId) {
        return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }

    static public void ensureTranslationSupport() {}
}
