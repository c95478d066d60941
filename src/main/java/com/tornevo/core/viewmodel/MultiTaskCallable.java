/*
 * Runs one of five unrelated jobs chosen by kind, casting receiver and argument to the types that
 * job expects. Kind 0 delegates to a CourseViewModel lambda. Kind 1 walks synchronizationTree
 * along the operation's path, makes sure a c0 node exists there, and passes it the operation
 * together with an assembled te.a_2. Kind 2 starts the app's own Firebase Messaging event service
 * and returns a status number, kind 3 stores two Remote Config settings in preferences, and any
 * other kind writes an entry to a private file. Kinds 2, 3 and the default lock a shared object
 * while changing it, and kind 1 may replace synchronizationTree.a.
 */
package com.tornevo.core.viewmodel;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Callable;

import oe.c0;
import oe.g0_2;

import pf.e0_2;
import pf.w_2;

import we.i_2;
import we.n_2;

public final class MultiTaskCallable implements Callable {
    /**
     * Values 0 to 3 pick the explicit cases; every other value, negatives included, reaches the
     * default file write.
     */
    public final int kind;
    /**
     * Cast in call() to the type the kind needs, so a mismatched receiver or argument fails with
     * ClassCastException only when call() runs, not at construction.
     */
    public final Object receiver;
    public final Object argument;

