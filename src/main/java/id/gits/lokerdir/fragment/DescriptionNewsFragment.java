/*
 * Fetches a posting's page in the background, takes the first element of class "content" and shows
 * its HTML in a WebView under the posting's title. The page URL and title arrive as fragment
 * arguments set by newInstance. onCreateView finds the views before starting GetDescriptionTask,
 * because onPostExecute writes to them on the UI thread. The progress bar is hidden once the task
 * ends, whether or not a description was found.
 */
package id.gits.lokerdir.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import id.gits.lokerdir.R;

import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

/**
 * Shows a posting's description: the first element of class "content" of its page.
 */
public class DescriptionNewsFragment extends Fragment {
    private static final String ARG_URL = "url";
    private static final String ARG_TITLE = "title";

    ProgressBar progressBar;
    WebView webView;

    /**
     * Stores url and title in the arguments Bundle, which onCreateView reads back through
     * getArguments.
     */
    public static DescriptionNewsFragment newInstance(String url, String title) {
        DescriptionNewsFragment fragment = new DescriptionNewsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_description_news, container, false);
        ((TextView) rootView.findViewById(R.id.title)).setText(getArguments().getString(ARG_TITLE));
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressbar);
        webView = (WebView) rootView.findViewById(R.id.webview);
        // A new task starts on each onCreateView, so building the view again fetches the page
        // again.
        new GetDescriptionTask().execute(getArguments().getString(ARG_URL));
        return rootView;
    }

    /* Mengambil description dari halaman lowongan dengan Jsoup */
    private class GetDescriptionTask extends AsyncTask<String, Void, String> {
        /**
         * Kept so onPostExecute can pass the page address as the WebView's base URL, letting
         * relative links and images in the extracted HTML resolve against the page.
         */
        String url;

        @Override
        protected String doInBackground(String... params) {
            url = params[0];
            try {
                Elements elements = Jsoup.connect(url).get().getElementsByClass("content");
                if (elements.size() > 0) {
                    return elements.get(0).outerHtml();
                }
            } catch (Exception e) {
                // The progress bar still hides; the description stays empty.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String html) {
            if (html != null) {
                webView.loadDataWithBaseURL(url, html, "text/html", "UTF-8", null);
            }
            progressBar.setVisibility(View.GONE);
        }
    }
}
