package com.torvevo.show4me.common.client.pdf;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.ToolbarView;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;

import app.pdf.PdfViewerCallbacks;
import app.pdf.PdfViewerDialogFragmentArgs;
import app.ui.SlideRightDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Shows the PDF at the pdfLink argument: the view model downloads it as "pdfName.pdf", the viewer shows its pages and
 * the toolbar's menu offers to keep it in the downloads.
 */
public final class PdfViewerDialogFragment extends SlideRightDialog {

    public PdfViewerViewModel viewModel;

    /** Created on first use with the link and the name of the navigation arguments. */
    public final PdfViewerViewModel getViewModel() {
        if (viewModel == null) {
            final PdfViewerDialogFragmentArgs args = PdfViewerDialogFragmentArgs.fromBundle(requireArguments());
            Function0<DefinitionParameters> parameters = () -> DefinitionParametersKt.parametersOf(args.pdfLink, args.pdfName);
            viewModel = (PdfViewerViewModel) LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(PdfViewerViewModel.class), null, parameters);
        }
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pdf_viewer, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ToolbarView toolbar = view.findViewById(R.id.pdfToolbar);
        toolbar.bindStringProvider(getStringProvider());
        toolbar.setTitleText(getViewModel().pdfName);
        // The menu (download) shows once the file is there.
        toolbar.setMenuVisibility(false);
        toolbar.setTag(R.id.nav_controller_view_tag, NavHostFragment.findNavController(this));

        getViewModel().loading.observe(getViewLifecycleOwner(), new PdfViewerCallbacks(this, 0));
        getViewModel().errorMessage.observe(getViewLifecycleOwner(), new PdfViewerCallbacks(this, 1));
        getViewModel().pdfFile.observe(getViewLifecycleOwner(), new PdfViewerCallbacks(this, 2));
        if (getViewModel().pdfFile.getValue() == null) {
            getViewModel().getPdfFile();
        }
    }
}
