/*
 * Callback that receives either the parsed item list or the exception that stopped parsing.
 */
package id.gits.lokerdir.RSS2Parser;

import java.util.List;

public abstract class SimpleRss2ParserCallback {
    public abstract void onFeedParsed(List<RSSItem> messages);

    public abstract void onError(Exception ex);
}
