// Stand-in for the MoPub SDK.
package com.mopub.common;

import android.content.Context;

public class MoPub {
    private static boolean sdkInitialized;
    public static boolean isSdkInitialized() { return sdkInitialized; }
    public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
        sdkInitialized = true;
        // Calls the listener at once here; MoPub's SDK finishes initializing asynchronously.
        listener.onInitializationFinished();
    }
}
