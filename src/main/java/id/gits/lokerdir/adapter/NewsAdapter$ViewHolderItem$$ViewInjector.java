/*
 * Binds the row views of NewsAdapter.ViewHolderItem. Five of the views are required and make
 * inject fail when they are absent. img_description is optional, and reset nulls all six fields.
 */
package id.gits.lokerdir.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import id.gits.lokerdir.R;

// Generated code from Butter Knife. Do not modify!
public class NewsAdapter$ViewHolderItem$$ViewInjector<T extends id.gits.lokerdir.adapter.NewsAdapter.ViewHolderItem> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup stops inject with a message naming the field if that id is missing from
    // the row layout.
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.category, "field 'category'");
    target.category = finder.castView(view, R.id.category, "field 'category'");
    view = finder.findRequiredView(source, R.id.gov, "field 'gov'");
    target.gov = finder.castView(view, R.id.gov, "field 'gov'");
    view = finder.findRequiredView(source, R.id.authorDate, "field 'authorDate'");
    target.authorDate = finder.castView(view, R.id.authorDate, "field 'authorDate'");
    // This optional lookup passes no description, so a layout without img_description does not
    // make inject fail here.
    view = finder.findOptionalView(source, R.id.img_description, null);
    target.imgDescription = finder.castView(view, R.id.img_description, "field 'imgDescription'");
  }

  @Override public void reset(T target) {
    target.layout = null;
    target.title = null;
    target.category = null;
    target.gov = null;
    target.authorDate = null;
    target.imgDescription = null;
  }
}
