package ru.ralvitor.rttransport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * Both faces of the transport, with the work behind them that the public methods and the
 * lifecycle callbacks share.
 */
public abstract class AbstractRtTransport implements RtTransport, RtTransportExtension {
    public abstract boolean doInitialize(@NonNull Context context, @NonNull InitParameters initParameters);

    public abstract void doFinalize(@NonNull Context context);

    public abstract boolean doEnableNfcForegroundDispatch(@NonNull Activity activity);

    public abstract boolean doDisableNfcForegroundDispatch(@NonNull Activity activity);

    public abstract boolean doHandleNfcIntent(@NonNull Intent intent);
}
