package com.hihonor.popularapps.kid

import android.content.Context

import kotlin.jvm.internal.Lambda

import unnamed.Initializer
import unnamed.KoinComponent
import unnamed.Qualifier
import unnamed.Reflection
import unnamed.ScopeComponent

internal class ParentControllerContextLookup : Lambda<Context>, Initializer<Context> {
    val thisInject: KoinComponent
    val qualifier: Qualifier?
    val parameters: Initializer<*>?

    constructor(thisInject: KoinComponent, qualifier: Qualifier?, parameters: Initializer<*>?) : super(0) {
        this.thisInject = thisInject
        this.qualifier = qualifier
        this.parameters = parameters
    }

    // Resolves the Context from the component's own scope, or from the root scope otherwise
    override fun invoke(): Context {
        // A ScopeComponent resolves from its own scope; any other component falls back to the root
        // scope of its Koin instance.
        val scope = if (thisInject is ScopeComponent) thisInject.getScope() else thisInject.getKoin().scopeRegistry.rootScope
        // Same qualifier and parameters as given at construction, so every invoke asks for the
        // same Context definition.
        return scope.get(parameters, Reflection.getOrCreateKotlinClass(Context::class.java), qualifier)
    }
}
