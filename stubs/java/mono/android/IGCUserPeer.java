package mono.android;

/**
 * Stand-in for the Mono runtime's IGCUserPeer (the host is not on these machines): what the
 * garbage-collector bridge calls on each Java peer.
 */
public interface IGCUserPeer {
    void monodroidAddReference(Object obj);

    void monodroidClearReferences();
}
