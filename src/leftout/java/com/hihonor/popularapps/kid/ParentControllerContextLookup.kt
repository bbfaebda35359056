package com.hihonor.popularapps.kid

import android.content.Context

import kotlin.jvm.internal.Lambda

import kotlin.jvm.functions.Function0
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.internal.Reflection
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.component.KoinScopeComponent

internal class ParentControllerContextLookup : Lambda<Context>, Function0<Context> {
    val thisInject: KoinComponent
    val qualifier: Qualifier?
    val parameters: Function0<*>?

    constructor(thisInject: KoinComponent, qualifier: Qualifier?, parameters: Function0<*>?) : super(0) {
        this.thisInject = thisInject
        this.qualifier = qualifier
        this.parameters = parameters
    }

    // Resolves the Context from the component's own scope, or from the root scope otherwise
    override fun invoke(): Context {
        // A KoinScopeComponent resolves from its own scope; any other component falls back to the root
        // scope of its Koin instance.
        val scope = if (thisInject is KoinScopeComponent) thisInject.getScope() else thisInject.getKoin().scopeRegistry.rootScope
        // Same qualifier and parameters as given at construction, so every invoke asks for the
        // same Context definition.
        @Suppress("UNCHECKED_CAST")
        return scope.get(Reflection.getOrCreateKotlinClass(Context::class.java), qualifier, parameters as ParametersDefinition?)
    }
}
