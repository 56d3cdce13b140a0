/*
 * Hosts an Android activity whose onCreate runs in a managed .NET peer. Class initialization
 * registers the native entry point, the constructor activates the peer for this exact class, and
 * onCreate passes the Bundle through unchanged.
 */
package peldelix.proactivities;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class InsertEmail extends Activity implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Registers the overridden methods with their managed handlers in the Mono runtime
    static {
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("PeldeLix.ProActivities.InsertEmail, PeldeLix, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                InsertEmail.class, __md_methods);
    }

    public InsertEmail() {
        // Subclasses activate their own managed peer
        if (getClass() == InsertEmail.class) {
            // An empty signature with an empty argument array asks the runtime for the managed
            // type's parameterless constructor.
            TypeManager.Activate("PeldeLix.ProActivities.InsertEmail, PeldeLix, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        n_onCreate(bundle);
    }

    @Override
    public void monodroidAddReference(Object o) {
        // The list appears on the first call; later calls append, and adding the same object twice
        // stores it twice.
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

    private native void n_onCreate(Bundle bundle);
}
