/*
 * Shows one news article. It reads url and title from the launching intent and puts the title on
 * the toolbar. It hosts a DescriptionNewsFragment built from both values in R.id.container, and it
 * loads a banner ad.
 */
package id.gits.lokerdir;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import id.gits.lokerdir.fragment.DescriptionNewsFragment;

public class DescriptionActivity extends ActionBarActivity {
    @InjectView(R.id.toolbar) Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_description);
        // This must follow setContentView so the toolbar view exists, and it must come before
        // setSupportActionBar, which reads the injected field.
        ButterKnife.inject(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        setTitle(intent.getStringExtra("title"));

        Fragment frag = DescriptionNewsFragment.newInstance(intent.getStringExtra("url"), intent.getStringExtra("title"));
        // On recreation the fragment manager restores the earlier fragment, so the new one is only
        // added on first creation. frag is still built in that case but not used.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, frag)
                    .commit();
        }

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle your other action bar items...
        boolean result = true;
        // The home id belongs to the up arrow enabled in onCreate; tapping it closes this screen
        // and returns to the list.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

}
