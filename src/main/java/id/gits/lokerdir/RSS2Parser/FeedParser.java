/*
 * Contract for a parser that returns a feed's items as a list of RSSItem.
 */
package id.gits.lokerdir.RSS2Parser;

import java.util.List;

public interface FeedParser {
    abstract List<RSSItem> parse();
}
