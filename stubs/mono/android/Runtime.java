/*
 * Stand-in for the Mono for Android runtime, which no registry serves: registers a Java class
 * under its managed type and binds its native callbacks to the handlers in libmonodroid
 * (stubs/monodroid.c), which stand in for the managed overrides of the app's assembly.
 */
package mono.android;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Runtime {
    private static final Map<String, Class<?>> types = new ConcurrentHashMap<>();

    static {
        // Loaded once per class loader; a second class loader in the same JVM could not load it
        System.loadLibrary("monodroid");
    }

    private Runtime() {
    }

    /**
     * Registers {@code type} as the Java peer of {@code managedType} and binds each native method
     * that {@code methods} names, one newline-ended {@code name:signature:handler getter} entry
     * each. A native method without an entry stays unbound.
     */
    public static void register(String managedType, Class<?> type, String methods) {
        types.put(managedType, type);
        for (String entry : methods.split("\n")) {
            String[] parts = entry.split(":");
            if (!bind(type, parts[0], parts[1], parts[2])) {
                throw new IllegalArgumentException("No handler " + parts[2] + " for " + parts[0] + parts[1]);
            }
        }
    }

    static Class<?> type(String managedType) {
        return types.get(managedType);
    }

    private static native boolean bind(Class<?> type, String name, String signature, String getter);
}
