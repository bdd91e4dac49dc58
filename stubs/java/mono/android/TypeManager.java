package mono.android;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the Mono runtime's TypeManager (the host is not on these machines). Activating a
 * Java peer keeps its managed type and arguments; Runtime adds each handler dispatched to it.
 * Runs read them back through peer.
 */
public final class TypeManager {
    public record Call(String handler, Object[] args) {
    }

    public record Peer(String type, Object[] args, List<Call> calls) {
    }

    static final Map<Object, Peer> peers = new WeakHashMap<>();

    private TypeManager() {
    }

    public static void Activate(String typeName, String signature, Object instance, Object[] args) {
        int types = signature.isEmpty() ? 0 : signature.split(":").length;
        if (types != args.length)
            throw new IllegalArgumentException("\"" + signature + "\" names " + types + " types for " + args.length + " arguments");
        // Only stores the activation; the Mono TypeManager instead has the runtime construct the
        // managed object.
        peers.put(instance, new Peer(typeName, args, new ArrayList<>()));
    }

    public static Peer peer(Object instance) {
        return peers.get(instance);
    }
}
