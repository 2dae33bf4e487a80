/*
 * Looks up the activity's ListView by id when constructed, and clears it in unbind under
 * ButterKnife's Unbinder contract. The one-argument constructor searches the window's decor view,
 * so it must run after the content view is set; otherwise the required lookup fails and throws.
 */
package com.welvozo.dq.citypicker;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvozo.dq.R;

/**
 * Binds CityPickerActivity's views by id; unbind() clears them once.
 */
public class CityPickerActivity_ViewBinding implements Unbinder {
  private CityPickerActivity target;

  public CityPickerActivity_ViewBinding(CityPickerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CityPickerActivity_ViewBinding(CityPickerActivity target, View source) {
    this.target = target;

    target.lvCity = Utils.findRequiredViewAsType(source, R.id.lv_city, "field 'lvCity'", ListView.class);
  }

  @Override
  public void unbind() {
    CityPickerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field means a second unbind hits the check above and throws
    // instead of clearing twice.
    this.target = null;

    target.lvCity = null;
  }
}
