/*
 * Stand-in for the Mono for Android runtime, which no registry serves: activates the managed
 * peer of a Java object. The managed assembly is not here, so the peer is the type that
 * registered under that name.
 */
package mono.android;

public final class TypeManager {
    private TypeManager() {
    }

    public static void Activate(String typeName, String signature, Object instance, Object[] args) {
        Class<?> type = Runtime.type(typeName);
        if (type == null || !type.isInstance(instance)) {
            throw new IllegalArgumentException("No managed type " + typeName + " for " + instance.getClass().getName());
        }
    }
}
