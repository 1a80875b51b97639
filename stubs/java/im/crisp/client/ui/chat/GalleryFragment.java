// Stand-in for the chat SDK's gallery (im.crisp.client.ui.chat, not served): one picture of the chat, shown full size.
package im.crisp.client.ui.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import im.crisp.client.internal.data.model.GalleryItem;

public final class GalleryFragment extends Fragment {
    private static final String URL = "url";

    public static GalleryFragment newInstance(GalleryItem item) {
        GalleryFragment fragment = new GalleryFragment();
        Bundle args = new Bundle();
        args.putString(URL, item.getUrl());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView image = new ImageView(requireContext());
        // The picture is loaded from the stored url alone; nothing else of the GalleryItem is
        // kept.
        Glide.with(this).load(requireArguments().getString(URL)).into(image);
        return image;
    }
}
