/*
 * Reports whether the device's active network runs over Wi-Fi or cellular. Below API 23 it checks
 * NetworkInfo types, and from API 23 on it checks NetworkCapabilities transports. Every other
 * case, including a null context, a null service or no active network, returns false.
 */
package com.wellerio.core.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public class NetWorkUtils {
	
	/**
	 * 当前是否连接了 WiFi 或移动网络
	 * 
	 * @param context
	 * 
	 * @return boolean
	 */
	public static boolean isNetworkAvailable(Context context) {
		
		if (context != null) {
			ConnectivityManager connectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			
			if (connectivityManager!=null) {
				// getActiveNetwork is unavailable below API 23, so the legacy type of the active
				// NetworkInfo is checked instead.
				if (Build.VERSION.SDK_INT < 23) {
					NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
					if (networkInfo!=null) {
						if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
							return true;
						} else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
							return true;
						}
					}
				} else {
					Network network = connectivityManager.getActiveNetwork();
					if (network != null) {
						NetworkCapabilities networkCapabilities =
								connectivityManager.getNetworkCapabilities(network);
						if (networkCapabilities != null) {
							// Only Wi-Fi and cellular transports count; a network that has
							// neither, such as ethernet alone, falls through to false.
							if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
								return true;
							} else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}
}
