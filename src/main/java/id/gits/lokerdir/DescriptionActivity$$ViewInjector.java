/*
 * Binds the toolbar of a DescriptionActivity. inject looks up R.id.toolbar in the source and
 * stores it in the target's toolbar field, failing if the view is absent. reset clears that field.
 */
package id.gits.lokerdir;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class DescriptionActivity$$ViewInjector<T extends id.gits.lokerdir.DescriptionActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override public void reset(T target) {
    target.toolbar = null;
  }
}
