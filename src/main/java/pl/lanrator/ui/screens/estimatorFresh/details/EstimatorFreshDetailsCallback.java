package pl.lanrator.ui.screens.estimatorFresh.details;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.estimatorFresh.EstimatorFreshHeader;

/**
 * The two fields change type with kind: a view model and text state for kind 0, or a header and a
 * position map otherwise.
 */
public final class EstimatorFreshDetailsCallback implements Function1 {
    public final int kind;
    public final Object object;
    public final Object source;

    public EstimatorFreshDetailsCallback(Object obj, Object obj2, int i) {
        this.kind=i;
        this.object = obj;
        this.source = obj2;
    }

    @Override
    public final Object invoke(Object invoke) {
        switch (kind) {
            case 0:
                return EstimatorFreshDetailScreen$Content$6.onQueryChanged((EstimatorFreshDetailsViewModel) object, (MutableState) source, (TextFieldValue) invoke);
        default:
                // source must be a LinkedHashMap, which keeps the insertion order of the
                // positions.
                return EstimatorFreshDetailsViewModel$getEstimatorFreshHeaderDetails$1.withPositionsAndOffers((EstimatorFreshHeader) object, (LinkedHashMap) source, (EstimatorFreshDetailsState) invoke);
        }
    }
}
