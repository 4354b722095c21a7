/*
 * Binds the views of an inflated NewsFragment layout to the fragment's fields and routes clicks on
 * the retry button to onTryClick. inject must run before the fragment touches mRecylerView,
 * progressBar or btnTry, and reset clears all three fields again.
 */
package id.gits.lokerdir.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import id.gits.lokerdir.R;

public class NewsFragment$$ViewInjector<T extends NewsFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView looks up the view by id inside source, and the quoted text names the target
    // field in the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecylerView'");
    target.mRecylerView = finder.castView(view, R.id.recyclerview, "field 'mRecylerView'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressbar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.btn_try, "field 'btnTry' and method 'onTryClick'");
    target.btnTry = finder.castView(view, R.id.btn_try, "field 'btnTry'");
    // The debouncing listener forwards the click to target.onTryClick, so a rapid double tap does
    // not start two reloads.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onTryClick(p0);
        }
      });
  }

  /**
   * Dropping the references lets the views be released while the fragment itself lives on.
   */
  @Override public void reset(T target) {
    target.mRecylerView = null;
    target.progressBar = null;
    target.btnTry = null;
  }
}
