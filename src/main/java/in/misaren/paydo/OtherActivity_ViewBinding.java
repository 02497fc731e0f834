/*
 * Binds OtherActivity's four Button fields by id from a view tree, and unbind nulls them again.
 */
package in.misaren.paydo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OtherActivity_ViewBinding implements Unbinder {
  private OtherActivity target;

  @UiThread
  public OtherActivity_ViewBinding(OtherActivity target) {
    // With no view passed in, it searches the window's decor view, which contains the whole layout
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherActivity_ViewBinding(OtherActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view is not a
    // Button.
    target.btn_pnr = Utils.findRequiredViewAsType(source, R.id.btn_pnr, "field 'btn_pnr'", Button.class);
    target.btn_pass = Utils.findRequiredViewAsType(source, R.id.btn_pass, "field 'btn_pass'", Button.class);
    target.btn_pan = Utils.findRequiredViewAsType(source, R.id.btn_pan, "field 'btn_pan'", Button.class);
    target.btn_uid = Utils.findRequiredViewAsType(source, R.id.btn_uid, "field 'btn_uid'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherActivity target = this.target;
    // Because the first call nulls target, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_pnr = null;
    target.btn_pass = null;
    target.btn_pan = null;
    target.btn_uid = null;
  }
}
