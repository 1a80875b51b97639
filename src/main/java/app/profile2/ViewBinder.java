package app.profile2;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Collections;
import java.util.List;

import alralio.albums.AlraLioCfAlbumsFragment;
import app.alralio.concerts.AlraLioConcertsFragment;
import app.concert2.AlbumListModel;
import app.pledges.ui.ProModel;
import app.pledges.ui.ProfileProHomeModel;
import app.profile.CFConcertAdapter;
import app.ui2.ViewUtils;
import profile.AboutViewHolder;

import com.torvevo.show4me.R;
import com.torvevo.show4me.crowdfunding.client.album.list.WelvaVoAlbumView;
import com.torvevo.show4me.common.client.media.CameraFragment;
import com.torvevo.show4me.music.client.album.contenttype.ContentAlbumForSaleView;
import playlist.AlbumForSaleListModel;
import com.torvevo.show4me.profile.client.pro.ProAboutFragment;
import com.torvevo.show4me.profile.client.pro.concerts.ProConcertsFragment;

/**
 * One observer class for several screens; kind picks the screen: 0 the club's concert campaigns,
 * 1 the club's crowdfunded albums, 2 a pro's concerts, 3 a pro's about page, 4 a crowdfunding album cell, 5 the camera's capture,
 * 6 an album-for-sale card.
 */
public final class ViewBinder implements Observer {
    public final int kind;
    public final Object target;

    public ViewBinder(AlraLioConcertsFragment fragment) {
        this.kind = 0;
        this.target = fragment;
    }

    public ViewBinder(AlraLioCfAlbumsFragment fragment) {
        this.kind = 1;
        this.target = fragment;
    }

    public ViewBinder(ProConcertsFragment fragment) {
        this.kind = 2;
        this.target = fragment;
    }

    public ViewBinder(ProAboutFragment fragment) {
        this.kind = 3;
        this.target = fragment;
    }

    public ViewBinder(WelvaVoAlbumView view) {
        this.kind = 4;
        this.target = view;
    }

    public ViewBinder(CameraFragment fragment) {
        this.kind = 5;
        this.target = fragment;
    }

    public ViewBinder(ContentAlbumForSaleView view) {
        this.kind = 6;
        this.target = view;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                // A failed page emits null: the skeleton goes, the rows loaded so far stay.
                AlraLioConcertsFragment fragment = (AlraLioConcertsFragment) target;
                if (fragment.skeleton != null) {
                    fragment.skeleton.hide();
                }
                if (value != null) {
                    fragment.getAdapter().submitList((List) value);
                }
                showEmpty(fragment.getView(), fragment.getAdapter().getItemCount() == 0);
                break;
            }
            case 1: {
                AlraLioCfAlbumsFragment fragment = (AlraLioCfAlbumsFragment) target;
                if (fragment.skeleton != null) {
                    fragment.skeleton.hide();
                }
                if (value != null) {
                    fragment.getAlbumsAdapter().submitList((List) value);
                }
                showEmpty(fragment.getView(), fragment.getAlbumsAdapter().getItemCount() == 0);
                break;
            }
            case 2: {
                ProConcertsFragment fragment = (ProConcertsFragment) target;
                if (fragment.skeletonScreen != null) {
                    fragment.skeletonScreen.hide();
                }
                ((CFConcertAdapter) fragment.adapter.getValue()).submitList((List) value);
                break;
            }
            case 4:
                ((WelvaVoAlbumView) target).bindAlbum((AlbumListModel) value);
                break;
            case 6:
                ((ContentAlbumForSaleView) target).bindAlbum((AlbumForSaleListModel) value);
                break;
            case 5: {
                // Once the capture is saved (false), it goes to the shared selection and the camera closes.
                CameraFragment fragment = (CameraFragment) target;
                if (Boolean.FALSE.equals(value) && fragment.cameraOptions != null && fragment.getView() != null) {
                    fragment.getMediaViewModel().update(Collections.singletonList(fragment.cameraOptions), false);
                    NavHostFragment.findNavController(fragment).navigateUp();
                }
                break;
            }
            default: {
                // The home's about section in full: the same holder, without its "see all" link.
                ProAboutFragment fragment = (ProAboutFragment) target;
                if (value == null || fragment.getView() == null) {
                    return;
                }
                for (ProModel model : ((ProfileProHomeModel) value).containers) {
                    if (model instanceof ProModel.ProAboutModel) {
                        new AboutViewHolder(fragment.requireView(), NavHostFragment.findNavController(fragment), fragment.getSettings()).bind(model);
                    }
                }
                ViewUtils.setVisible(fragment.requireView().findViewById(R.id.view_see_all_text), false);
                break;
            }
        }
    }

    private static void showEmpty(View root, boolean empty) {
        if (root != null) {
            ViewUtils.setVisible(root.findViewById(R.id.emptyTextTv), empty);
        }
    }
}
