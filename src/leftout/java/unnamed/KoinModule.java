/*
 * Holds a map of instance factories keyed by mapping strings and gives each module a random
 * identity that decides equality. registerSingle derives a key from a factory's bean definition
 * and stores the factory through saveMapping, which refuses to replace an existing key unless told
 * to override.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;

public final class KoinModule {
    public final boolean allowOverride;

    /**
     * Random UUID per instance; equals and hashCode use it alone, so two modules built with the
     * same contents still compare unequal.
     */
    public final String instanceId;

    public final HashSet<SingleInstanceFactory<?>> singleFactories;

    public final HashMap<String, InstanceFactory<?>> factoryMap;

    public final HashSet<ScopeQualifier> scopeSet;

    public final ArrayList pendingList;

    public KoinModule() {
        this(false);
    }

    public KoinModule(boolean allowOverride) {
        this.allowOverride = allowOverride;
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        this.instanceId = uuid;
        this.singleFactories = new HashSet<>();
        this.factoryMap = new HashMap<>();
        this.scopeSet = new HashSet<>();
        this.pendingList = new ArrayList();
    }

    public final void registerSingle(SingleInstanceFactory singleInstanceFactory) {
        BeanDefinition beanDefinition = singleInstanceFactory.a;
        String mapping = DefinitionUtils.mappingKey(beanDefinition.b, beanDefinition.c, beanDefinition.a);
        saveMapping(mapping, singleInstanceFactory, false);
    }

    public final void saveMapping(String mapping, InstanceFactory<?> factory, boolean allowOverride) {
        Intrinsics.checkNotNullParameter(mapping, "mapping");
        Intrinsics.checkNotNullParameter(factory, "factory");
        Map map = this.factoryMap;
        // With allowOverride false, a second factory under a key already present is not stored and
        // goes to the error path instead.
        if (allowOverride || !map.containsKey(mapping)) {
            map.put(mapping, factory);
            return;
        }
        DefinitionUtils.throwOverrideError(factory, mapping);
        // Reached only if throwOverrideError returns; throwing null then raises
        // NullPointerException, so a rejected duplicate never returns normally.
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires an exact class match through the Kotlin class objects; instanceId then decides.
        if (other != null && Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(KoinModule.class), Reflection.getOrCreateKotlinClass(other.getClass()))) {
            KoinModule koinModule = (KoinModule) other;
            return Intrinsics.areEqual(this.instanceId, koinModule.instanceId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.instanceId.hashCode();
    }
}
