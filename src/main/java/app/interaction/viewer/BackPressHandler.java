package app.interaction.viewer;

import com.torvevo.show4me.interaction.client.viewer.MediaViewerFragment;
import kotlin.jvm.internal.Lambda;

public final class BackPressHandler extends Lambda implements ep.a_2 {
  public final MediaViewerFragment fragment;

  /**
   * For a guest (user id -2) the refresh is signalled and false returned: no applause; every
   * other user returns true.
   */
  @Override
  public Object f() {
    int sheetState = this.fragment.getViewModel().interactionRepository.getUserId();
    boolean result = false;
    if (sheetState == -2) {
      this.fragment.getViewModel().interactionRepository.localSource.commonStorage.signalRefresh();
    } else {
      result = true;
    }
    return result;
  }

  public BackPressHandler(MediaViewerFragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
