/*
 * Checks how the app's broadcast receivers choose a handler, and that activity and fragment
 * receivers stop reacting once their activity is destroyed. Both receiver kinds scan their
 * IntentRequest array in order and run at most one handler per intent.
 */
package cc.rome753.playgames;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import a.b.k.v;

import app.intent.IntentRequest;
import app.ui.EventReceiver;
import app.ui.FragmentEventReceiver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.*;

public class EventReceiverTest extends HostSetup {
    @Test
    public void onlyFirstFilterWithMatchingLabelRuns() {
        List<String> ran = new ArrayList<>();
        // Order matters: the first "A" entry shadows the second, and the entry with a null label
        // matches an intent that has no action.
        IntentRequest[] filters = {
                new IntentRequest("A", i -> ran.add("a1")),
                new IntentRequest(null, i -> ran.add("null")),
                new IntentRequest("A", i -> ran.add("a2")),
                new IntentRequest("B", i -> ran.add("b"))};
        Context app = RuntimeEnvironment.getApplication();
        for (BroadcastReceiver r : new BroadcastReceiver[]{
                new EventReceiver(null, filters), new FragmentEventReceiver(null, filters)}) {
            ran.clear();
            r.onReceive(app, new Intent("A"));
            r.onReceive(app, new Intent("B"));
            r.onReceive(app, new Intent());
            r.onReceive(app, new Intent("C"));
            // Action C matches nothing and a null intent runs nothing; neither throws, and the run
            // list must end as a1, b, null.
            r.onReceive(app, null);
            assertEquals(Arrays.asList("a1", "b", "null"), ran);
        }
    }

    @Test
    public void activityAndFragmentReceiversUnregisteredOnDestroy() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity m = c.get();
        // Waiting for the grid makes sure the levels fragment is fully set up before the receivers
        // are counted.
        ViewGroup grid = LevelGridTest.grid(m.levelsFragment);
        // Three receivers are registered while the menu is up; after destroy none remain.
        assertEquals(3, a.n.a.a_2.instance.receivers.size());
        c.pause().stop().destroy();
        assertTrue(a.n.a.a_2.instance.receivers.isEmpty());

        // After destroy, saving a result and passing level and star update intents to v.a must
        // change nothing.
        LevelGridTest.save("level1", 1);
        v.a(new Intent("EVENT_UPDATE_LEVEL").putExtra("KEY_LEVEL", 1));
        v.a(new Intent("EVENT_UPDATE_STARS").putExtra("add", 5));
        // Running the looper first gives any posted work a chance to run, so unchanged values show
        // nothing reacted: stars stay 0, the text "0", and cell 1 stays locked.
        idle(10);
        assertEquals(0, m.stars);
        assertEquals("0", m.binding.starsText.getText().toString());
        assertEquals(View.VISIBLE, LevelGridTest.cell(grid, 1).lockIcon.getVisibility());
    }
}
