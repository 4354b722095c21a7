package id.gits.lokerdir.RSS2Parser;

import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the items of an RSS 2.0 feed. parse() blocks; parseAsync() parses off the UI thread and
 * hands the items, or the failure, to the callback on the UI thread.
 */
public class SimpleRss2Parser extends DefaultHandler implements FeedParser {
    private final String url;
    private final SimpleRss2ParserCallback callback;

    private List<RSSItem> items;
    /**
     * Filled while an item is read; a copy of it is kept at the item's end.
     */
    private final RSSItem current = new RSSItem();
    private final StringBuilder text = new StringBuilder();
    private boolean inItem;

    public SimpleRss2Parser(String url, SimpleRss2ParserCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    /**
     * Fetches and reads the feed; any failure is thrown as a RuntimeException around its cause.
     */
    @Override
    public List<RSSItem> parse() {
        items = new ArrayList<RSSItem>();
        try {
            InputStream in = new URL(url).openStream();
            try {
                SAXParserFactory.newInstance().newSAXParser().parse(in, this);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return items;
    }

    public void parseAsync() {
        new AsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... params) {
                try {
                    return parse();
                } catch (Exception e) {
                    return e;
                }
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void onPostExecute(Object result) {
                if (result instanceof Exception) {
                    callback.onError((Exception) result);
                } else {
                    callback.onFeedParsed((List<RSSItem>) result);
                }
            }
        }.execute();
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        text.setLength(0);
        if (qName.equals("item")) {
            inItem = true;
            new RSSItem().copyTo(current);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        text.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if (!inItem) {
            return;
        }
        String value = text.toString().trim();
        if (qName.equals("title")) {
            current.title = value;
        } else if (qName.equals("link")) {
            current.link = value;
        } else if (qName.equals("pubDate")) {
            current.date = value;
        } else if (qName.equals("dc:creator")) {
            current.author = value;
        } else if (qName.equals("item")) {
            inItem = false;
            items.add(current.copy());
        }
    }
}
