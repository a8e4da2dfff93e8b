/*
 * Abstract base holding a group id, a title resource id and a helper component; each subclass
 * implements showSimple to present itself from a given Activity.
 */
package com.main;

import android.app.Activity;

import org.lasque.tusdk.modules.components.TuSdkHelperComponent;

public abstract class SimpleBase {
    /**
     * Public fields set by the constructor; componentHelper is never assigned here.
     */
    public int groupId;
    public int titleResId;
    public TuSdkHelperComponent componentHelper;

    public SimpleBase(int groupId, int titleResId) {
        this.groupId = groupId;
        this.titleResId = titleResId;
    }

    /** 显示范例 */
    public abstract void showSimple(Activity activity);
}
