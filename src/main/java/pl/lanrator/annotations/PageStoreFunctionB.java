/*
 * Function1 that turns a string argument into the result of one of thirty PageStore parse methods,
 * chosen by the kind fixed at construction; kind n from 0 to 28 calls parsePageArgument with the
 * number n plus 30.
 */
package pl.lanrator.annotations;

import kotlin.jvm.functions.Function1;

import pl.lanrator.annotations.PageStore;

public final class PageStoreFunctionB implements Function1<String, Object> {
    /**
     * Selector fixed for the object's life, so a given instance calls the same parse method on
     * every invocation.
     */
    public final int kind;

    public PageStoreFunctionB(int kind) {
        this.kind = kind;
    }

    /**
     * The argument is passed straight through with no check, so how null or malformed text is
     * treated depends on the chosen parse method.
     */
    @Override
    public Object invoke (String argument) {
        // Example: kind 7 maps to 7 + 30 = 37 and returns PageStore.parsePageArgument37(argument).
        switch (kind) {
            case 0: return PageStore.parsePageArgument30(argument);
            case 1: return PageStore.parsePageArgument31(argument);
            case 2: return PageStore.parsePageArgument32(argument);
            case 3: return PageStore.parsePageArgument33(argument);
            case 4: return PageStore.parsePageArgument34(argument);
            case 5: return PageStore.parsePageArgument35(argument);
            case 6: return PageStore.parsePageArgument36(argument);
            case 7: return PageStore.parsePageArgument37(argument);
            case 8: return PageStore.parsePageArgument38(argument);
            case 9: return PageStore.parsePageArgument39(argument);
            case 10: return PageStore.parsePageArgument40(argument);
            case 11: return PageStore.parsePageArgument41(argument);
            case 12: return PageStore.parsePageArgument42(argument);
            case 13: return PageStore.parsePageArgument43(argument);
            case 14: return PageStore.parsePageArgument44(argument);
            case 15: return PageStore.parsePageArgument45(argument);
            case 16: return PageStore.parsePageArgument46(argument);
            case 17: return PageStore.parsePageArgument47(argument);
            case 18: return PageStore.parsePageArgument48(argument);
            case 19: return PageStore.parsePageArgument49(argument);
            case 20: return PageStore.parsePageArgument50(argument);
            case 21: return PageStore.parsePageArgument51(argument);
            case 22: return PageStore.parsePageArgument52(argument);
            case 23: return PageStore.parsePageArgument53(argument);
            case 24: return PageStore.parsePageArgument54(argument);
            case 25: return PageStore.parsePageArgument55(argument);
            case 26: return PageStore.parsePageArgument56(argument);
            case 27: return PageStore.parsePageArgument57(argument);
            case 28: return PageStore.parsePageArgument58(argument);
            // Every kind outside 0 to 28, including 29 and negative values, falls through to
            // parsePageArgument59, so an out-of-range kind never throws here.
            default: return PageStore.parsePageArgument59(argument);
        }
    }
}
