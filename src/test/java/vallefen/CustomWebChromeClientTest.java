/*
 * Checks that a CustomWebChromeClient built with an activity is activated as its managed type with
 * that activity as its only argument. It also checks that onShowFileChooser is routed to its
 * handler with the three arguments it was given.
 */
package vallefen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient.FileChooserParams;
import android.webkit.WebView;

import daltevio.MainActivity;
import mono.android.TypeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomWebChromeClientTest {
    @Test
    public void activityReachesThePeerAndFileChooserReachesItsHandler() {
        // No lifecycle step is run, because the activity only serves as the constructor argument
        // and as the WebView's Context.
        Activity activity = Robolectric.buildActivity(MainActivity.class).get();
        CustomWebChromeClient client = new CustomWebChromeClient(activity);
        TypeManager.Peer peer = TypeManager.peer(client);
        assertEquals("Employee_Self_Service.Droid.Extensions.CustomWebChromeClient, Employee Self Service.Android", peer.type());
        assertArrayEquals(new Object[]{activity}, peer.args());

        WebView webView = new WebView(activity);
        ValueCallback<Uri[]> callback = uris -> { };
        // FileChooserParams is abstract, so an anonymous subclass gives fixed answers. The
        // assertions never read them and compare only the object itself.
        FileChooserParams params = new FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        };

        // The result comes from the superclass method that Runtime.dispatch runs after recording
        // the call.
        assertFalse(client.onShowFileChooser(webView, callback, params));
        assertEquals("GetOnShowFileChooser_Landroid_webkit_WebView_Landroid_webkit_ValueCallback_Landroid_webkit_WebChromeClient_FileChooserParams_Handler",
                peer.calls().get(0).handler());
        assertArrayEquals(new Object[]{webView, callback, params}, peer.calls().get(0).args());
    }
}
