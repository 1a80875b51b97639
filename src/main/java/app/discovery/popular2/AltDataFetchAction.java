/*
 * Zero-argument function that asks the view model's popularDataMapper to insert top tracks,
 * passing popularItems, popularTracks and userProfile.
 */
package app.discovery.popular2;

import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.discovery.mapper.DiscoveryItem;
import java.util.List;

public final class AltDataFetchAction extends Lambda<List<DiscoveryItem>> implements Function0<List<DiscoveryItem>>  {

  public final DiscoveryPopularViewModel this$0;

  public AltDataFetchAction(DiscoveryPopularViewModel discoveryPopularViewModel) {
    super(0);
      this.this$0 = discoveryPopularViewModel;
  }

  public final List<DiscoveryItem> invoke() {
    // The fields are read at each call, so the list reflects the view model's state at that
    // moment.
    return this.this$0.popularDataMapper.insertTopTracks(this.this$0.popularItems, this.this$0.popularTracks, this.this$0.userProfile);
  }
}
