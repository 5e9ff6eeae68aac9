/*
 * Holds the arguments of one of two composable calls so they can be replayed later as a Function2
 * that takes a Composer and a boxed Integer of changed bits. Each constructor fixes the variant
 * and packs its arguments into one shared set of untyped fields, so a field carries different data
 * per variant; for example, modifier holds the search bar's Modifier in variant 0 but the dialog
 * tag in variant 1. invoke casts each field back to the type its variant stored. It then forwards
 * the three stored flag ints, the caller's composer and the changed value to the matching
 * recompose function and returns that function's result.
 */
package pl.lanrator.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import pl.lanrator.domain.filters.Filters;
import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.components.design.HurtAlertDialogButtonAlignment;
import pl.lanrator.ui.components.design.HurtAlertDialogKt;
import pl.lanrator.ui.components.design.HurtAlertDialogOptions;
import pl.lanrator.ui.components.design.HurtAlertDialogTag;
import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.offer.OfferScreenViewModel;
import pl.lanrator.ui.screens.offer.SearchState;
import pl.lanrator.ui.screens.offer.components.SearchBarWithStateKt;

public final class OfferSearchContent implements Function2 {
    // 0 recomposes the search bar, anything else the alert dialog.
    public final int variant;
    public final Object filters;
    public final boolean flag;
    public final Object modifier;
    public final Object onQueryChange;
    public final Object text;
    public final Object viewModel;
    public final Object items;
    public final Object searchState;
    public final Object navigator;
    public final Object focusRequester;
    public final Object sheetState;
    /**
     * Typed as Function because it holds a Function1 focus callback in variant 0 but a Function2
     * slot in variant 1.
     */
    public final Function onFocusChange;
    /**
     * Holds a Function0 search callback in variant 0 and a Function2 slot in variant 1, so the
     * cast in invoke depends on the variant.
     */
    public final Function onSearch;
    public final Function0 onClose;
    /**
     * These three flag ints are passed on exactly as stored; invoke does not alter them before
     * forwarding.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    /**
     * Builds variant 0, in which every argument lands in the field of matching meaning, so
     * invoke's first branch can cast each field straight back.
     */
    public OfferSearchContent(Modifier modifier, TextFieldValue textFieldValue, List list, SearchState searchState, Filters filters, OfferScreenViewModel offerScreenViewModel, boolean flag, HurtNavigator hurtNavigator, FocusRequester focusRequester, BottomSheetState bottomSheetState, Function1 onQueryChange, Function1 onFocusChange, Function0 onClose, Function0 onSearch, int changedFlags, int changedFlags2, int defaultFlags) {
        this.variant = 0;
        this.modifier = modifier;
        this.text = textFieldValue;
        this.items = list;
        this.searchState = searchState;
        this.filters = filters;
        this.viewModel = offerScreenViewModel;
        this.flag = flag;
        this.navigator = hurtNavigator;
        this.focusRequester = focusRequester;
        this.sheetState = bottomSheetState;
        this.onQueryChange = onQueryChange;
        this.onFocusChange = onFocusChange;
        this.onClose = onClose;
        this.onSearch = onSearch;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Builds variant 1 by reusing the search-bar fields: the dp goes into onQueryChange, the
     * rowContents array into focusRequester, firstSlot into onFocusChange and secondSlot into
     * onSearch. Any change to this mapping must be mirrored in the casts of invoke's default
     * branch, or those casts fail with ClassCastException.
     */
    public OfferSearchContent(boolean flag, Function0 onClose, HurtAlertDialogTag hurtAlertDialogTag, Function2 columnContent, String dialogText, TextStyle textStyle, HurtAlertDialogOptions hurtAlertDialogOptions, AnnotatedString annotatedString, Function3 rowContent, Function3[] rowContents, HurtAlertDialogButtonAlignment hurtAlertDialogButtonAlignment, Dp dp, Function2 firstSlot, Function2 secondSlot, int changedFlags, int changedFlags2, int defaultFlags) {
        this.variant = 1;
        this.flag = flag;
        this.onClose = onClose;
        this.modifier = hurtAlertDialogTag;
        this.text = columnContent;
        this.items = dialogText;
        this.searchState = textStyle;
        this.filters = hurtAlertDialogOptions;
        this.viewModel = annotatedString;
        this.navigator = rowContent;
        this.focusRequester = rowContents;
        this.sheetState = hurtAlertDialogButtonAlignment;
        this.onQueryChange = dp;
        this.onFocusChange = firstSlot;
        this.onSearch = secondSlot;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // The first argument must be a Composer; any other type throws ClassCastException here.
        Composer composer = (Composer) composerObject;
        Object changed = changedObject;
        switch (this.variant) {
            case 0:
                // The argument order must match recomposeSearchBarWithState exactly. The changed
                // value must be a boxed Integer, because it is cast and unboxed, so a null throws
                // NullPointerException.
                return SearchBarWithStateKt.recomposeSearchBarWithState((Modifier) this.modifier, (TextFieldValue) this.text, (List) this.items, (SearchState) this.searchState, (Filters) this.filters, (OfferScreenViewModel) this.viewModel, this.flag, (HurtNavigator) this.navigator, (FocusRequester) this.focusRequester, (BottomSheetState) this.sheetState, (Function1) this.onQueryChange, (Function1) this.onFocusChange, this.onClose, (Function0) this.onSearch, this.changedFlags, this.changedFlags2, this.defaultFlags, composer, ((Integer) changed).intValue());
            default:
                // Covers variant 1 and, in practice, any value other than 0; the casts reverse the
                // field mapping made by the second constructor.
                return HurtAlertDialogKt.recomposeHurtAlertDialog(this.flag, this.onClose, (HurtAlertDialogTag) this.modifier, (Function2) this.text, (String) this.items, (TextStyle) this.searchState, (HurtAlertDialogOptions) this.filters, (AnnotatedString) this.viewModel, (Function3) this.navigator, (Function3[]) this.focusRequester, (HurtAlertDialogButtonAlignment) this.sheetState, (Dp) this.onQueryChange, (Function2) this.onFocusChange, (Function2) this.onSearch, this.changedFlags, this.changedFlags2, this.defaultFlags, composer, ((Integer) changed).intValue());
        }
    }
}
