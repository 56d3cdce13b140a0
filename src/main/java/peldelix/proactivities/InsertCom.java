/*
 * Backs an Android activity with a managed .NET peer that performs its onCreate. The static block
 * binds the native method to its managed handler, the constructor activates the peer, and onCreate
 * only forwards the Bundle.
 */
package peldelix.proactivities;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class InsertCom extends Activity implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Registers the overridden methods with their managed handlers in the Mono runtime
    static {
        // A single entry: the native name, then the JNI signature "(Landroid/os/Bundle;)V" for one
        // Bundle argument and a void result, then the handler getter, ended by a newline.
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("PeldeLix.ProActivities.InsertCom, PeldeLix, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                InsertCom.class, __md_methods);
    }

    public InsertCom() {
        // Subclasses activate their own managed peer
        if (getClass() == InsertCom.class) {
            TypeManager.Activate("PeldeLix.ProActivities.InsertCom, PeldeLix, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        n_onCreate(bundle);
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

    /**
     * Implemented on the managed side; the name and signature must match the registered entry.
     */
    private native void n_onCreate(Bundle bundle);
}
