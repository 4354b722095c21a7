// Stand-in for the job site behind Constant's addresses (host jobfeed.example), for tests and tries
// on this machine. It keeps its postings in postings.txt beside this file, read again on each
// request, and serves over HTTPS on 127.0.0.1:443: /feed, every posting as RSS 2.0;
// /category/<slug>/feed, that category's postings (404 when it has none); /job/<id>/, a posting's
// page with its description inside an element of class "content"; /image.png, the page's image.
// Run from the project's folder: java stubs/jobsite/JobSite.java <PKCS12 key store, password changeit>
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class JobSite {
    static final Path DIR = Path.of("stubs", "jobsite");
    static final String SITE = "https://jobfeed.example";

    public static void main(String[] args) throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(args[0])) {
            keys.load(in, password);
        }
        KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        managers.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(managers.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", JobSite::handle);
        server.start();
    }

    /** A posting is a line of postings.txt: id, category slug, title, author, pubDate, description. */
    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String[] parts = path.split("/");
        String type = "text/html; charset=utf-8";
        byte[] body = null;
        StringBuilder items = new StringBuilder();
        for (String line : Files.readAllLines(DIR.resolve("postings.txt"), StandardCharsets.UTF_8)) {
            String[] posting = line.split("\t", -1);
            if (line.startsWith("#") || posting.length < 6) {
                continue;
            }
            String link = SITE + "/job/" + posting[0] + "/";
            if (path.equals("/feed") || path.equals("/category/" + posting[1] + "/feed")) {
                items.append("<item>");
                if (!posting[2].isEmpty()) {
                    items.append("<title>").append(escape(posting[2])).append("</title>");
                }
                items.append("<link>").append(link).append("</link><pubDate>").append(escape(posting[4]))
                        .append("</pubDate><dc:creator>").append(escape(posting[3])).append("</dc:creator></item>");
            } else if (link.equals(SITE + path)) {
                body = ("<html><head><title>" + escape(posting[2]) + "</title></head><body><div class=\"content\">"
                        + "<img src=\"" + SITE + "/image.png\">" + posting[5] + "</div></body></html>")
                        .getBytes(StandardCharsets.UTF_8);
            }
        }
        if (items.length() > 0) {
            type = "application/rss+xml; charset=utf-8";
            body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><rss version=\"2.0\""
                    + " xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><channel><title>Lowongan</title><link>"
                    + SITE + "</link>" + items + "</channel></rss>").getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("/image.png")) {
            type = "image/png";
            body = Files.readAllBytes(DIR.resolve("image.png"));
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
