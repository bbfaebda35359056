/*
 * Builds view models by reflection for any class assignable to DefaultInstance, using its public
 * constructor that takes a single Application and passing the stored application field. Any other
 * class goes to the CommonUtils base implementation.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class AppViewModelFactory extends CommonUtils {
    public static AppViewModelFactory sInstance;
    public Application application;

    @Override
    public <T extends BaseViewModel> T createInstance(Class<T> modelClass) {
        if (DefaultInstance.class.isAssignableFrom(modelClass)) {
            try {
                // getConstructor finds only public constructors. Each of the four reflective
                // failures is rethrown unchecked with the class named, and
                // InvocationTargetException wraps whatever the constructor itself threw.
                return modelClass.getConstructor(Application.class).newInstance(application);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
        return super.createInstance(modelClass);
    }

}
