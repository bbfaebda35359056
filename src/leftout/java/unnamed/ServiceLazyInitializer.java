/*
 * Resolves a DataSource from the root scope of the shared service container each time it is
 * invoked, for callers that take a Kotlin Function0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ServiceLazyInitializer implements Function0 {
    public final ServiceHost owner;

    public ServiceLazyInitializer(ServiceHost owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return ServiceContext.INSTANCE.get().container.rootScope.resolve(ClassReflection.kotlinClass(DataSource.class));
    }
}
