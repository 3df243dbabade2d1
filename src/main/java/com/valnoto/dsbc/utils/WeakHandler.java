/*
 * Delivers main-looper messages to the receiver's handleMsg, fetching the receiver from the weak
 * reference anew for each message.
 */
package com.valnoto.dsbc.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread Handler that holds its receiver weakly, so a pending message does not keep a
 * finished activity alive. Messages that arrive after the receiver is collected are dropped.
 */
public class WeakHandler extends Handler {

    public interface IHandler {
        void handleMsg(Message msg);
    }

    private final WeakReference<IHandler> mHandler;

    public WeakHandler(IHandler handler) {
        super(Looper.getMainLooper());
        // The receiver needs a strong reference elsewhere, such as an activity that implements
        // IHandler; one held only here may be collected, and its messages are then dropped.
        mHandler = new WeakReference<>(handler);
    }

    @Override
    public void handleMessage(Message msg) {
        IHandler handler = mHandler.get();
        if (handler != null) {
            handler.handleMsg(msg);
        }
    }
}
