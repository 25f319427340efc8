/*
 * Robolectric tests for the logging, timer, background-task and view helpers. Shadows capture log
 * lines and sent broadcasts, and they also drive the paused main looper's virtual clock, so each
 * helper's visible effect is checked without a device. Two of the tests clear ShadowLog before
 * asserting, because logged entries build up across calls within a test.
 */
package com.jalvabex.jassdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** JASLog, Timer, ParallelAsyncTask and JASAndroid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "mdpi")
public class AndroidHelpersTest {
    @Test
    public void logPrintsOnlyAtOrAboveTheMinimumPriority() {
        // Earlier entries in ShadowLog would change the counts below, so the log is cleared first.
        ShadowLog.clear();
        // A null tag sends lines to JASLog.DEFAULT_LOG_TAG. The minimum priority is WARNING, so
        // the d call is dropped and only the w and e lines are kept, giving two items.
        JASLog log = new JASLog(null, true, JASLog.LogPriority.LOG_PRIORITY_WARNING);
        log.d("dropped");
        log.w("warned");
        log.e("failed");
        // This logger is disabled, so even wtf at the lowest threshold writes nothing under "T".
        new JASLog("T", false, JASLog.LogPriority.LOG_PRIORITY_EVERYTHING).wtf("disabled");

        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag(JASLog.DEFAULT_LOG_TAG);
        assertEquals(2, items.size());
        assertEquals(Log.WARN, items.get(0).type);
        assertEquals("failed", items.get(1).msg);
        assertTrue(ShadowLog.getLogsForTag("T").isEmpty());
    }

    @Test
    public void timerFiresOnceRepeatsAndStopsWhenInvalidated() {
        // One-element arrays let the anonymous delegates change a counter, because captured locals
        // must be effectively final.
        final int[] oneShotTicks = {0};
        final int[] repeatTicks = {0};
        new Timer(100, false, new Timer.Delegate() {
            @Override public void onTimer(Timer sender) { oneShotTicks[0]++; }
        });
        Timer repeat = new Timer(100, true, new Timer.Delegate() {
            @Override public void onTimer(Timer sender) { repeatTicks[0]++; }
        });

        // idleFor moves the paused main looper's clock forward. At 99 ms neither timer has reached
        // its 100 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(99));
        assertEquals(0, oneShotTicks[0]);
        // The clock is now at 300 ms. The one-shot timer fired once at 100 ms, and the repeating
        // timer fired at 100, 200 and 300 ms, which is three ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(201));
        assertEquals(1, oneShotTicks[0]);
        assertEquals(3, repeatTicks[0]);

        // Calling invalidate a second time must not throw. A further 500 ms then adds no ticks.
        repeat.invalidate();
        repeat.invalidate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(3, repeatTicks[0]);
    }

    @Test
    public void parallelAsyncTaskRunsInBackgroundAndPostsTheResult() throws Exception {
        final List<String> steps = new ArrayList<>();
        final CountDownLatch done = new CountDownLatch(1);
        // The test runs on Robolectric's main thread, so comparing against it shows where
        // doInBackground ran.
        final Thread mainThread = Thread.currentThread();
        ParallelAsyncTask<Integer, Void, Integer> task = new ParallelAsyncTask<Integer, Void, Integer>() {
            @Override protected void onPreExecute() { steps.add("pre"); }
            @Override protected Integer doInBackground(Integer... params) {
                steps.add(Thread.currentThread() == mainThread ? "main" : "background");
                // The latch is released inside the background work, so the test waits on it rather
                // than on a guessed delay.
                done.countDown();
                return params[0] * 2;
            }
            @Override protected void onPostExecute(Integer result) { steps.add("post " + result); }
        };
        task.execute(21);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // onPostExecute is posted to the paused main looper. This loop idles it every 20 ms, up to
        // 50 times (one second), until all three steps are recorded.
        for (int i = 0; i < 50 && steps.size() < 3; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The result is traced as 21 * 2 = 42 and reaches onPostExecute.
        assertEquals(List.of("pre", "background", "post 42"), steps);
        assertFalse(task.isCancelled());
        // cancel still sets the cancelled flag after the task has finished.
        task.cancel();
        assertTrue(task.isCancelled());
    }

    @Test
    public void viewTreeHelpersWalkFilterAndTestContainment() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout root = new LinearLayout(context);
        FrameLayout group = new FrameLayout(context);
        TextView first = new TextView(context);
        TextView second = new TextView(context);
        // Id 7 and the tag "tagged" are the two match criteria used by the filter calls below.
        first.setId(7);
        second.setTag("tagged");
        group.addView(first);
        root.addView(group);
        root.addView(second);

        final List<View> visited = new ArrayList<>();
        // The delegate returns false on first, which stops the walk: second is never visited and
        // recurView reports that it did not complete. The visit order root, group, first is
        // depth-first, with a parent before its children.
        boolean completed = JASAndroid.recurView(root, new JASAndroid.RecurViewDelegate() {
            @Override public boolean onView(View view) { visited.add(view); return view != first; }
        });
        assertFalse(completed);
        assertEquals(List.of(root, group, first), visited);

        // With both an id and a tag set, a view matching either one is returned: first by its id
        // and second by its tag, in tree order.
        assertEquals(List.of(first, second), JASAndroid.recurViewFilter(root,
                new JASAndroid.RecurViewFilter().setViewID(7).setViewTag("tagged"), TextView.class));
        assertEquals(List.of(first), JASAndroid.recurViewFilterByViewID(root, 7, TextView.class));
        // Only first has id 7, and it is not a FrameLayout, so the class filter leaves nothing.
        assertTrue(JASAndroid.recurViewFilterByViewID(root, 7, FrameLayout.class).isEmpty());

        assertTrue(JASAndroid.isViewContain(root, first));
        assertFalse(JASAndroid.isViewContain(group, second));
        // A view does not count as containing itself.
        assertFalse(JASAndroid.isViewContain(first, first));

        ShadowLog.clear();
        // One line is logged per view, four in all. The third line is first, two levels deep and
        // indented by two spaces.
        JASAndroid.debugLogViewHierarchy(root, null);
        List<ShadowLog.LogItem> lines = ShadowLog.getLogsForTag("LOG");
        assertEquals(4, lines.size());
        assertTrue(lines.get(2).msg.startsWith("  [android.widget.TextView]"));
        assertTrue(lines.get(2).msg.contains(" id=7 "));
    }

    @Test
    public void pixelsEditTextLengthAndMediaScan() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The mdpi qualifier gives density 1, so 16 dp is 16 px.
        assertEquals(16f, JASAndroid.getPixelByDp(activity, 16f), 0.001f);

        EditText editText = new EditText(activity);
        InputFilter allCaps = new InputFilter.AllCaps();
        editText.setFilters(new InputFilter[] {allCaps});
        // After two calls there are still only two filters: AllCaps keeps its place, and the one
        // length filter now holds the last maximum, 3.
        JASAndroid.editTextSetMaxLength(editText, 5);
        JASAndroid.editTextSetMaxLength(editText, 3);
        InputFilter[] filters = editText.getFilters();
        assertEquals(2, filters.length);
        assertSame(allCaps, filters[0]);
        assertEquals(3, ((InputFilter.LengthFilter) filters[1]).getMax());

        File file = new File(activity.getCacheDir(), "picture.jpg");
        // The file is never created. Only the scan broadcast and its file path are checked.
        JASAndroid.scanMediaFile(activity, file);
        Intent broadcast = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, broadcast.getAction());
        assertEquals(file.getAbsolutePath(), broadcast.getData().getPath());
    }
}
