// Stand-in for ucrop 2.2.6's UCropFragment (the served ucrop 2.2.0 has none), not the library.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.UCropView;

/**
 * The served ucrop crop view in a fragment. Its arguments are a UCrop request's extras (input and
 * output URIs, aspect ratio, options); the result goes to the parent fragment or the activity,
 * whichever is the UCropFragmentCallback.
 */
public class UCropFragment extends Fragment {

    /** Option key for the background colour of the crop view (UCrop.Options 2.2.0 has no setter for it). */
    public static final String EXTRA_UCROP_ROOT_VIEW_BACKGROUND_COLOR = "com.yalantis.ucrop.UcropRootViewBackgroundColor";

    private UCropFragmentCallback callback;
    private GestureCropImageView cropImageView;

    public static UCropFragment newInstance(Bundle uCrop) {
        UCropFragment fragment = new UCropFragment();
        fragment.setArguments(uCrop);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callback = (UCropFragmentCallback) (getParentFragment() instanceof UCropFragmentCallback ? getParentFragment() : context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        UCropView view = new UCropView(inflater.getContext(), null);
        if (args.containsKey(EXTRA_UCROP_ROOT_VIEW_BACKGROUND_COLOR)) {
            view.setBackgroundColor(args.getInt(EXTRA_UCROP_ROOT_VIEW_BACKGROUND_COLOR));
        }
        OverlayView overlay = view.getOverlayView();
        if (args.containsKey(UCrop.Options.EXTRA_DIMMED_LAYER_COLOR)) overlay.setDimmedColor(args.getInt(UCrop.Options.EXTRA_DIMMED_LAYER_COLOR));
        if (args.containsKey(UCrop.Options.EXTRA_CROP_FRAME_COLOR)) overlay.setCropFrameColor(args.getInt(UCrop.Options.EXTRA_CROP_FRAME_COLOR));
        if (args.containsKey(UCrop.Options.EXTRA_SHOW_CROP_GRID)) overlay.setShowCropGrid(args.getBoolean(UCrop.Options.EXTRA_SHOW_CROP_GRID));
        cropImageView = view.getCropImageView();
        float x = args.getFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float y = args.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        if (x > 0 && y > 0) cropImageView.setTargetAspectRatio(x / y);
        try {
            cropImageView.setImageUri((Uri) args.getParcelable(UCrop.EXTRA_INPUT_URI), (Uri) args.getParcelable(UCrop.EXTRA_OUTPUT_URI));
        } catch (Exception e) {
            callback.onCropFinish(error(e));
        }
        return view;
    }

    /** Crops the image as shown, saves it to the output URI and reports through onCropFinish. */
    public void cropAndSaveImage() {
        callback.loadingProgress(true);
        cropImageView.cropAndSaveImage(Bitmap.CompressFormat.JPEG, 90, new BitmapCropCallback() {
            @Override
            public void onBitmapCropped(Uri resultUri, int imageWidth, int imageHeight) {
                callback.onCropFinish(new UCropResult(Activity.RESULT_OK, new Intent()
                        .putExtra(UCrop.EXTRA_OUTPUT_URI, resultUri)
                        .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, imageWidth)
                        .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, imageHeight)));
                callback.loadingProgress(false);
            }

            @Override
            public void onCropFailure(Throwable t) {
                callback.onCropFinish(error(t));
            }
        });
    }

    private static UCropResult error(Throwable t) {
        return new UCropResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, t));
    }

    public static class UCropResult {
        public int mResultCode;
        public Intent mResultData;

        public UCropResult(int resultCode, Intent data) {
            mResultCode = resultCode;
            mResultData = data;
        }
    }
}
