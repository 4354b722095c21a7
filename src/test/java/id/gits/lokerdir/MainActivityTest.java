/*
 * Drives MainActivity under Robolectric and checks the feed list it shows: the home feed at start,
 * a category picked in the spinner, a failing feed's retry button, and the intent a tapped row
 * sends. Background loads finish only while Waits.until runs the main looper, so each check first
 * waits for the state it needs.
 */
package id.gits.lokerdir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Waits for exactly the given number of rows. Waits.until returns silently at its deadline, so
     * the assertEquals after it turns a timeout into a plain failure.
     */
    private RecyclerView waitForList(int rows) {
        Waits.until(() -> list() != null && list().getChildCount() == rows);
        assertEquals(rows, list().getChildCount());
        return list();
    }

    private RecyclerView list() {
        return (RecyclerView) activity.findViewById(R.id.recyclerview);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Selecting a position calls MainActivity.onItemSelected, which swaps in a NewsFragment for
     * that position.
     */
    private void pick(int position) {
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(position);
    }

    @Test
    public void startShowsHomeFeed() {
        RecyclerView list = waitForList(5);
        View header = list.getChildAt(0);
        assertEquals("Teller Bank Nusantara", text(header, R.id.titleHeader));
        // The header joins the author and the pubDate, reformatted to day, short month and year,
        // with a middle dot.
        assertEquals("Rina \u00b7 14 Des 2026", text(header, R.id.authorDateHeader));
        ImageView image = (ImageView) header.findViewById(R.id.img_home);
        // The header image loads asynchronously, so the test waits for a drawable before checking
        // it.
        Waits.until(() -> image.getDrawable() != null);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertNotNull(image.getDrawable());

        assertEquals("Staf Administrasi PT Kereta Api", text(list.getChildAt(1), R.id.title));
        assertEquals("Budi \u00b7 11 Des 2026", text(list.getChildAt(1), R.id.authorDate));
        // The posting without a title hides its title and author/date.
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.title).getVisibility());
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.authorDate).getVisibility());
        assertEquals("Analis Kredit & Risiko", text(list.getChildAt(3), R.id.title));
    }

    @Test
    @Config(qualifiers = "+in-rID")
    public void indonesianDeviceStillReadsFeedDates() {
        RecyclerView list = waitForList(5);
        assertEquals("Rina \u00b7 14 Des 2026", text(list.getChildAt(0), R.id.authorDateHeader));
        assertEquals("Budi \u00b7 11 Des 2026", text(list.getChildAt(1), R.id.authorDate));
    }

    @Test
    public void pickedCategoryShowsItsPostings() {
        // Position 12 picks a category feed with a single posting.
        pick(12);
        View header = waitForList(1).getChildAt(0);
        assertEquals("Teknisi Jaringan Fiber", text(header, R.id.titleHeader));
        // Its pubDate can't be read, so no date follows the author.
        assertEquals("Andi \u00b7 ", text(header, R.id.authorDateHeader));
    }

    @Test
    public void failedFeedOffersRetryThatLoadsAgain() {
        // Position 3 picks a feed that fails to load, so the retry button appears instead of the
        // list.
        pick(3);
        Waits.until(() -> activity.findViewById(R.id.btn_try).getVisibility() == View.VISIBLE);
        View retry = activity.findViewById(R.id.btn_try);
        View progress = activity.findViewById(R.id.progressbar);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals(View.GONE, progress.getVisibility());

        retry.performClick();
        // Right after the click the retry button hides and the progress bar shows, until the
        // reload fails again.
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals(View.VISIBLE, progress.getVisibility());
        Waits.until(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void tappedPostingOpensItsDescription() {
        RecyclerView list = waitForList(5);
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DescriptionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://jobfeed.example/job/102/", intent.getStringExtra("url"));
        assertEquals("Staf Administrasi PT Kereta Api", intent.getStringExtra("title"));

        list.getChildAt(2).performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://jobfeed.example/job/103/", intent.getStringExtra("url"));
        // A posting without a title sends no title extra.
        assertNull(intent.getStringExtra("title"));
    }
}
