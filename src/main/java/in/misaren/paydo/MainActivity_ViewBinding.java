/*
 * Binds MainActivity's six ImageButton fields by looking each id up in a view tree, and nulls them
 * again in unbind. The one-argument constructor searches the window's decor view, so it only finds
 * the buttons once the content view has been set. findRequiredViewAsType throws when a view is
 * missing or has another type, and its message names the field.
 */
package in.misaren.paydo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Assigns MainActivity's button fields from a view tree and clears them again in unbind.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards marks the binding as cleared.
   */
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.btn_land = Utils.findRequiredViewAsType(source, R.id.btn_land, "field 'btn_land'", ImageButton.class);
    target.btn_bus = Utils.findRequiredViewAsType(source, R.id.btn_bus, "field 'btn_bus'", ImageButton.class);
    target.btn_others = Utils.findRequiredViewAsType(source, R.id.btn_others, "field 'btn_others'", ImageButton.class);
    target.btn_review = Utils.findRequiredViewAsType(source, R.id.btn_review, "field 'btn_review'", ImageButton.class);
    target.btn_share = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btn_share'", ImageButton.class);
    target.btn_files = Utils.findRequiredViewAsType(source, R.id.btn_files, "field 'btn_files'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of silently doing nothing. The reference is dropped before
    // the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_land = null;
    target.btn_bus = null;
    target.btn_others = null;
    target.btn_review = null;
    target.btn_share = null;
    target.btn_files = null;
  }
}
