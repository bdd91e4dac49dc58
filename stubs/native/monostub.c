/*
 * Stand-in for the Mono runtime's native side (the host is not on these machines). Binds a native
 * method of a Java peer to a libffi closure that boxes its arguments, calls
 * mono.android.Runtime.dispatch and unboxes the answer.
 */
#include <ffi.h>
#include <jni.h>
#include <stdlib.h>

#define MAX_ARGS 16

typedef struct {
    ffi_cif cif;
    ffi_type *types[MAX_ARGS + 2];
    char kinds[MAX_ARGS + 1]; /* per argument, then the return: 'Z', 'I', 'L' (any reference) or 'V' */
    int count;
    jobject javaClass, name, signature, handler;
} Entry;

static jclass runtime, object, integer, boolean;
static jmethodID dispatch, integerOf, booleanOf, intValue, booleanValue;

/* Reads the JNI type at p into *kind and returns what follows it. */
static const char *next(const char *p, char *kind) {
    const char *start = p;
    while (*p == '[')
        p++;
    if (*p == 'L')
        while (*p != ';')
            p++;
    *kind = p == start ? *p : 'L';
    return p + 1;
}

static ffi_type *type(char kind) {
    switch (kind) {
    case 'Z': return &ffi_type_uint8;
    case 'I': return &ffi_type_sint32;
    case 'L': return &ffi_type_pointer;
    case 'V': return &ffi_type_void;
    }
    return NULL;
}

static void call(ffi_cif *cif, void *ret, void **args, void *data) {
    Entry *e = data;
    JNIEnv *env = *(JNIEnv **) args[0];
    jobjectArray values = (*env)->NewObjectArray(env, e->count, object, NULL);
    for (int i = 0; i < e->count; i++) {
        void *a = args[i + 2];
        jobject value = e->kinds[i] == 'I' ? (*env)->CallStaticObjectMethod(env, integer, integerOf, *(jint *) a)
                : e->kinds[i] == 'Z' ? (*env)->CallStaticObjectMethod(env, boolean, booleanOf, *(jboolean *) a)
                : *(jobject *) a;
        (*env)->SetObjectArrayElement(env, values, i, value);
    }
    jobject result = (*env)->CallStaticObjectMethod(env, runtime, dispatch, e->javaClass, e->name, e->signature,
                                                    e->handler, *(jobject *) args[1], values);
    char kind = e->kinds[e->count];
    if (kind == 'L')
        *(jobject *) ret = result;
    else if (kind != 'V')
        *(ffi_sarg *) ret = (*env)->ExceptionCheck(env) ? 0
                : kind == 'Z' ? (*env)->CallBooleanMethod(env, result, booleanValue)
                : (*env)->CallIntMethod(env, result, intValue);
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind(JNIEnv *env, jclass self, jclass javaClass, jstring name,
                                                      jstring signature, jstring handler) {
    if (!runtime) {
        runtime = (*env)->NewGlobalRef(env, self);
        object = (*env)->NewGlobalRef(env, (*env)->FindClass(env, "java/lang/Object"));
        integer = (*env)->NewGlobalRef(env, (*env)->FindClass(env, "java/lang/Integer"));
        boolean = (*env)->NewGlobalRef(env, (*env)->FindClass(env, "java/lang/Boolean"));
        dispatch = (*env)->GetStaticMethodID(env, runtime, "dispatch",
                "(Ljava/lang/Class;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
        integerOf = (*env)->GetStaticMethodID(env, integer, "valueOf", "(I)Ljava/lang/Integer;");
        booleanOf = (*env)->GetStaticMethodID(env, boolean, "valueOf", "(Z)Ljava/lang/Boolean;");
        intValue = (*env)->GetMethodID(env, integer, "intValue", "()I");
        booleanValue = (*env)->GetMethodID(env, boolean, "booleanValue", "()Z");
    }
    Entry *e = calloc(1, sizeof *e);
    const char *sig = (*env)->GetStringUTFChars(env, signature, NULL);
    const char *p = sig + 1;
    int supported = 1;
    e->types[0] = e->types[1] = &ffi_type_pointer; /* JNIEnv *, this */
    for (; *p != ')' && e->count < MAX_ARGS; e->count++) {
        p = next(p, &e->kinds[e->count]);
        e->types[e->count + 2] = type(e->kinds[e->count]);
        supported &= e->types[e->count + 2] != NULL && e->kinds[e->count] != 'V';
    }
    next(p + 1, &e->kinds[e->count]);
    void *code;
    ffi_closure *closure = ffi_closure_alloc(sizeof(ffi_closure), &code);
    if (!supported || *p != ')' || !type(e->kinds[e->count])
        || ffi_prep_cif(&e->cif, FFI_DEFAULT_ABI, e->count + 2, type(e->kinds[e->count]), e->types) != FFI_OK
        || ffi_prep_closure_loc(closure, &e->cif, call, e, code) != FFI_OK) {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalArgumentException"), sig);
    } else {
        e->javaClass = (*env)->NewGlobalRef(env, javaClass);
        e->name = (*env)->NewGlobalRef(env, name);
        e->signature = (*env)->NewGlobalRef(env, signature);
        e->handler = (*env)->NewGlobalRef(env, handler);
        const char *n = (*env)->GetStringUTFChars(env, name, NULL);
        JNINativeMethod method = {(char *) n, (char *) sig, code};
        (*env)->RegisterNatives(env, javaClass, &method, 1);
        (*env)->ReleaseStringUTFChars(env, name, n);
    }
    (*env)->ReleaseStringUTFChars(env, signature, sig);
}
