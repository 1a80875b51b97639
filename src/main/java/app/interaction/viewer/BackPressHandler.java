package app.interaction.viewer;

import com.torvevo.show4me.interaction.client.viewer.MediaViewerFragment;

public final class BackPressHandler extends fp.j_2 implements ep.a_2 {
  public final MediaViewerFragment fragment;

  /**
   * When sheetState is -2 the sheet is dismissed and false returned; every other state returns
   * true untouched.
   */
  @Override
  public Object f() {
    int sheetState = this.fragment.getViewModel().sheetState.getValue();
    boolean result = false;
    if (sheetState == -2) {
      this.fragment.getViewModel().sheetState.dismiss();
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
