/*
 * Web chrome client that hands file-chooser requests to managed Mono code. Loading the class
 * registers the type and its one native method. Construction activates the managed peer,
 * optionally with an activity. onShowFileChooser forwards all three arguments and returns whatever
 * the managed handler decides.
 */
package vallefen;

import android.app.Activity;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class CustomWebChromeClient extends WebChromeClient implements IGCUserPeer {
    /**
     * The single entry binds n_onShowFileChooser; the Z at the end of its JNI signature marks the
     * boolean return.
     */
    public static final String __md_methods = "n_onShowFileChooser:(Landroid/webkit/WebView;Landroid/webkit/ValueCallback;Landroid/webkit/WebChromeClient$FileChooserParams;)Z:GetOnShowFileChooser_Landroid_webkit_WebView_Landroid_webkit_ValueCallback_Landroid_webkit_WebChromeClient_FileChooserParams_Handler\n";
    private ArrayList refList;

    static {
        mono.android.Runtime.register("Employee_Self_Service.Droid.Extensions.CustomWebChromeClient, Employee Self Service.Android", CustomWebChromeClient.class, __md_methods);
    }

    public CustomWebChromeClient() {
        super();
        if (getClass() == CustomWebChromeClient.class)
            TypeManager.Activate("Employee_Self_Service.Droid.Extensions.CustomWebChromeClient, Employee Self Service.Android", "", this, new java.lang.Object[]{});
    }

    /**
     * The activity reaches only the managed peer. The Java superclass is built with no arguments,
     * and no Java field keeps the activity.
     */
    public CustomWebChromeClient(Activity activity) {
        super();
        // The exact-class check keeps subclasses from being activated as this managed type.
        if (getClass() == CustomWebChromeClient.class)
            TypeManager.Activate("Employee_Self_Service.Droid.Extensions.CustomWebChromeClient, Employee Self Service.Android", "Android.App.Activity, Mono.Android", this, new java.lang.Object[]{activity});
    }


    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Under the WebChromeClient contract, returning true means the handler takes on
        // filePathCallback and must invoke it later, while false lets the web view fall back to
        // its default handling.
        return n_onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    private native boolean n_onShowFileChooser(WebView webView, ValueCallback filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);


    @Override
    public void monodroidAddReference(java.lang.Object obj) {
        // The list is created only when the runtime first adds a reference.
        if (refList == null)
            refList = new java.util.ArrayList();
        refList.add(obj);
    }


    @Override
    public void monodroidClearReferences() {
        // Nothing is cleared if no reference was ever added.
        if (refList != null)
            refList.clear();
    }
}
