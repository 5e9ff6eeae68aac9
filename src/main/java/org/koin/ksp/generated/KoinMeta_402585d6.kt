/*
 * Declares three top-level functions that take no arguments, do nothing and return Unit. The
 * FunctionName suppression allows their leading-underscore names.
 */
package org.koin.ksp.generated

@Suppress("FunctionName")
public fun _KSP_PlFendedex360UiBaseHurtModel(): Unit = Unit

@Suppress("FunctionName")
public fun _KSP_OrgKoinCoreComponentKoinComponent(): Unit = Unit

@Suppress("FunctionName")
public fun _KSP_AndroidxLifecycleLifecycleEventObserver(): Unit = Unit
