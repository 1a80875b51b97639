// Stand-in for ucrop 2.2.6's UCropFragmentCallback (the served ucrop 2.2.0 has none), not the library.
package com.yalantis.ucrop;

public interface UCropFragmentCallback {
    void loadingProgress(boolean showLoader);

    void onCropFinish(UCropFragment.UCropResult result);
}
