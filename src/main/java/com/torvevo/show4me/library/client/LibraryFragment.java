/*
 * Sets up the library screen from the fragment_library layout. After the base setup in
 * onViewCreated, four text rows get their labels from getSettings().getStringValue and their click
 * handlers. The valnenix, tracks and albums rows get LibraryClickListener with 0, 1 and 2. The
 * favorite tracks row gets the shared AlbumActionListener.OPEN_LIBRARY.
 */
package com.torvevo.show4me.library.client;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.albumdetails.AlbumActionListener;
import app.library.LibraryClickListener;
import app.ui.BaseFragment2;

import com.torvevo.show4me.R;

import kotlin.jvm.internal.Intrinsics;

public final class LibraryFragment extends BaseFragment2 {
    public static final int defaultValue = 0;

    public LibraryFragment() {
        super(R.layout.fragment_library);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, bundle);
        // Each row is looked up again through getView(). If the view or the id were missing, the
        // cast result would be null and the following setText or setOnClickListener would throw
        // NullPointerException.
        View view1 = this.getView();
        ((AppCompatTextView) (view1 == null ? null : view1.findViewById(R.id.libraryTitleTv))).setText(this.getSettings().getStringValue(R.string.main_menu_library));
        View view2 = this.getView();
        ((AppCompatTextView) (view2 == null ? null : view2.findViewById(R.id.libraryValnenixTv))).setText(this.getSettings().getStringValue(R.string.library_valnenix));
        // The integer passed to LibraryClickListener is what tells apart the rows sharing that
        // class; the label and the listener are set on the same view.
        View view3 = this.getView();
        ((AppCompatTextView) (view3 == null ? null : view3.findViewById(R.id.libraryValnenixTv))).setOnClickListener(new LibraryClickListener(this, 0));
        View view4 = this.getView();
        ((AppCompatTextView) (view4 == null ? null : view4.findViewById(R.id.libraryTracksTv))).setText(this.getSettings().getStringValue(R.string.library_tracks));
        View view5 = this.getView();
        ((AppCompatTextView) (view5 == null ? null : view5.findViewById(R.id.libraryTracksTv))).setOnClickListener(new LibraryClickListener(this, 1));
        View view6 = this.getView();
        ((AppCompatTextView) (view6 == null ? null : view6.findViewById(R.id.libraryAlbumsTv))).setText(this.getSettings().getStringValue(R.string.library_albums));
        View view7 = this.getView();
        ((AppCompatTextView) (view7 == null ? null : view7.findViewById(R.id.libraryAlbumsTv))).setOnClickListener(new LibraryClickListener(this, 2));
        View view8 = this.getView();
        ((AppCompatTextView) (view8 == null ? null : view8.findViewById(R.id.library_favorite_tracks))).setText(this.getSettings().getStringValue(R.string.library_favorite_tracks));
        View view9 = this.getView();
        ((AppCompatTextView) (view9 == null ? null : view9.findViewById(R.id.library_favorite_tracks))).setOnClickListener(AlbumActionListener.OPEN_LIBRARY);
    }
}
