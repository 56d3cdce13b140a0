/*
 * Runs an Android activity whose creation, resume and context-menu handling live in a managed .NET
 * peer. Class initialization registers four native entry points with the Mono runtime, and the
 * constructor activates the peer. Each Android override then hands its arguments unchanged to the
 * matching native method and adds no Java-side logic. refList keeps the Java objects that the
 * runtime asks the activity to hold.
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

public class CardsList extends Activity implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Registers the overridden methods with their managed handlers in the Mono runtime
    static {
        // Four newline-terminated entries, each made of native name, JNI signature and handler
        // getter, and each must match a native method declared below. The trailing "Z" on
        // n_onContextItemSelected marks its boolean result, while the rest end in "V" for void.
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onCreateContextMenu:(Landroid/view/ContextMenu;Landroid/view/View;Landroid/view/ContextMenu$ContextMenuInfo;)V:GetOnCreateContextMenu_Landroid_view_ContextMenu_Landroid_view_View_Landroid_view_ContextMenu_ContextMenuInfo_Handler\nn_onContextItemSelected:(Landroid/view/MenuItem;)Z:GetOnContextItemSelected_Landroid_view_MenuItem_Handler\nn_onResume:()V:GetOnResumeHandler\n";
        mono.android.Runtime.register("PeldeLix.ProActivities.CardsList, PeldeLix, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                CardsList.class, __md_methods);
    }

    public CardsList() {
        // Subclasses activate their own managed peer
        if (getClass() == CardsList.class) {
            TypeManager.Activate("PeldeLix.ProActivities.CardsList, PeldeLix, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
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
        // The managed handler's boolean goes back to Android unchanged, telling it whether the
        // selection was handled.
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
