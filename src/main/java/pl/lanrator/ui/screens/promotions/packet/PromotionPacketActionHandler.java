/*
 * A one-argument callback for the promotion packet screen: the kind fixed at construction decides
 * how the argument and the untyped extra field are cast. Kind 0 handles a TextFieldValue together
 * with a MutableState. Any other kind passes a PromotionPackageAction to the view model's
 * addPromotionPackage along with a value read from the navigator. Both paths return Unit.
 */
package pl.lanrator.ui.screens.promotions.packet;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.promotions.packet.PromotionPackageAction;
import pl.lanrator.ui.navigation.HurtNavigator;

public final class PromotionPacketActionHandler implements Function1 {
    /**
     * Holds a MutableState when kind is 0 and a HurtNavigator otherwise. A mismatched pairing
     * fails with ClassCastException only when invoke runs, not at construction.
     */
    public final Object extra;
    public final int kind;

    public final PromotionPacketViewModel model;

    public PromotionPacketActionHandler(PromotionPacketViewModel promotionPacketViewModel, Object obj, int i) {
        this.kind = i;
        this.model = promotionPacketViewModel;
        this.extra = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
            {
                // The search field: the value is kept and its text sent to the view model.
                TextFieldValue value = (TextFieldValue) obj;
                ((MutableState) this.extra).setValue(value);
                this.model.setSearchPhrase(value.getText());
                return Unit.INSTANCE;
            }
            default:
                // getPrevItemOrNull is called inside invoke, so the value passed on reflects the
                // navigator at the moment the action fires, and it may be null.
                this.model.addPromotionPackage((PromotionPackageAction) obj, ((HurtNavigator) this.extra).getPrevItemOrNull());
                return Unit.INSTANCE;
        }
    }
}
