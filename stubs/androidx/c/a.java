package androidx.c;

import android.content.Context;

/**
 * Stand-in for AndroidX MultiDex under its shrunk name. a(Context) stands for MultiDex.install,
 * which has nothing to install on the VMs that run this code: they load every dex file themselves.
 */
public class a {
    public static void a(Context context) {
    }
}
