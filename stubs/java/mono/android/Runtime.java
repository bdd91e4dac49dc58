package mono.android;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Mono runtime (the host is not on these machines). register binds each entry of
 * a peer's method table to native code (stubs/native/monostub.c) that calls dispatch. The managed
 * peer overrides nothing, so a handler runs the base method, as base.Name(...) does.
 */
public final class Runtime {
    private static final Map<Class<?>, String> types = new HashMap<>();

    static {
        System.loadLibrary("monostub");
    }

    private Runtime() {
    }

    /** Each line of methods is "n_name:JNI signature:handler"; a mismatch with javaClass fails. */
    public static void register(String managedType, Class<?> javaClass, String methods) {
        types.put(javaClass, managedType);
        for (String entry : methods.split("\n")) {
            String[] parts = entry.split(":", 3);
            if (parts.length == 3)
                bind(javaClass, parts[0], parts[1], parts[2]);
        }
    }

    private static native void bind(Class<?> javaClass, String name, String signature, String handler);

    /** Called from native code with ints and booleans boxed; records the call on the peer, then runs javaClass's superclass method of the name without n_. */
    static Object dispatch(Class<?> javaClass, String name, String signature, String handler, Object peer, Object[] args) throws Throwable {
        TypeManager.peers.computeIfAbsent(peer, p -> new TypeManager.Peer(types.get(javaClass), null, new ArrayList<>()))
                .calls().add(new TypeManager.Call(handler, args));
        MethodType type = MethodType.fromMethodDescriptorString(signature, javaClass.getClassLoader());
        return MethodHandles.privateLookupIn(javaClass, MethodHandles.lookup())
                .findSpecial(javaClass.getSuperclass(), name.substring(2), type, javaClass)
                .bindTo(peer).invokeWithArguments(args);
    }
}
