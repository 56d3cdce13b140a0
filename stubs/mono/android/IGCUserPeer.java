/*
 * Stand-in for the Mono for Android runtime, which no registry serves: the interface through
 * which its collector keeps the objects that a Java peer references.
 */
package mono.android;

public interface IGCUserPeer {
    void monodroidAddReference(Object o);

    void monodroidClearReferences();
}
