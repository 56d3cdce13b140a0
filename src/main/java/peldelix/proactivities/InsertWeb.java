/*
 * Runs an Android activity whose onCreate is delegated to a managed .NET peer. Loading the class
 * binds n_onCreate through the Mono runtime, construction activates the peer, and onCreate
 * forwards its Bundle with no Java-side work.
 */
package peldelix.proactivities;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class InsertWeb extends Activity implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Registers the overridden methods with their managed handlers in the Mono runtime
    static {
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
        // Runs once when the class initializes, before any instance exists, so n_onCreate is bound
        // before the constructor or onCreate runs.
        mono.android.Runtime.register("PeldeLix.ProActivities.InsertWeb, PeldeLix, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                InsertWeb.class, __md_methods);
    }

    public InsertWeb() {
        // Subclasses activate their own managed peer
        if (getClass() == InsertWeb.class) {
            TypeManager.Activate("PeldeLix.ProActivities.InsertWeb, PeldeLix, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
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
        // A null list means no reference was ever added, so there is nothing to clear.
        if (refList != null) {
            refList.clear();
        }
    }

    private native void n_onCreate(Bundle bundle);
}
