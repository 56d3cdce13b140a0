/*
 * Hosts an Android activity whose creation, resume and context-menu logic sit in a managed .NET
 * peer. Loading the class registers four native entry points with the Mono runtime. Constructing
 * it activates the peer unless a subclass is being built. The four overrides do nothing but call
 * their native twins with the same arguments. refList keeps objects the runtime hands over so they
 * stay reachable from Java.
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

public class EmailList extends Activity implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Registers the overridden methods with their managed handlers in the Mono runtime
    static {
        // Each entry reads native name, JNI signature, handler getter and ends with a newline; the
        // "$" in "ContextMenu$ContextMenuInfo" is how JNI names the nested ContextMenuInfo type.
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onCreateContextMenu:(Landroid/view/ContextMenu;Landroid/view/View;Landroid/view/ContextMenu$ContextMenuInfo;)V:GetOnCreateContextMenu_Landroid_view_ContextMenu_Landroid_view_View_Landroid_view_ContextMenu_ContextMenuInfo_Handler\nn_onContextItemSelected:(Landroid/view/MenuItem;)Z:GetOnContextItemSelected_Landroid_view_MenuItem_Handler\nn_onResume:()V:GetOnResumeHandler\n";
        mono.android.Runtime.register("PeldeLix.ProActivities.EmailList, PeldeLix, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                EmailList.class, __md_methods);
    }

    public EmailList() {
        // Subclasses activate their own managed peer
        if (getClass() == EmailList.class) {
            TypeManager.Activate("PeldeLix.ProActivities.EmailList, PeldeLix, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        n_onCreate(bundle);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo info) {
        // The menu, the view it was opened on and its extra info pass through unchanged to the
        // managed handler.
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
        if (refList != null) {
            refList.clear();
        }
    }

    private native boolean n_onContextItemSelected(MenuItem item);

    private native void n_onCreate(Bundle bundle);

    private native void n_onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo info);

    private native void n_onResume();
}
