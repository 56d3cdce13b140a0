/*
 * Hosts an Android activity whose onCreate work is done by a managed .NET peer. Class
 * initialization binds the native n_onCreate, the constructor activates the peer, and onCreate
 * simply passes the Bundle across.
 */
package peldelix.proactivities;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class RestoreDb extends Activity implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Registers the overridden methods with their managed handlers in the Mono runtime
    static {
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("PeldeLix.ProActivities.RestoreDb, PeldeLix, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                RestoreDb.class, __md_methods);
    }

    public RestoreDb() {
        // Subclasses activate their own managed peer
        if (getClass() == RestoreDb.class) {
            // The empty signature and empty argument array pick the managed type's parameterless
            // constructor.
            TypeManager.Activate("PeldeLix.ProActivities.RestoreDb, PeldeLix, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // No super call happens on the Java side, so everything onCreate does is up to the managed
        // handler.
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
        // Clearing keeps the list instance; a null list just means nothing was ever added.
        if (refList != null) {
            refList.clear();
        }
    }

    private native void n_onCreate(Bundle bundle);
}
