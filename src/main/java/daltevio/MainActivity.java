/*
 * Activity whose lifecycle, permission, new-intent and activity-result callbacks are all handled
 * in managed Mono code. The static block registers the class together with its native method
 * table. Each of the six overridden callbacks passes its arguments unchanged to a private native
 * method, which the runtime binds to the managed handler named in that table. The Java overrides
 * do not call the superclass themselves.
 */
package daltevio;

import android.content.Intent;
import android.os.Bundle;

import crc643f46942d9dd1fff9.FormsAppCompatActivity;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class MainActivity
        extends FormsAppCompatActivity
        implements IGCUserPeer {
    /**
     * Each newline-terminated entry holds the native method name, its JNI signature and the
     * managed handler getter, separated by colons. A new native override needs a matching entry
     * here, or it has nothing to bind to.
     */
    public static final String __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onRequestPermissionsResult:(I[Ljava/lang/String;[I)V:GetOnRequestPermissionsResult_IarrayLjava_lang_String_arrayIHandler\nn_onUserInteraction:()V:GetOnUserInteractionHandler\nn_onResume:()V:GetOnResumeHandler\nn_onNewIntent:(Landroid/content/Intent;)V:GetOnNewIntent_Landroid_content_Intent_Handler\nn_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\n";
    private ArrayList refList;

    static {
        mono.android.Runtime.register("Employee_Self_Service.Droid.MainActivity, Employee Self Service.Android", MainActivity.class, __md_methods);
    }

    public MainActivity() {
        super();
        // This guard skips activation for subclasses, which activate their own managed type; the
        // empty signature matches the empty argument array.
        if (getClass() == MainActivity.class)
            TypeManager.Activate("Employee_Self_Service.Droid.MainActivity, Employee Self Service.Android", "", this, new java.lang.Object[]{});
    }

    /**
     * This constructor takes a layout resource id, and the id is passed to the managed peer as an
     * Int32.
     */
    public MainActivity(int contentLayoutId) {
        super(contentLayoutId);
        if (getClass() == MainActivity.class)
            TypeManager.Activate("Employee_Self_Service.Droid.MainActivity, Employee Self Service.Android", "System.Int32, mscorlib", this, new java.lang.Object[]{contentLayoutId});
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The native call runs synchronously on this thread, so onCreate returns only after the
        // managed handler finishes.
        n_onCreate(savedInstanceState);
    }

    private native void n_onCreate(Bundle savedInstanceState);


    @Override
    public void onRequestPermissionsResult(int requestCode, java.lang.String[] permissions, int[] grantResults) {
        // Both arrays are passed by reference, so the managed side sees exactly the arrays the
        // framework delivered.
        n_onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private native void n_onRequestPermissionsResult(int requestCode, java.lang.String[] permissions, int[] grantResults);


    @Override
    public void onUserInteraction() {
        n_onUserInteraction();
    }

    private native void n_onUserInteraction();


    @Override
    public void onResume() {
        n_onResume();
    }

    private native void n_onResume();


    @Override
    public void onNewIntent(Intent intent) {
        // The new intent goes straight to managed code, which decides whether to store or act on
        // it.
        n_onNewIntent(intent);
    }

    private native void n_onNewIntent(Intent intent);


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code lets managed code match this result to the call that started the
        // activity.
        n_onActivityResult(requestCode, resultCode, data);
    }

    private native void n_onActivityResult(int requestCode, int resultCode, Intent data);


    @Override
    public void monodroidAddReference(java.lang.Object obj) {
        // Runtime-supplied objects stay reachable from the activity while they are in this list.
        if (refList == null)
            refList = new java.util.ArrayList();
        refList.add(obj);
    }


    @Override
    public void monodroidClearReferences() {
        // Only the list's contents are dropped; the list itself is kept for reuse.
        if (refList != null)
            refList.clear();
    }
}
