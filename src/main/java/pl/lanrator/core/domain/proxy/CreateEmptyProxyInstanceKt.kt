/*
 * Builds a JDK dynamic proxy for one interface, where each call answers with a placeholder chosen
 * from the method's Kotlin return type: null for nullable types, an empty or null-holding flow,
 * zero, false, or a newly created instance. Calls on methods that have no Kotlin function return
 * null. Suspending methods receive the same placeholder through their continuation.
 */
@file:JvmName("CreateEmptyProxyInstanceKt")

package pl.lanrator.core.domain.proxy

import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.full.createInstance
import kotlin.reflect.jvm.kotlinFunction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow

private fun createDefaultValue(type: KType) =
    when {
        // This check comes first, so a nullable Flow or Int yields null rather than an empty flow
        // or 0.
        type.isMarkedNullable -> null
        type.classifier == Flow::class -> emptyFlow<Any>()
        // Each call makes a new flow, so repeated calls share no state.
        type.classifier == StateFlow::class -> MutableStateFlow<Any?>(null)
        type.classifier == MutableStateFlow::class -> MutableStateFlow<Any?>(null)
        type.classifier == SharedFlow::class -> MutableSharedFlow<Any?>()
        type.classifier == Int::class -> 0
        type.classifier == Boolean::class -> false
        else -> (type.classifier as? KClass<*>)?.createInstance()
    }

fun <T : Any> createEmptyProxyInstance(clazz: KClass<T>): T =
    Proxy.newProxyInstance(
        clazz.java.classLoader,
        arrayOf<Class<*>>(clazz.java),
    ) { _, method, args ->
        val returnType = method!!.kotlinFunction
            ?.returnType
            ?: return@newProxyInstance null

        // Suspending methods get their default value through the trailing continuation
        val lastArg = (args ?: emptyArray<Any?>()).lastOrNull()
        // The value is delivered by resuming the continuation, and the handler then reports the
        // call as suspended, so the caller takes the value only from the continuation.
        if (lastArg is Continuation<*>) {
            // The unchecked cast lets resumeWith accept a placeholder of any type.
            lastArg as Continuation<Any?>
            lastArg.resumeWith(
                Result.success(
                    createDefaultValue(returnType)
                )
            )
            COROUTINE_SUSPENDED
        } else {
            createDefaultValue(returnType)
        }
    } as T
