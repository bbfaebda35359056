/*
 * Base for factories that build values of type T from a Koin InstanceContext, each keeping the
 * bean definition it serves; subclasses supply create.
 */
package unnamed;

import org.koin.core.definition.BeanDefinition;

public abstract class InstanceFactory<T> {

    public final BeanDefinition<T> beanDefinition;

    public abstract T create(org.koin.core.instance.InstanceContext instanceContext);

    public InstanceFactory(BeanDefinition<T> beanDefinition) {
        this.beanDefinition = beanDefinition;
    }
}
