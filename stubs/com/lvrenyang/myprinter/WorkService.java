// Stand-in for the lvrenyang printer library's com.lvrenyang.myprinter.WorkService (the Bluetooth printer service).
package com.lvrenyang.myprinter;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * No Bluetooth is used. Creating the service creates the static {@link #workThread} (a stand-in
 * printer, see {@link WorkThread}) and tells every registered handler that the service is ready
 * (msg.what {@link #MSG_SERVICE_READY}); destroying it disconnects and clears the field.
 * The printer's results reach the app through the handlers added with {@link #addHandler}.
 */
public class WorkService extends Service {

    /** Posted once the service (and so {@link #workThread}) exists. */
    public static final int MSG_SERVICE_READY = 100;

    public static WorkThread workThread;

    private static final List<Handler> sHandlers = new ArrayList<>();

    public static void addHandler(Handler handler) {
        if (handler == null) {
            return;
        }
        synchronized (sHandlers) {
            if (!sHandlers.contains(handler)) {
                sHandlers.add(handler);
            }
        }
    }

    public static void delHandler(Handler handler) {
        synchronized (sHandlers) {
            sHandlers.remove(handler);
        }
    }

    /** Sends a message with the given what and arg1 to every registered handler. */
    static void notifyHandlers(int what, int arg1) {
        List<Handler> handlers;
        synchronized (sHandlers) {
            handlers = new ArrayList<>(sHandlers);
        }
        for (Handler h : handlers) {
            Message msg = h.obtainMessage(what, arg1, 0);
            h.sendMessage(msg);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (workThread == null) {
            workThread = new WorkThread(getApplicationContext());
        }
        notifyHandlers(MSG_SERVICE_READY, 0);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (workThread != null) {
            workThread.disconnectBt();
            workThread = null;
        }
        super.onDestroy();
    }
}
