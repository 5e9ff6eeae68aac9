/*
 * One-argument callback for the estimator details screen with two roles, chosen by kind. Kind 0
 * stores a new search field value in source, then asks the view model held in object to reload
 * header details for that text. Any other kind pairs each position of the header held in object
 * with its offer from the map held in source. It then returns a copy of the incoming details state
 * with those paired positions.
 */
package pl.lanrator.ui.screens.estimatorFresh.details;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pl.lanrator.data.estimatorFresh.EstimatorFreshHeader;
import pl.lanrator.data.estimatorFresh.EstimatorFreshProduct;
import pl.lanrator.data.offer.Offer;

public final class EstimatorFreshDetailsCallback implements Function1 {
    public final int kind;
    public final Object object;
    public final Object source;

    public EstimatorFreshDetailsCallback(Object object, Object source, int kind) {
        this.kind=kind;
        this.object = object;
        this.source = source;
    }

    @Override
    public final Object invoke(Object invoke) {
        switch (kind) {
            // The state is written before the reload call, and false is passed as the reload's
            // second flag.
            case 0:
                ((MutableState) source).setValue(invoke);
                ((EstimatorFreshDetailsViewModel) object).getEstimatorFreshHeaderDetails(((TextFieldValue) invoke).getText(), false);
                return Unit.INSTANCE;
        default:
                List<EstimarPositionWithPhoto> positions = new ArrayList<>();
                // A null header or a null positions list yields an empty list. A position whose
                // ware id is not in the map gets a null offer. Example: positions A and B, with
                // only A's ware id in the map, give [A with its offer, B with null].
                if (object != null && ((EstimatorFreshHeader) object).getPositions() != null) for (EstimatorFreshProduct p : ((EstimatorFreshHeader) object).getPositions()) positions.add(new EstimarPositionWithPhoto(p, (Offer) ((LinkedHashMap) source).get(p.getWareId())));
                // The header is taken from the incoming state, so only the positions change.
                return ((EstimatorFreshDetailsState) invoke).copy(((EstimatorFreshDetailsState) invoke).getHeader(), positions);
        }
    }
}
