/*
 * Backs an Android activity with a managed .NET peer that handles its creation, resume and
 * context-menu callbacks. The static initializer registers four native entry points with the Mono
 * runtime before any instance exists. The constructor activates the peer for this exact class, and
 * every override forwards its arguments untouched to its native counterpart. refList holds Java
 * objects passed in by the runtime.
 */
package peldelix.proactivities;

import android.app.Activity;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class ComList extends Activity implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Registers the overridden methods with their managed handlers in the Mono runtime
    static {
        // Entries are separated by newlines, and each pairs a native method name and JNI signature
        // with a handler getter; "(Landroid/view/MenuItem;)Z" takes one MenuItem and returns a
        // boolean.
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onCreateContextMenu:(Landroid/view/ContextMenu;Landroid/view/View;Landroid/view/ContextMenu$ContextMenuInfo;)V:GetOnCreateContextMenu_Landroid_view_ContextMenu_Landroid_view_View_Landroid_view_ContextMenu_ContextMenuInfo_Handler\nn_onContextItemSelected:(Landroid/view/MenuItem;)Z:GetOnContextItemSelected_Landroid_view_MenuItem_Handler\nn_onResume:()V:GetOnResumeHandler\n";
        mono.android.Runtime.register("PeldeLix.ProActivities.ComList, PeldeLix, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                ComList.class, __md_methods);
    }

    public ComList() {
        // Subclasses activate their own managed peer
        if (getClass() == ComList.class) {
            TypeManager.Activate("PeldeLix.ProActivities.ComList, PeldeLix, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        n_onCreate(bundle);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo info) {
        n_onCreateContextMenu(menu, view, info);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        return n_onContextItemSelected(item);
    }

    @Override
    public void onResume() {
        n_onResume();
    }

    @Override
    public void monodroidAddReference(Object o) {
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(o);
    }

    @Override
    public void monodroidClearReferences() {
        // Empties the list but keeps the instance; if nothing was ever added, refList is still
        // null and the call does nothing.
        if (refList != null) {
            refList.clear();
        }
    }

    private native boolean n_onContextItemSelected(MenuItem item);

    private native void n_onCreate(Bundle bundle);

    private native void n_onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo info);

    private native void n_onResume();
}
