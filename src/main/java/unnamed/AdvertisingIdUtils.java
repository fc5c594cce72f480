/*
 * Reads the advertising ID and limit-ad-tracking flag by binding to a Play services identifier
 * service and making raw Binder transactions. fetchAdvertisingInfo binds with an
 * AdvertisingServiceConnection and blocks until the connection callback hands over the binder. It
 * then wraps the binder in AdvertisingIdProxy, asks for the limit flag and, only when tracking is
 * not limited, for the ID, and always unbinds after a successful bind. getAdvertisingId turns a
 * limited flag or any failure into null.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 获取google 广告id
 */
public final class AdvertisingIdUtils {

    /**
     * 返回广告ID, 限制广告跟踪或获取失败时返回null
     */
    public static String getAdvertisingId(Context context) {
        String advertisingId = null;
        // Any Throwable, including what fetchAdvertisingInfo rethrows, is swallowed, so callers
        // only ever see an ID or null.
        try {
            AdvertisingIdInfo advertisingIdInfo = fetchAdvertisingInfo(context);
            if (advertisingIdInfo != null) {
                // A limited result carries an empty ID, which is never returned; callers get null
                // instead.
                if (!advertisingIdInfo.isLimitAdTrackingEnabled()) {
                    advertisingId = AdvertisingIdInfo.getId(advertisingIdInfo);
                }
            }
        } catch (Throwable t) { }
        return advertisingId;
    }

    public static AdvertisingIdInfo fetchAdvertisingInfo(Context context) throws Exception {
        AdvertisingIdInfo result = null;
        // 不能在主线程执行, 主线程上直接返回null
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return result;
        }

        // getPackageInfo throws NameNotFoundException when this package is absent, which ends the
        // call before any bind is attempted.
        context.getPackageManager().getPackageInfo("com.android.vending", 0);

        AdvertisingServiceConnection connection = new AdvertisingServiceConnection();
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        boolean isConnectionSuccessful = false;
        try {
            // When bindService returns false nothing is bound, so the flag keeps the finally block
            // from unbinding.
            isConnectionSuccessful = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            if (!isConnectionSuccessful) {
                throw new IOException("Google Play connection failed");
            }

            AdvertisingIdProxy binder = new AdvertisingIdProxy(connection.takeBinder());

            boolean limitAdTrackingEnabled = binder.isLimitAdTrackingEnabled();
            String advertisingId = limitAdTrackingEnabled ? "" : binder.getId();

            result = new AdvertisingIdInfo(advertisingId, limitAdTrackingEnabled);
        } catch (Exception exception) {
            throw exception;
        } finally {
            if (isConnectionSuccessful)
                context.unbindService(connection);
        }
        return result;
    }

    public static final class AdvertisingIdInfo {
        public final String id;

        public final boolean limitAdTracking;

        public AdvertisingIdInfo(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTracking = limitAdTrackingEnabled;
        }

        public static String getId(AdvertisingIdInfo info) { return info.id; }

        public final boolean isLimitAdTrackingEnabled() { return this.limitAdTracking; }
    }

    public static final class AdvertisingServiceConnection implements ServiceConnection {
        public boolean connected = false;
        /**
         * Capacity one: a single binder is expected, and put would block the callback if a second
         * arrived before the first was taken.
         */
        public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);

        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            try {
                binderQueue.put(service);
            } catch (InterruptedException error) { }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) { }

        public final IBinder takeBinder() throws InterruptedException {
            // The connection is single-use; a second takeBinder call throws IllegalStateException.
            if (connected) throw new IllegalStateException();
            connected = true;
            return binderQueue.take();
        }
    }

    public static final class AdvertisingIdProxy implements IInterface {
        public IBinder remote;

        public AdvertisingIdProxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public final IBinder asBinder() {
            return this.remote;
        }

        public final String getId() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            String id;
            try {
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                this.remote.transact(1, data, reply, 0);

                // readException rethrows any exception the remote method wrote into the reply
                // before the result is read.
                reply.readException();
                id = reply.readString();
            } finally {
                // Both parcels return to the pool on every path, including when transact throws.
                reply.recycle();
                data.recycle();
            }

            return id;
        }

        public final boolean isLimitAdTrackingEnabled() throws RemoteException{
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            boolean limitAdTracking;
            try {
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                data.writeInt(1);
                this.remote.transact(2, data, reply, 0);

                reply.readException();
                // Any non-zero int in the reply counts as true.
                limitAdTracking = 0 != reply.readInt();
            } finally {
                reply.recycle();
                data.recycle();
            }

            return limitAdTracking;
        }
    }
}
