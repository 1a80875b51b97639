/*
 * Supplies Koin with a NetworkMonitor: it gets the Android context from the scope, looks up the
 * ConnectivityManager and picks the monitor class by the device's API level. The companion holds
 * one shared factory object.
 */
package app.di4

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import kotlin.jvm.internal.Lambda
import network.BroadcastMonitor
import network.CapabilitiesMonitor
import network.NetworkMonitor
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

class NetworkMonitorFactory : Lambda<NetworkMonitor>(2), Function2<Scope, org.koin.core.parameter.DefinitionParameters, NetworkMonitor> {
  override fun invoke(
      scope: Scope,
      params: org.koin.core.parameter.DefinitionParameters
  ): NetworkMonitor = let {
    val context = scope.androidContext()
    val initialValue = NetworkMonitor.INITIAL_VALUE
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // API 24 (N) and above get a CapabilitiesMonitor; older devices get a BroadcastMonitor, which
    // also takes the context.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) CapabilitiesMonitor(connectivityManager)
    else BroadcastMonitor(context, connectivityManager)
  }

  companion object {
    val instance = NetworkMonitorFactory()
  }
}
