/*
 * Stand-in for the native side of the Mono for Android runtime, which no registry serves.
 * Runtime.register binds each n_* method of an activity to the handler that its getter names;
 * each handler does what the managed override's base.OnX() does: it calls the android.app.Activity
 * method that it forwards, non-virtually.
 */
#include <jni.h>
#include <stdarg.h>
#include <string.h>

static jmethodID activity_method(JNIEnv *env, jclass *activity, const char *name, const char *signature)
{
    *activity = (*env)->FindClass(env, "android/app/Activity");
    return *activity ? (*env)->GetMethodID(env, *activity, name, signature) : NULL;
}

static void call_base(JNIEnv *env, jobject self, const char *name, const char *signature, ...)
{
    jclass activity;
    jmethodID method = activity_method(env, &activity, name, signature);
    if (method) {
        va_list args;
        va_start(args, signature);
        (*env)->CallNonvirtualVoidMethodV(env, self, activity, method, args);
        va_end(args);
    }
}

static void on_create(JNIEnv *env, jobject self, jobject bundle)
{
    call_base(env, self, "onCreate", "(Landroid/os/Bundle;)V", bundle);
}

static void on_resume(JNIEnv *env, jobject self)
{
    call_base(env, self, "onResume", "()V");
}

static void on_attached_to_window(JNIEnv *env, jobject self)
{
    call_base(env, self, "onAttachedToWindow", "()V");
}

static void on_create_context_menu(JNIEnv *env, jobject self, jobject menu, jobject view, jobject info)
{
    call_base(env, self, "onCreateContextMenu",
              "(Landroid/view/ContextMenu;Landroid/view/View;Landroid/view/ContextMenu$ContextMenuInfo;)V",
              menu, view, info);
}

static jboolean on_context_item_selected(JNIEnv *env, jobject self, jobject item)
{
    jclass activity;
    jmethodID method = activity_method(env, &activity, "onContextItemSelected", "(Landroid/view/MenuItem;)Z");
    return method ? (*env)->CallNonvirtualBooleanMethod(env, self, activity, method, item) : JNI_FALSE;
}

/* Each getter with the JNI signature of the native method that its handler serves */
static const struct {
    const char *getter;
    const char *signature;
    void *handler;
} handlers[] = {
    {"GetOnCreate_Landroid_os_Bundle_Handler", "(Landroid/os/Bundle;)V", on_create},
    {"GetOnResumeHandler", "()V", on_resume},
    {"GetOnAttachedToWindowHandler", "()V", on_attached_to_window},
    {"GetOnCreateContextMenu_Landroid_view_ContextMenu_Landroid_view_View_Landroid_view_ContextMenu_ContextMenuInfo_Handler",
     "(Landroid/view/ContextMenu;Landroid/view/View;Landroid/view/ContextMenu$ContextMenuInfo;)V", on_create_context_menu},
    {"GetOnContextItemSelected_Landroid_view_MenuItem_Handler", "(Landroid/view/MenuItem;)Z", on_context_item_selected},
};

/* Binds the native method to the getter's handler; false where no handler has that getter and signature */
JNIEXPORT jboolean JNICALL Java_mono_android_Runtime_bind(JNIEnv *env, jclass runtime, jclass type, jstring name,
                                                          jstring signature, jstring getter)
{
    const char *method = (*env)->GetStringUTFChars(env, name, NULL);
    const char *sig = (*env)->GetStringUTFChars(env, signature, NULL);
    const char *handler = (*env)->GetStringUTFChars(env, getter, NULL);
    jboolean bound = JNI_FALSE;
    for (size_t i = 0; i < sizeof handlers / sizeof handlers[0]; i++) {
        if (strcmp(handlers[i].getter, handler) == 0 && strcmp(handlers[i].signature, sig) == 0) {
            JNINativeMethod native = {(char *) method, (char *) sig, handlers[i].handler};
            /* A native method missing from the class leaves NoSuchMethodError pending */
            bound = (*env)->RegisterNatives(env, type, &native, 1) == 0;
            break;
        }
    }
    (*env)->ReleaseStringUTFChars(env, getter, handler);
    (*env)->ReleaseStringUTFChars(env, signature, sig);
    (*env)->ReleaseStringUTFChars(env, name, method);
    return bound;
}
