/*
 * Starts DescriptionActivity with a posting's url and title extras. It checks that the toolbar
 * shows the title, the ad slot inflates as an AdView, the description loads into the WebView, and
 * the Up button finishes the activity.
 */
package id.gits.lokerdir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class DescriptionActivityTest {
    @Test
    public void showsPostingsDescriptionAndUpCloses() {
        Intent intent = new Intent()
                .putExtra("url", "https://jobfeed.example/job/104/")
                .putExtra("title", "Analis Kredit & Risiko");
        DescriptionActivity activity = Robolectric.buildActivity(DescriptionActivity.class, intent).setup().get();
        assertEquals("Analis Kredit & Risiko", activity.toolbar.getTitle());
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);

        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webview));
        // The progress bar hides only after the background fetch ends, so waiting for it lets the
        // WebView load happen before it is read.
        Waits.until(() -> activity.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        ShadowWebView.LoadDataWithBaseURL loaded = web.getLastLoadDataWithBaseURL();
        assertEquals("https://jobfeed.example/job/104/", loaded.baseUrl);
        assertTrue(loaded.data.contains("Analis kredit berpengalaman dua tahun"));

        // android.R.id.home is the toolbar's Up item, and clicking it is expected to finish the
        // activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
