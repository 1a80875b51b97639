// Stand-in for com.ethanhua:skeleton (SkeletonScreen), not the library.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
