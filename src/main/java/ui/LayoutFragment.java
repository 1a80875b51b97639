package ui;

import app.ui.BaseFragment2;

/** A screen built from one layout, with the app's strings (BaseFragment2 under the name its screens use). */
public abstract class LayoutFragment extends BaseFragment2 {
    public LayoutFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
