/*
 * Builds BorderlessEntryRenderer and CustomWebViewRenderer through each of their three
 * constructors. Via TypeManager.peer it checks that every instance was activated as its own
 * managed type with exactly that constructor's arguments, in order.
 */
package daltevio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.AttributeSet;

import mono.android.TypeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RenderersTest {
    private static final String ENTRY = "Employee_Self_Service.Droid.BorderlessEntryRenderer, Employee Self Service.Android";
    private static final String WEB_VIEW = "Employee_Self_Service.Droid.CustomWebViewRenderer, Employee Self Service.Android";

    /**
     * assertArrayEquals compares element by element with equals, so the boxed ints 5 and 6 match
     * the Integer values the peer stored, and an extra or missing argument fails on length.
     */
    private static void assertActivated(Object renderer, String type, Object... args) {
        assertEquals(type, TypeManager.peer(renderer).type());
        assertArrayEquals(args, TypeManager.peer(renderer).args());
    }

    @Test
    public void eachConstructorActivatesItsOwnTypeWithItsArguments() {
        Context context = RuntimeEnvironment.getApplication();
        // An empty attribute set is enough, because only its presence among the recorded arguments
        // is checked.
        AttributeSet attrs = Robolectric.buildAttributeSet().build();

        assertActivated(new BorderlessEntryRenderer(context), ENTRY, context);
        assertActivated(new BorderlessEntryRenderer(context, attrs), ENTRY, context, attrs);
        assertActivated(new BorderlessEntryRenderer(context, attrs, 5), ENTRY, context, attrs, 5);
        assertActivated(new CustomWebViewRenderer(context), WEB_VIEW, context);
        assertActivated(new CustomWebViewRenderer(context, attrs), WEB_VIEW, context, attrs);
        assertActivated(new CustomWebViewRenderer(context, attrs, 6), WEB_VIEW, context, attrs, 6);
    }
}
