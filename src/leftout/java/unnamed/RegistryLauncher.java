/*
 * Launches a result request through a registry under a fixed key, using the contract supplied at
 * construction. launch reads the key's Integer from the registry's map c and throws
 * IllegalStateException, naming contract and input, when the key has no entry. Otherwise it adds
 * the key to e and then passes that number, the contract and the input to b. unregister passes the
 * key to f.
 */
package unnamed;

import java.util.HashMap;

public final class RegistryLauncher extends ResultLauncher<Object> {
    public final androidx.activity.result.a registry;
    public final String key;
    public final ResultContract contract;

    public RegistryLauncher(androidx.activity.result.a resultRegistry, String str, ResultContract resultContract) {
        registry = resultRegistry;
        key = str;
        contract = resultContract;
    }

    public final void launch(Object obj) {
        androidx.activity.result.a resultRegistry = registry;
        HashMap hashMap = resultRegistry.c;
        String str = key;
        Integer num = (Integer) hashMap.get(str);
        ResultContract resultContract = contract;
        if (num == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + resultContract + " and input " + obj + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        int requestCode = num.intValue();
        resultRegistry.e.add(str);
        resultRegistry.b(requestCode, resultContract, obj);
    }

    public final void unregister() {
        registry.f(key);
    }
}
