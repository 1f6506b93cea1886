package lica.nagradna.igra.utils;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for the game's Play Games sign-in helper (no sign-in service): not signed in until
 * manualConnect() connects its client.
 */
public class GameHelper
{
    private final GoogleApiClient mClient = new GoogleApiClient();

    public void manualConnect()
    {
        mClient.connect();
    }

    public boolean isSignedIn()
    {
        return mClient.isConnected();
    }

    public GoogleApiClient getApiClient()
    {
        return mClient;
    }
}
