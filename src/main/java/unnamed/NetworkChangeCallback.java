package unnamed;

import android.net.ConnectivityManager;

/**
* 网络变化监听
*/
public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
}
