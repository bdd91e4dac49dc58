/*
 * Java peer for a web view renderer that is implemented in managed Mono code. Class loading
 * registers the mapping between the two types. The three constructors mirror the usual view
 * constructors and activate the managed peer with the same arguments. The reference list keeps
 * runtime-supplied objects reachable from this instance until they are cleared.
 */
package daltevio;

import android.content.Context;
import android.util.AttributeSet;

import crc643f46942d9dd1fff9.WebViewRenderer;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class CustomWebViewRenderer
        extends WebViewRenderer
        implements IGCUserPeer {
    /**
     * No native methods are listed, so every callback runs the inherited Java implementation.
     */
    public static final String __md_methods = "";
    private ArrayList refList;

    static {
        mono.android.Runtime.register("Employee_Self_Service.Droid.CustomWebViewRenderer, Employee Self Service.Android", CustomWebViewRenderer.class, __md_methods);
    }


    public CustomWebViewRenderer(Context context) {
        super(context);
        // The exact-class check stops a subclass instance from being activated as this managed
        // type; the subclass constructor does its own activation.
        if (getClass() == CustomWebViewRenderer.class)
            TypeManager.Activate("Employee_Self_Service.Droid.CustomWebViewRenderer, Employee Self Service.Android", "Android.Content.Context, Mono.Android", this, new java.lang.Object[]{context});
    }


    public CustomWebViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The argument array must line up one for one with the colon-separated types in the
        // signature string.
        if (getClass() == CustomWebViewRenderer.class)
            TypeManager.Activate("Employee_Self_Service.Droid.CustomWebViewRenderer, Employee Self Service.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[]{context, attrs});
    }


    public CustomWebViewRenderer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getClass() == CustomWebViewRenderer.class)
            TypeManager.Activate("Employee_Self_Service.Droid.CustomWebViewRenderer, Employee Self Service.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[]{context, attrs, defStyleAttr});
    }


    @Override
    public void monodroidAddReference(java.lang.Object obj) {
        // The list is allocated only when the first reference arrives.
        if (refList == null)
            refList = new java.util.ArrayList();
        refList.add(obj);
    }


    @Override
    public void monodroidClearReferences() {
        // A list that was never created is left as null rather than allocated just to be emptied.
        if (refList != null)
            refList.clear();
    }
}
