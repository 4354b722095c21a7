/*
 * Holds one feed item's four text fields. copy() builds a fresh item through createForCopy and
 * fills it through copyTo, so a parser can refill one item while keeping separate snapshots.
 */
package id.gits.lokerdir.RSS2Parser;

/**
 * One item of an RSS 2.0 feed: its title, link, pubDate text and dc:creator.
 */
public class RSSItem implements Copyable<RSSItem> {
    String title;
    String link;
    String date;
    String author;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getDate() {
        return date;
    }

    public String getAuthor() {
        return author;
    }

    @Override
    public RSSItem createForCopy() {
        return new RSSItem();
    }

    @Override
    public void copyTo(RSSItem target) {
        target.title = title;
        target.link = link;
        target.date = date;
        target.author = author;
    }

    @Override
    public RSSItem copy() {
        RSSItem target = createForCopy();
        copyTo(target);
        return target;
    }
}
