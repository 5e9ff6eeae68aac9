/*
 * Maps a basket operation result to a value by forwarding it to one of eleven static
 * result-mapping functions in OnlineBasketService and its handleRequest coroutine. The selector is
 * fixed at construction, so one instance always acts as the same mapping. The argument passed to
 * invoke must be the result subtype that this mapping expects.
 */
package pl.lanrator.domain.basket.impl.online;

import kotlin.jvm.functions.Function1;

import pl.lanrator.domain.basket.repository.BasketOperationResult;

// Shared lambda class: the selector picks which result mapping is invoked.
public final class OnlineBasketResultAdapter implements Function1 {
    /**
     * Values 0 to 9 pick a named mapping; any other value, negatives included, falls through to
     * basketStatusOnError.
     */
    public final int selector;

    public OnlineBasketResultAdapter(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // Selectors 0, 2, 4, 6 and 9 cast the argument to Success, while 1, 3, 5, 7, 8 and the
        // default cast it to Error; passing the other subtype throws ClassCastException before the
        // mapping runs.
        switch (this.selector) {
            case 0:
                return OnlineBasketService$handleRequest$2.invokeSuspend$lambda$0((BasketOperationResult.Success) arg);
            case 1:
                return OnlineBasketService$handleRequest$2.invokeSuspend$lambda$1((BasketOperationResult.Error) arg);
            case 2:
                return OnlineBasketService.sentStatusOnSuccess$lambda$2((BasketOperationResult.Success) arg);
            case 3:
                return OnlineBasketService.failedStatusOnError$lambda$3((BasketOperationResult.Error) arg);
            case 4:
                return OnlineBasketService.addedApiKeysOf$lambda$4((BasketOperationResult.Success) arg);
            case 5:
                return OnlineBasketService.noAddedKeysOnError$lambda$5((BasketOperationResult.Error) arg);
            case 6:
                return OnlineBasketService.removedApiKeysOf$lambda$6((BasketOperationResult.Success) arg);
            case 7:
                return OnlineBasketService.noRemovedKeysOnError$lambda$7((BasketOperationResult.Error) arg);
            case 8:
                return OnlineBasketService.valueOnError$lambda$8((BasketOperationResult.Error) arg);
            case 9:
                return OnlineBasketService.basketStatusOf$lambda$9((BasketOperationResult.Success) arg);
            default:
                return OnlineBasketService.basketStatusOnError$lambda$10((BasketOperationResult.Error) arg);
        }
    }
}
