package id.gits.lokerdir;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import id.gits.lokerdir.fragment.NewsFragment;

/**
 * The launcher. The toolbar's spinner picks one of the feeds in Constant's order; position N shows
 * NewsFragment.newInstance("N", name). The spinner selects Home by itself at the start.
 */
public class MainActivity extends ActionBarActivity implements AdapterView.OnItemSelectedListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ((Spinner) findViewById(R.id.spinner)).setOnItemSelectedListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String name = (String) parent.getItemAtPosition(position);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, NewsFragment.newInstance(String.valueOf(position), name))
                .commit();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
