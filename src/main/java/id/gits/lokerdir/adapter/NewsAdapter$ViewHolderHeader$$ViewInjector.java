/*
 * Binds the four header views of NewsAdapter.ViewHolderHeader. inject finds each required view by
 * id in the source and stores it in the matching field, and reset sets all four fields back to
 * null.
 */
package id.gits.lokerdir.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import id.gits.lokerdir.R;

// Generated code from Butter Knife. Do not modify!
public class NewsAdapter$ViewHolderHeader$$ViewInjector<T extends id.gits.lokerdir.adapter.NewsAdapter.ViewHolderHeader> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_home, "field 'imgHeader'");
    target.imgHeader = finder.castView(view, R.id.img_home, "field 'imgHeader'");
    view = finder.findRequiredView(source, R.id.categoryHeader, "field 'categoryHeader'");
    target.categoryHeader = finder.castView(view, R.id.categoryHeader, "field 'categoryHeader'");
    view = finder.findRequiredView(source, R.id.titleHeader, "field 'titleHeader'");
    target.titleHeader = finder.castView(view, R.id.titleHeader, "field 'titleHeader'");
    // The id authorDateHeader fills the field named authorHeader; the message string names the
    // field, not the id.
    view = finder.findRequiredView(source, R.id.authorDateHeader, "field 'authorHeader'");
    target.authorHeader = finder.castView(view, R.id.authorDateHeader, "field 'authorHeader'");
  }

  /**
   * This returns every field to the state it had before inject ran.
   */
  @Override public void reset(T target) {
    target.imgHeader = null;
    target.categoryHeader = null;
    target.titleHeader = null;
    target.authorHeader = null;
  }
}
