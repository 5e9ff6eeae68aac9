/*
 * Routes every call on a proxy that uses this handler to
 * CreateEmptyProxyInstanceKt.invokeEmptyProxy, passing the proxy, the called method and its
 * arguments through unchanged and returning whatever that function gives back.
 */
package pl.lanrator.core.domain.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.reflect.full.IllegalCallableAccessException;

import pl.lanrator.core.domain.proxy.CreateEmptyProxyInstanceKt;

public final class EmptyProxyInvocationHandler implements InvocationHandler {
    @Override
    public final Object invoke(Object obj, Method method, Object[] objArr) throws CloneNotSupportedException, InstantiationException, InvocationTargetException, IllegalCallableAccessException {
        return CreateEmptyProxyInstanceKt.invokeEmptyProxy(obj, method, objArr);
    }
}
