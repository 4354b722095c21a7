/*
 * Holds the RSS feed URLs that NewsFragment chooses between by index. FEED_HOME is the site's main
 * feed, served at /feed. Each of the others is one job category, served at /category/<name>/feed
 * on the same host. The field order here matches the index order "0" to "13" used in
 * NewsFragment.initDisplay.
 */
package id.gits.lokerdir.utils;

public class Constant {
    public static  final  String FEED_HOME = "https://jobfeed.example/feed";
    public static  final String FEED_BUMN = "https://jobfeed.example/category/bumn/feed";
    public static  final String FEED_Bank = "https://jobfeed.example/category/bank/feed";
    public static  final String FEED_Broadcast = "https://jobfeed.example/category/broadcast/feed";
    public static  final String FEED_Farmasi = "https://jobfeed.example/category/farmasi/feed";
    public static  final String FEED_Manufaktur = "https://jobfeed.example/category/manufaktur/feed";
    /**
     * This category's path segment is one combined slug covering several sectors, not a single
     * word.
     */
    public static  final String FEED_Minyak = "https://jobfeed.example/category/minyakgasenergipertambangan/feed";
    public static  final String FEED_Nutrisi = "https://jobfeed.example/category/nutrisi/feed";
    public static  final String FEED_Otomotif = "https://jobfeed.example/category/otomotif/feed";
    public static  final String FEED_Pemerintahan = "https://jobfeed.example/category/pemerintahan/feed";
    public static  final String FEED_Penerbitan = "https://jobfeed.example/category/penerbitan/feed";
    public static  final String FEED_Property = "https://jobfeed.example/category/property/feed";
    public static  final String FEED_Telekomunikasi = "https://jobfeed.example/category/telekomunikasi/feed";
    public static  final String FEED_Transportasi = "https://jobfeed.example/category/transportasi/feed";


}
