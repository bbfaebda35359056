/*
 * A static initializer that runs on first use of the class. It registers a module built from
 * ModuleDefinition into the started Koin application, unless the lookup keyed by SpringState's
 * KClass already returns a value.
 */
package unnamed;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Reflection;

import kotlin.Unit;

public final class UtilModule {
    public static final int $stable;

    static {
        $stable = 0;
        KClass c = Reflection.createKotlinClass(SpringState.class);
        org.koin.core.a startedKoinApplication = CommonUtils.koinApplication;
        // Because this is thrown from a static initializer, it surfaces as
        // ExceptionInInitializerError and leaves the class unusable afterwards.
        if (startedKoinApplication == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        if (startedKoinApplication.a.d.d(null, c, null) == null) {
            ModuleDefinition moduleDefinition = new ModuleDefinition(1);
            InstanceRegistry instanceRegistry = new InstanceRegistry(false);
            moduleDefinition.invoke(instanceRegistry);
            synchronized (CommonUtils.INSTANCE) {
                // The application is read again under the CommonUtils.INSTANCE lock instead of
                // reusing the earlier reference.
                org.koin.core.a startedKoinApplication2 = CommonUtils.koinApplication;
                if (startedKoinApplication2 == null) {
                    throw new IllegalStateException("KoinApplication has not been started");
                }
                startedKoinApplication2.b(JsonUtil.toModuleList(instanceRegistry), true);
                Unit unit = Unit.INSTANCE;
            }
        } else {
            PopularAppsUtil.logInfo("UtilModule", "init: IRecorderRepository is not null.");
        }
    }
}
