/*
 * Zero-argument function that asks the view model's popularDataMapper to insert top new tracks,
 * passing popularItems, searchTracks and userProfile.
 */
package app.discovery.popular2;

import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.discovery.mapper.DiscoveryItem;
import java.util.List;

public final class DataFetchAction extends Lambda<List<DiscoveryItem>> implements Function0<List<DiscoveryItem>>  {

  public final DiscoveryPopularViewModel this$0;

  public DataFetchAction(DiscoveryPopularViewModel discoveryPopularViewModel) {
    super(0);
      this.this$0 = discoveryPopularViewModel;
  }

  public final List<DiscoveryItem> invoke() {
    // Reads the three fields when called, not when constructed, so later changes to them show up
    // in the result.
    return this.this$0.popularDataMapper.insertTopNewTracks(this.this$0.popularItems, this.this$0.searchTracks, this.this$0.userProfile);
  }
}
