/*
 * Holds the captured values for one of two single-argument callbacks in shared untyped fields, and
 * the constructor used fixes the type. Type 0 stores a View, an index, a MutableState and two
 * MutableIntStates, then forwards them with the incoming LayoutCoordinates to the dropdown anchor
 * handler. Type 1 stores a String, a List, an index, a DAO and an OccasionsType, then runs the DAO
 * query on the incoming SQLiteConnection.
 */
package pl.lanrator;

import android.view.View;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.occasions.OccasionsType;
import pl.lanrator.domain.database.dao.DailyOccasionsDao_Impl;
import pl.lanrator.ui.components.dropdown.ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1;

public final class ScopedLambda implements Function1 {

    public final int index;
    public final Object holder;
    public final Object state;
    public final Object value;
    public final Object values;

    public final int type;

    /**
     * The fields follow a different order from the arguments: state goes into values,
     * firstIntState into holder and secondIntState into state. invoke reads them back with the
     * same mapping, so both places must change together.
     */
    public ScopedLambda(View view, int index, MutableState state, MutableIntState firstIntState, MutableIntState secondIntState) {
        this.type = 0;
        this.value = view;
        this.index = index;
        this.values = state;
        this.holder = firstIntState;
        this.state = secondIntState;
    }

    public ScopedLambda(String value, List values, int index, DailyOccasionsDao_Impl holder, OccasionsType state) {
        this.type = 1;
        this.value = value;
        this.values = values;
        this.index = index;
        this.holder = holder;
        this.state = state;
    }

    @Override
    public Object invoke(Object obj) {
        switch (type) {
            case 0: {
                return ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1.onAnchorGloballyPositioned((View) value, index, (MutableState) values, (MutableIntState) holder, (MutableIntState) state, (LayoutCoordinates) obj);
            }

            default: {
                // Returns whatever the query helper produces. The obj argument must be a
                // SQLiteConnection, or the cast throws ClassCastException.
                return DailyOccasionsDao_Impl.queryOccasionsByIds((String) value, (List) values, index, (DailyOccasionsDao_Impl)holder, (OccasionsType) state, ((SQLiteConnection) obj));
            }
        }
    }
}
