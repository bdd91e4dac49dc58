/*
 * Runs MainActivity under Robolectric and reads back from TypeManager.peer what its peer recorded:
 * the managed type and arguments of its activation, and each handler call in order. The tests
 * cover launch and lifecycle, callback routing with arguments kept by identity, and the layout
 * constructor. They also cover the add/clear reference pair that holds objects against garbage
 * collection. An anonymous subclass must leave no peer at all.
 */
package daltevio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.stream.Collectors;

import mono.android.TypeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String TYPE = "Employee_Self_Service.Droid.MainActivity, Employee Self Service.Android";

    /**
     * Keeps only the handler names, so a whole call sequence compares with one List.of.
     */
    private static List<String> handlers(List<TypeManager.Call> calls) {
        return calls.stream().map(TypeManager.Call::handler).collect(Collectors.toList());
    }

    @Test
    public void launcherIntentCreatesAndResumesMainActivity() {
        Context context = RuntimeEnvironment.getApplication();
        // This is null when no activity declares the launcher filter, and getComponent then throws
        // before any assertion runs.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        assertTrue(activity.isResumed());
        assertEquals(TYPE, TypeManager.peer(activity).type());
        // setup() also runs start, postCreate and visible, so this exact two-item list shows that
        // those steps reach no handler.
        assertEquals(List.of("GetOnCreate_Landroid_os_Bundle_Handler", "GetOnResumeHandler"),
                handlers(TypeManager.peer(activity).calls()));
    }

    @Test
    public void callbacksReachTheirHandlersWithTheirArguments() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] permissions = {"android.permission.CAMERA"};
        int[] grantResults = {PackageManager.PERMISSION_GRANTED};
        Intent intent = new Intent("daltevio.NEW_INTENT");

        activity.onRequestPermissionsResult(7, permissions, grantResults);
        activity.onUserInteraction();
        activity.onNewIntent(intent);
        activity.onActivityResult(8, Activity.RESULT_CANCELED, null);

        // Entries 0 and 1 are the onCreate and onResume calls made by setup(), so subList(2, 6) is
        // exactly these four callbacks in call order.
        List<TypeManager.Call> calls = TypeManager.peer(activity).calls().subList(2, 6);
        assertEquals(List.of("GetOnRequestPermissionsResult_IarrayLjava_lang_String_arrayIHandler",
                "GetOnUserInteractionHandler", "GetOnNewIntent_Landroid_content_Intent_Handler",
                "GetOnActivityResult_IILandroid_content_Intent_Handler"), handlers(calls));
        // The request code is stored boxed, so it equals the autoboxed 7.
        assertEquals(7, calls.get(0).args()[0]);
        // The very arrays that were passed are required here, not copies.
        assertSame(permissions, calls.get(0).args()[1]);
        assertSame(grantResults, calls.get(0).args()[2]);
        // A handler without parameters records an empty array, not null.
        assertEquals(0, calls.get(1).args().length);
        assertSame(intent, calls.get(2).args()[0]);
        assertArrayEquals(new Object[]{8, Activity.RESULT_CANCELED, null}, calls.get(3).args());
    }

    @Test
    public void layoutConstructorActivatesWithTheIdAndShowsTheLayout() {
        MainActivity activity = new MainActivity(android.R.layout.simple_list_item_1);
        assertEquals(TYPE, TypeManager.peer(activity).type());
        assertArrayEquals(new Object[]{android.R.layout.simple_list_item_1}, TypeManager.peer(activity).args());

        // setup() runs onCreate, which shows the layout the constructor was given, so text1 can be
        // found.
        ActivityController.of(activity).setup();

        assertNotNull(activity.findViewById(android.R.id.text1));
    }

    @Test
    public void referencesStayReachableUntilCleared() {
        MainActivity activity = new MainActivity();
        activity.monodroidClearReferences();
        Object kept = new Object();
        WeakReference<Object> ref = new WeakReference<>(kept);
        activity.monodroidAddReference(kept);
        kept = null;

        // The activity's reference list is now the only strong path to the object, so this
        // collection cannot clear the weak reference.
        System.gc();
        assertNotNull(ref.get());

        activity.monodroidClearReferences();
        // System.gc() is only a request, so it is tried up to ten times, stopping as soon as the
        // weak reference clears.
        for (int i = 0; i < 10 && ref.get() != null; i++)
            System.gc();
        assertNull(ref.get());
    }

    @Test
    public void subclassDoesNotActivateTheManagedType() {
        // The runtime class of an anonymous subclass is not MainActivity, so no activation
        // happens, and with no callbacks Runtime.dispatch never creates a peer either.
        assertNull(TypeManager.peer(new MainActivity() {
        }));
    }
}
