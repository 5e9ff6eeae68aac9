/*
 * A Function1 that fills a LazyListScope with the content of one of three debug dialogs, chosen by
 * kind. The five-argument constructor always sets kind 0, for the query exec dialog built from a
 * DebugMethod. The six-argument constructor takes the kind explicitly: kind 1 builds the parameter
 * edit list from a DebugParam, and other kinds build the flag value edit list from a String. Both
 * constructors write into the same fields, so invoke reads them the same way for every kind.
 */
package pl.lanrator.ui.screens.debug;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final /* synthetic */ class DebugDialogScopeBuilder implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object argument;
    public final /* synthetic */ MutableState state;
    public final /* synthetic */ MutableState secondState;
    public final /* synthetic */ CoroutineScope scope;
    /**
     * A MutableState for kind 0, and a Function1 for the other kinds.
     */
    public final /* synthetic */ Object thirdArgument;

    public /* synthetic */ DebugDialogScopeBuilder(MutableState mutableState, CoroutineScope coroutineScope, DebugMethod debugMethod, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 0;
        this.argument = debugMethod;
        this.state = mutableState;
        this.secondState = mutableState2;
        this.scope = coroutineScope;
        this.thirdArgument = mutableState3;
    }

    /**
     * The kind passed here should not be 0, because the kind 0 branch casts argument to
     * DebugMethod and thirdArgument to MutableState, while this constructor takes an arbitrary
     * Object and a Function1.
     */
    public /* synthetic */ DebugDialogScopeBuilder(Object obj, MutableState mutableState, CoroutineScope coroutineScope, Function1 function1, MutableState mutableState2, int i) {
        this.kind = i;
        this.argument = obj;
        this.state = mutableState;
        this.scope = coroutineScope;
        this.thirdArgument = function1;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The incoming LazyListScope is always passed last, after the stored values.
                return DebugTabActionsKt$DebugQueriesExecDialog$2.buildExecContent((DebugMethod) this.argument, this.state, this.secondState, this.scope, (MutableState) this.thirdArgument, (LazyListScope) obj);
            case 1:
                MutableState mutableState = this.secondState;
                return DebugTabActionsKt$DebugQueriesExecEditParamDialog$2.populateParamList((DebugParam) this.argument, this.state, this.scope, (Function1) this.thirdArgument, mutableState, (LazyListScope) obj);
            default:
                MutableState mutableState2 = this.secondState;
                return DebugTabFlagsKt$DebugTabEditValueDialog$2.addEditItems((String) this.argument, this.state, this.scope, (Function1) this.thirdArgument, mutableState2, (LazyListScope) obj);
        }
    }
}
