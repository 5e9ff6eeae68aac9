/*
 * Function1 that turns a string argument into the result of one of thirty PageStore parse methods,
 * chosen by the kind fixed at construction; kinds 0 to 28 call parsePageArgument0 to
 * parsePageArgument28 with the same number.
 */
package pl.lanrator.annotations;

import kotlin.jvm.functions.Function1;

import pl.lanrator.annotations.PageStore;

public final class PageStoreFunctionA implements Function1<String, Object> {
    /**
     * Selector fixed for the object's life, so a given instance calls the same parse method on
     * every invocation.
     */
    public final int kind;

    public PageStoreFunctionA(int kind) {
        this.kind = kind;
    }

    /**
     * The argument is passed straight through with no check, so how null or malformed text is
     * treated depends on the chosen parse method.
     */
    @Override
    public Object invoke (String argument) {
        // Example: an instance built with kind 7 returns PageStore.parsePageArgument7(argument).
        switch (kind) {
            case 0: return PageStore.parsePageArgument0(argument);
            case 1: return PageStore.parsePageArgument1(argument);
            case 2: return PageStore.parsePageArgument2(argument);
            case 3: return PageStore.parsePageArgument3(argument);
            case 4: return PageStore.parsePageArgument4(argument);
            case 5: return PageStore.parsePageArgument5(argument);
            case 6: return PageStore.parsePageArgument6(argument);
            case 7: return PageStore.parsePageArgument7(argument);
            case 8: return PageStore.parsePageArgument8(argument);
            case 9: return PageStore.parsePageArgument9(argument);
            case 10: return PageStore.parsePageArgument10(argument);
            case 11: return PageStore.parsePageArgument11(argument);
            case 12: return PageStore.parsePageArgument12(argument);
            case 13: return PageStore.parsePageArgument13(argument);
            case 14: return PageStore.parsePageArgument14(argument);
            case 15: return PageStore.parsePageArgument15(argument);
            case 16: return PageStore.parsePageArgument16(argument);
            case 17: return PageStore.parsePageArgument17(argument);
            case 18: return PageStore.parsePageArgument18(argument);
            case 19: return PageStore.parsePageArgument19(argument);
            case 20: return PageStore.parsePageArgument20(argument);
            case 21: return PageStore.parsePageArgument21(argument);
            case 22: return PageStore.parsePageArgument22(argument);
            case 23: return PageStore.parsePageArgument23(argument);
            case 24: return PageStore.parsePageArgument24(argument);
            case 25: return PageStore.parsePageArgument25(argument);
            case 26: return PageStore.parsePageArgument26(argument);
            case 27: return PageStore.parsePageArgument27(argument);
            case 28: return PageStore.parsePageArgument28(argument);
            // Every kind outside 0 to 28, including 29 and negative values, falls through to
            // parsePageArgument29, so an out-of-range kind never throws here.
            default: return PageStore.parsePageArgument29(argument);
        }
    }
}
