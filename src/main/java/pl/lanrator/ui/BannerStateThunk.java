package pl.lanrator.ui;

import kotlin.jvm.functions.Function0;

/**
 * Page-count lambda of several pagers (rememberPagerState { count }): returns the captured int;
 * the variant tells which screen's pager it is.
 */
public final class BannerStateThunk implements Function0 {

    public final int variant;
    public final int value;

    /**
     * The int is captured by value, so later changes at the call site do not affect what invoke
     * passes.
     */
    public BannerStateThunk(int value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public Object invoke() {
        // Each variant returns the same captured int; any value beyond 3 stands for the
        // highlighting bottom sheet's pager.
        switch (variant) {
            case 0: return Integer.valueOf(value);
            case 1: return Integer.valueOf(value);
            case 2: return Integer.valueOf(value);
            case 3: return Integer.valueOf(value);
            default: return Integer.valueOf(value);
        }
    }
}
