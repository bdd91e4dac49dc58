/*
 * Java peer for an entry renderer whose behaviour lives in managed Mono code. Loading the class
 * registers it with the runtime. Each constructor runs the superclass constructor and then
 * activates the managed counterpart with matching argument types. The two reference methods let
 * the runtime pin Java objects to this instance and later release them.
 */
package daltevio;

import android.content.Context;
import android.util.AttributeSet;

import crc643f46942d9dd1fff9.EntryRenderer;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class BorderlessEntryRenderer
        extends EntryRenderer
        implements IGCUserPeer {
    /**
     * Empty because this class adds no Java overrides that call into native code, so registration
     * binds no methods.
     */
    public static final String __md_methods = "";
    private ArrayList refList;

    static {
        // Runs once when the class loads, before any constructor, so the runtime already knows
        // which managed type this Java class maps to.
        mono.android.Runtime.register("Employee_Self_Service.Droid.BorderlessEntryRenderer, Employee Self Service.Android", BorderlessEntryRenderer.class, __md_methods);
    }


    public BorderlessEntryRenderer(Context context) {
        super(context);
        // Activation happens only when the runtime class is exactly this one; a subclass skips it
        // here so its own constructor can activate its own managed type.
        if (getClass() == BorderlessEntryRenderer.class)
            TypeManager.Activate("Employee_Self_Service.Droid.BorderlessEntryRenderer, Employee Self Service.Android", "Android.Content.Context, Mono.Android", this, new java.lang.Object[]{context});
    }


    public BorderlessEntryRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getClass() == BorderlessEntryRenderer.class)
            TypeManager.Activate("Employee_Self_Service.Droid.BorderlessEntryRenderer, Employee Self Service.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[]{context, attrs});
    }


    public BorderlessEntryRenderer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The signature string lists the managed parameter types, separated by colons, in the same
        // order as the argument array; three arguments give three entries.
        if (getClass() == BorderlessEntryRenderer.class)
            TypeManager.Activate("Employee_Self_Service.Droid.BorderlessEntryRenderer, Employee Self Service.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[]{context, attrs, defStyleAttr});
    }


    @Override
    public void monodroidAddReference(java.lang.Object obj) {
        // The list is created on first use, so an instance that is never handed a reference holds
        // no list at all.
        if (refList == null)
            refList = new java.util.ArrayList();
        refList.add(obj);
    }


    @Override
    public void monodroidClearReferences() {
        // Clearing keeps the list allocated for later additions; a null list means nothing was
        // ever added, so there is nothing to do.
        if (refList != null)
            refList.clear();
    }
}
