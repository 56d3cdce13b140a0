/*
 * Runs an Android activity whose creation and resume logic live in a managed .NET peer. Loading
 * the class registers two native entry points with the Mono runtime, and the constructor activates
 * the peer. onCreate and onResume then each forward to their native counterpart.
 */
package peldelix.proactivities;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class SettingPage extends Activity implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Registers the overridden methods with their managed handlers in the Mono runtime
    static {
        // Two newline-terminated entries, each made of native name, JNI signature and handler
        // getter; "()V" on n_onResume means no arguments and a void result.
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onResume:()V:GetOnResumeHandler\n";
        mono.android.Runtime.register("PeldeLix.ProActivities.SettingPage, PeldeLix, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                SettingPage.class, __md_methods);
    }

    public SettingPage() {
        // Subclasses activate their own managed peer
        if (getClass() == SettingPage.class) {
            TypeManager.Activate("PeldeLix.ProActivities.SettingPage, PeldeLix, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        n_onCreate(bundle);
    }

    @Override
    public void onResume() {
        // Android calls this each time the activity resumes, so the managed handler runs on every
        // resume, not only after creation.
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

    private native void n_onCreate(Bundle bundle);

    private native void n_onResume();
}
