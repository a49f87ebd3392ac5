/*
 * Gives the current network type code, taking its context from the SDK manager's static
 * application field.
 */
package app.openscreen;

import com.talmelin.TalmeLinSDKManager;

import app.util.DeviceInfo;

public class NetworkUtils {

    /** The current network as a code (see DeviceInfo.getConnectionType); 0 before the SDK is initialised. */
    public static int getNetEnv() {
        if (TalmeLinSDKManager.application == null) {
            return 0;
        }
        return DeviceInfo.getConnectionType(TalmeLinSDKManager.application);
    }
}