    public MultiTaskCallable(Object receiver, Object argument, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object call() throws IOException {
        int index = this.kind;
        n_2 filterVal = null;
        String targetPackage = null;
        switch (index) {
            case 0:
                return CourseViewModel._init_$lambda$35((CourseViewModel) this.receiver, (String) this.argument);
            case 1:
                g0_2 synchronizationTree = (g0_2) this.receiver;
                te.k_2 operation = (te.k_2) this.argument;
                Objects.requireNonNull(synchronizationTree);
                oe.j_2 path = operation.a;
                re.c_2 rootMutableTree = synchronizationTree.a;
                oe.j_2 relativePath = path;
                boolean cacheComplete = false;
                // Descends from the root one segment at a time and keeps the first non-null
                // c(relativePath) result it meets, so a result found closer to the root wins over
                // deeper ones.
                while (!rootMutableTree.isEmpty()) {
                    c0 cachedView = (c0) rootMutableTree.a;
                    if (cachedView != null) {
                        if (filterVal == null) {
                            filterVal = cachedView.c(relativePath);
                        }
                        cacheComplete = cacheComplete || cachedView.g();
                    }
                    // Once the path is used up, the descent key is b_2.c(""); before that the key
                    // is the next segment p(), and s() drops that segment from relativePath for
                    // the next round.
                    rootMutableTree = rootMutableTree.h(relativePath.isEmpty() ? we.b_2.c("") : relativePath.p());
                    relativePath = relativePath.s();
                }
                // When no node exists at the path, a new c0 built from synchronizationTree.g is
                // stored with k, which replaces synchronizationTree.a; an existing node is asked
                // with oe.j_2.d only if the walk found no result.
                c0 view = synchronizationTree.a.g(path);
                if (view == null) {
                    view = new c0(synchronizationTree.g);
                    synchronizationTree.a = synchronizationTree.a.k(path, view);
                } else if (filterVal == null) {
                    filterVal = view.c(oe.j_2.d);
                }
                // serverCached is true only when the walk or the node gave a result; otherwise the
                // default we.g_2.e is used and the flag stays false.
                boolean serverCached = filterVal != null;
                if (filterVal == null) {
                    filterVal = we.g_2.e;
                }
                we.h_2 node = operation.b.g;
                i_2 indexedNode = new i_2(filterVal, node);
                te.a_2 serverCache = new te.a_2(indexedNode, serverCached, false);
                return view.f(operation, synchronizationTree.b.b(path), serverCache).c.l();
            case 2:
                Context context = (Context) this.receiver;
                Intent intent = (Intent) this.argument;
                Object lock = pf.j_2.c;
                w_2 serviceStarter = w_2.a();
                Objects.requireNonNull(serviceStarter);
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Starting service");
                }
                // The original intent is offered to serviceStarter.d before the start; the service
                // itself is started with intent2, not intent.
                serviceStarter.d.offer(intent);
                // Limiting intent2 to this app's package means resolution and start only consider
                // the app's own MESSAGING_EVENT service.
                Intent intent2 = new Intent("com.google.firebase.MESSAGING_EVENT");
                intent2.setPackage(context.getPackageName());
                // The resolved class name is cached in serviceStarter.a under its lock, so
                // concurrent callers see one value; a failed resolution leaves it null, and the
                // next call tries again.
                synchronized (serviceStarter) {
                    if (serviceStarter.a == null) {
                        ResolveInfo resolveInfo = context.getPackageManager().resolveService(intent2, 0);
                        if (resolveInfo == null || resolveInfo.serviceInfo == null) {
                            Log.e("FirebaseMessaging", "Failed to resolve target intent service, skipping classname enforcement");
                        } else {
                            ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                            if (context.getPackageName().equals(serviceInfo.packageName) && serviceInfo.name != null) {
                                // A leading dot marks a name relative to the package, so package
                                // pkg with name .Svc becomes pkg.Svc.
                                if (serviceInfo.name.startsWith(".")) {
                                    serviceStarter.a = context.getPackageName() + serviceInfo.name;
                                } else {
                                    serviceStarter.a = serviceInfo.name;
                                }
                            } else {
                                Log.e("FirebaseMessaging", "Error resolving target intent service, skipping classname enforcement. Resolved service was: " + serviceInfo.packageName + "/" + serviceInfo.name);
                            }
                        }
                    }
                    targetPackage = serviceStarter.a;
                }
                // With no cached class name, the intent is limited only by package and not pinned
                // to a class.
                if (targetPackage != null) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Restricting intent to a specific service: " + targetPackage);
                    }
                    intent2.setClassName(context.getPackageName(), targetPackage);
                }
                try {
                    ComponentName componentName;
                    // Either path yields a ComponentName or null, and that value picks the status
                    // code below.
                    if (serviceStarter.c(context)) {
                        componentName = e0_2.c(context, intent2);
                    } else {
                        componentName = context.startService(intent2);
                        Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed");
                    }
                    // Status codes: -1 when a component started, 404 when none matched, 401 on
                    // SecurityException, and 402 on IllegalStateException, which Android throws
                    // for background service starts it does not allow.
                    if (componentName == null) {
                        Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                        return 404;
                    }
                    return -1;
                } catch (SecurityException e) {
                    Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e);
                    return 401;
                } catch (IllegalStateException e2) {
                    Log.e("FirebaseMessaging", "Failed to start service while in background: " + e2);
                    return 402;
                }
            case 3:
                tf.c_2 remoteConfig = (tf.c_2) this.receiver;
                tf.d_2 settings = (tf.d_2) this.argument;
                com.google.firebase.remoteconfig.internal.c_2 metadataClient = remoteConfig.g;
                // Both values are written under metadataClient.b with commit(), which stores them
                // synchronously before call() returns null.
                synchronized (metadataClient.b) {
                    metadataClient.a.edit().putLong("fetch_timeout_in_seconds", settings.a).putLong("minimum_fetch_interval_in_seconds", settings.b).commit();
                }
                return null;
            default:
                uf.b_2 owner = (uf.b_2) this.receiver;
                uf.c_2 entry = (uf.c_2) this.argument;
                uf.g_2 persistence = owner.b;
                synchronized (persistence) {
                    // Mode 0 is Context.MODE_PRIVATE, which replaces any existing content; the
                    // lock on persistence stops concurrent writes to the same file from
                    // interleaving.
                    FileOutputStream fileOutputStream = persistence.a.openFileOutput(persistence.b, 0);
                    // close() runs in finally, so a failed write still releases the stream, and
                    // the IOException then leaves call().
                    try {
                        fileOutputStream.write(entry.toString().getBytes("UTF-8"));
                    } finally {
                        fileOutputStream.close();
                    }
                }
                return null;
        }
    }
}
