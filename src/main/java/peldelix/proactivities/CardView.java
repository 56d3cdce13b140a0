/*
 * Runs an Android activity whose onCreate work lives in a managed .NET peer. Loading the class
 * binds the native n_onCreate to its managed handler, the constructor activates that peer, and
 * onCreate passes the Bundle straight through.
 */
package peldelix.proactivities;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class CardView extends Activity implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Registers the overridden methods with their managed handlers in the Mono runtime
    static {
        // One newline-terminated entry made of native name, JNI signature and handler getter;
        // "(Landroid/os/Bundle;)V" is a single Bundle argument with a void result.
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("PeldeLix.ProActivities.CardView, PeldeLix, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                CardView.class, __md_methods);
    }

    public CardView() {
        // Subclasses activate their own managed peer
        if (getClass() == CardView.class) {
            TypeManager.Activate("PeldeLix.ProActivities.CardView, PeldeLix, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        n_onCreate(bundle);
    }

    @Override
    public void monodroidAddReference(Object o) {
        // Built on first use, so an activity that is never handed a reference holds no list.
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
