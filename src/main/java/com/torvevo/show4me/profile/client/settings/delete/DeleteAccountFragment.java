/*
 * Shows the delete-account screen: once the view exists, the toolbar is bound to the settings
 * string provider and the explanatory text is built with the support address formatted into it,
 * and that address is turned into a link. Tapping the link opens an app chooser for a plain-text
 * send intent addressed to support, whose subject comes from a settings string. The span only
 * reacts to taps because the text view's movement method is set to LinkMovementMethod before the
 * text is assigned.
 */
package com.torvevo.show4me.profile.client.settings.delete;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;
import app.profile2.FormatUtil;
import app.ui.BaseFragment2;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.ToolbarView;

import kotlin.text.StringsKt;

public final class DeleteAccountFragment extends BaseFragment2 {

    public DeleteAccountFragment() {
        super(R.layout.fragment_delete_account);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base class runs first, and the view lookups below go through getView().
        super.onViewCreated(view, savedInstanceState);

        ((ToolbarView) (getView() == null ? null : getView().findViewById(R.id.toolbarTv))).bindStringProvider(getSettings());

        // Opens an e-mail chooser addressed to support
        ClickableSpan supportLinkSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intrinsics.checkNotNullParameter(widget, "widget");
                DeleteAccountFragment fragment = DeleteAccountFragment.this;
                Intent email = new Intent(Intent.ACTION_SEND);
                email.setType("text/plain");
                // EXTRA_EMAIL expects a String array of recipients, here holding one address.
                email.putExtra(Intent.EXTRA_EMAIL, new String[] {"help@vendor.example"});
                // The subject reuses the localized delete-account label from the settings strings.
                email.putExtra(Intent.EXTRA_SUBJECT, fragment.getSettings().getStringValue(R.string.profile_delete_account));
                email.putExtra(Intent.EXTRA_TEXT, "");
                // The chooser lets the user pick which installed app sends the message; its title
                // is empty.
                fragment.startActivity(Intent.createChooser(email, ""));
            }
        };
        String text = getSettings().getStringValue(R.string.delete_account_text);
        // The returned string is the text that is searched for the address below, so the address
        // must appear in it for the link to be placed.
        String parentToLink = FormatUtil.formatAndLog(new Object[] {"help@vendor.example"}, 1, text, "java.lang.String.format(this, *args)");
        // The span starts at the first match of the address, ends 19 characters later, and uses
        // flag 33 (SPAN_EXCLUSIVE_EXCLUSIVE). If the address is absent, indexOf returns -1 and
        // setSpan throws.
        SpannableString spannableString = new SpannableString(parentToLink);
        // Make the support address (19 characters) clickable
        spannableString.setSpan( 
            supportLinkSpan,  
            StringsKt.indexOf(spannableString, "help@vendor.example", 0, false),  
            StringsKt.indexOf(spannableString, "help@vendor.example", 0, false) + 19, 33
        );
        ((AppCompatTextView) (getView() == null ? null : getView().findViewById(R.id.delete_account_text))).setMovementMethod(LinkMovementMethod.getInstance());
        ((AppCompatTextView) (getView() == null ? null : getView().findViewById(R.id.delete_account_text))).setText(spannableString);

    }
}
