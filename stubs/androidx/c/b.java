package androidx.c;

import android.app.Application;

/**
 * Stand-in for AndroidX MultiDex's MultiDexApplication under its shrunk name: a plain
 * Application, since the VMs that run this code load every dex file themselves.
 */
public class b extends Application {
}
