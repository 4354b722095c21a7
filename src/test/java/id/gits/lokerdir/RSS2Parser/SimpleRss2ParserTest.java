/*
 * Runs SimpleRss2Parser.parseAsync against feed addresses from Constant and checks what reaches
 * the callback: every item with its fields, or an error for a feed that fails and for a null
 * address.
 */
package id.gits.lokerdir.RSS2Parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import id.gits.lokerdir.Waits;
import id.gits.lokerdir.utils.Constant;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SimpleRss2ParserTest {
    private List<RSSItem> items;
    private Exception error;

    /**
     * Clears both results first so that a result from an earlier parse can't end the wait.
     * onPostExecute delivers on the main looper, which Waits.until runs.
     */
    private void parse(String url) {
        items = null;
        error = null;
        new SimpleRss2Parser(url, new SimpleRss2ParserCallback() {
            @Override
            public void onFeedParsed(List<RSSItem> messages) {
                items = messages;
            }

            @Override
            public void onError(Exception ex) {
                error = ex;
            }
        }).parseAsync();
        Waits.until(() -> items != null || error != null);
    }

    @Test
    public void readsEveryItemOfTheFeed() {
        parse(Constant.FEED_HOME);
        assertNull(error);
        assertEquals(5, items.size());
        RSSItem first = items.get(0);
        assertEquals("Teller Bank Nusantara", first.getTitle());
        assertEquals("https://jobfeed.example/job/101/", first.getLink());
        // The date is kept as the raw pubDate text, unparsed.
        assertEquals("Mon, 14 Dec 2026 12:00:00 +0700", first.getDate());
        assertEquals("Rina", first.getAuthor());
        // An item without a title keeps none from the item before it.
        assertNull(items.get(2).getTitle());
        assertEquals("https://jobfeed.example/job/103/", items.get(2).getLink());
        assertEquals("Analis Kredit & Risiko", items.get(3).getTitle());
    }

    @Test
    public void missingFeedAndMissingUrlEndInOnError() {
        parse(Constant.FEED_Broadcast);
        assertNotNull(error);
        // A null URL makes new URL(null) throw inside parse, so parseAsync calls onError instead
        // of onFeedParsed and items stays null.
        parse(null);
        assertNotNull(error);
        assertNull(items);
    }
}
