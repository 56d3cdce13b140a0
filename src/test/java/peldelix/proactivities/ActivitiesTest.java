/*
 * Robolectric tests of the app's activities: each test builds activities through an
 * ActivityController and checks that they resume, that they resume again after pausing, how list
 * screens answer context-menu items, and that the IGCUserPeer methods fill and empty each
 * activity's reference list. Most tests go through the start helper; the reference test builds
 * activities without running any lifecycle.
 */
package peldelix.proactivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import com.android.internal.view.menu.ContextMenuBuilder;

import java.util.Arrays;
import java.util.List;

import mono.android.IGCUserPeer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {
    /**
     * ACTIVITIES feeds the resume and reference tests; LISTS holds the screens whose context-menu
     * handling is checked.
     */
    private static final List<Class<? extends Activity>> ACTIVITIES = Arrays.asList(Splash.class, Login.class,
            SettingPage.class, RestoreDb.class, CardsList.class, CardView.class, ComList.class, ComView.class,
            InsertCom.class, EmailList.class, EmailView.class, InsertEmail.class, InsertWeb.class);
    private static final List<Class<? extends Activity>> LISTS = Arrays.asList(CardsList.class, ComList.class,
            EmailList.class);

    private static <T extends Activity> ActivityController<T> start(Class<T> type) {
        // The explicit intent names the class itself; setup() drives create, start, resume and
        // visible, so the activity should be resumed when this returns.
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup();
    }

    @Test
    public void launcherStartsSplash() {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry; without one it would be null
        // and the next line would throw.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Splash.class.getName(), intent.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(Splash.class, intent).setup().get();
        assertTrue(splash.isResumed());
    }

    @Test
    public void eachActivityResumes() {
        for (Class<? extends Activity> type : ACTIVITIES) {
            assertTrue(type.getSimpleName(), start(type).get().isResumed());
        }
    }

    @Test
    public void forwardedResumeComesBackAfterPause() {
        for (Class<? extends Activity> type : Arrays.asList(CardsList.class, ComList.class, EmailList.class,
                SettingPage.class)) {
            ActivityController<? extends Activity> controller = start(type);
            // Two rounds show that resuming works again after a second pause, not only after the
            // first.
            for (int i = 0; i < 2; i++) {
                controller.pause();
                assertFalse(type.getSimpleName(), controller.get().isResumed());
                controller.resume();
                assertTrue(type.getSimpleName(), controller.get().isResumed());
            }
        }
    }

    @Test
    public void listsAnswerTheirContextMenus() {
        for (Class<? extends Activity> type : LISTS) {
            Activity list = start(type).get();
            ContextMenuBuilder menu = new ContextMenuBuilder(list);
            View row = new View(list);
            // The context-menu info uses position 0 and id 0; the test then adds items 1 and 2
            // itself, so the check does not depend on which items the activity adds.
            list.onCreateContextMenu(menu, row, new AdapterView.AdapterContextMenuInfo(row, 0, 0));
            MenuItem open = menu.add(0, 1, 0, "Open");
            MenuItem delete = menu.add(0, 2, 1, "Delete");
            // The handler passes on Activity's answer: an activity without a parent leaves it unhandled
            assertFalse(type.getSimpleName(), list.onContextItemSelected(open));
            assertFalse(type.getSimpleName(), list.onContextItemSelected(delete));
        }
    }

    @Test
    public void referencesAreKeptUntilCleared() throws ReflectiveOperationException {
        for (Class<? extends Activity> type : ACTIVITIES) {
            // No setup() here, so only the constructor has run before the peer methods are called.
            Activity activity = Robolectric.buildActivity(type).get();
            IGCUserPeer peer = (IGCUserPeer) activity;
            // Clearing first makes the list start empty, so the expected contents are exactly the
            // two objects added next.
            peer.monodroidClearReferences();
            Object first = new Object();
            Object second = new Object();
            peer.monodroidAddReference(first);
            peer.monodroidAddReference(second);
            // getDeclaredField looks only at fields declared on this exact class, not inherited
            // ones.
            List<?> refs = (List<?>) type.getDeclaredField("refList").get(activity);
            assertEquals(type.getSimpleName(), Arrays.asList(first, second), refs);
            peer.monodroidClearReferences();
            // The list read earlier is checked, so clearing must empty that same list object
            // rather than only put a new one in the field.
            assertTrue(type.getSimpleName(), refs.isEmpty());
        }
    }
}
