/*
 * Function1 that turns a string argument into the result of one of thirty PageStore parse methods,
 * chosen by the kind fixed at construction; kind n from 0 to 28 calls parsePageArgument with the
 * number n plus 60.
 */
package pl.lanrator.annotations;

import kotlin.jvm.functions.Function1;

import pl.lanrator.annotations.PageStore;

public final class PageStoreFunctionC implements Function1<String, Object> {
    /**
     * Selector fixed for the object's life, so a given instance calls the same parse method on
     * every invocation.
     */
    public final int kind;

    public PageStoreFunctionC(int kind) {
        this.kind = kind;
    }

    /**
     * The argument is passed straight through with no check, so how null or malformed text is
     * treated depends on the chosen parse method.
     */
    @Override
    public Object invoke (String argument) {
        // Example: kind 7 maps to 7 + 60 = 67 and returns PageStore.parsePageArgument67(argument).
        switch (kind) {
            case 0: return PageStore.parsePageArgument60(argument);
            case 1: return PageStore.parsePageArgument61(argument);
            case 2: return PageStore.parsePageArgument62(argument);
            case 3: return PageStore.parsePageArgument63(argument);
            case 4: return PageStore.parsePageArgument64(argument);
            case 5: return PageStore.parsePageArgument65(argument);
            case 6: return PageStore.parsePageArgument66(argument);
            case 7: return PageStore.parsePageArgument67(argument);
            case 8: return PageStore.parsePageArgument68(argument);
            case 9: return PageStore.parsePageArgument69(argument);
            case 10: return PageStore.parsePageArgument70(argument);
            case 11: return PageStore.parsePageArgument71(argument);
            case 12: return PageStore.parsePageArgument72(argument);
            case 13: return PageStore.parsePageArgument73(argument);
            case 14: return PageStore.parsePageArgument74(argument);
            case 15: return PageStore.parsePageArgument75(argument);
            case 16: return PageStore.parsePageArgument76(argument);
            case 17: return PageStore.parsePageArgument77(argument);
            case 18: return PageStore.parsePageArgument78(argument);
            case 19: return PageStore.parsePageArgument79(argument);
            case 20: return PageStore.parsePageArgument80(argument);
            case 21: return PageStore.parsePageArgument81(argument);
            case 22: return PageStore.parsePageArgument82(argument);
            case 23: return PageStore.parsePageArgument83(argument);
            case 24: return PageStore.parsePageArgument84(argument);
            case 25: return PageStore.parsePageArgument85(argument);
            case 26: return PageStore.parsePageArgument86(argument);
            case 27: return PageStore.parsePageArgument87(argument);
            case 28: return PageStore.parsePageArgument88(argument);
            // Every kind outside 0 to 28, including 29 and negative values, falls through to
            // parsePageArgument89, so an out-of-range kind never throws here.
            default: return PageStore.parsePageArgument89(argument);
        }
    }
}
