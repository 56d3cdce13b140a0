/*
 * Runs an Android activity whose onCreate and onAttachedToWindow are handled by a managed .NET
 * peer. Class initialization registers both native entry points with the Mono runtime, the
 * constructor activates the peer, and each override forwards to its native counterpart.
 */
package peldelix.proactivities;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class Splash extends Activity implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Registers the overridden methods with their managed handlers in the Mono runtime
    static {
        // Two newline-terminated entries made of native name, JNI signature and handler getter;
        // "()V" marks n_onAttachedToWindow as taking nothing and returning void.
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onAttachedToWindow:()V:GetOnAttachedToWindowHandler\n";
        mono.android.Runtime.register("PeldeLix.ProActivities.Splash, PeldeLix, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                Splash.class, __md_methods);
    }

    public Splash() {
        // Subclasses activate their own managed peer
        if (getClass() == Splash.class) {
            TypeManager.Activate("PeldeLix.ProActivities.Splash, PeldeLix, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        n_onCreate(bundle);
    }

    @Override
    public void onAttachedToWindow() {
        // Android calls this once the activity's main window is attached to the window manager,
        // and the whole response comes from the managed handler.
        n_onAttachedToWindow();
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

    private native void n_onAttachedToWindow();

    private native void n_onCreate(Bundle bundle);
}
