/*
 * Handles a Suggestion from the fragment's binding: a SuggestedSearch makes the fragment navigate
 * to search with the suggestion's text, and every other kind is ignored.
 */
package app.discovery.popular2;

import app.discovery.mapper.Suggestion;
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FragmentEventHandler extends Lambda<Unit> implements Function1<Suggestion, Unit>  {

  public final DiscoveryPopularFragment $this$setupBindingBlock;

  public FragmentEventHandler(DiscoveryPopularFragment discoveryPopularFragment) {
    super(1);
    this.$this$setupBindingBlock = discoveryPopularFragment;
  }

  public final Unit invoke(Suggestion suggestion) {
    // A null suggestion fails this instanceof check, so it is ignored like other kinds.
    if (suggestion instanceof Suggestion.SuggestedSearch) {
      DiscoveryPopularFragment.navigateToSearch(this.$this$setupBindingBlock, ((Suggestion.SuggestedSearch) suggestion).text);
    }
    return Unit.INSTANCE;
  }
}
