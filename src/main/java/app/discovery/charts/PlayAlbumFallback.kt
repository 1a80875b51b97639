/*
 * Album playback fallback that simply reloads the charts through loadCharts.
 */
package app.discovery.charts

import com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel

internal suspend fun DiscoveryDetailsChartsViewModel.playAlbumFallback() {
    loadCharts()
}
