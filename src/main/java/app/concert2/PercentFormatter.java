/*
 * Formats a value as a percentage of a total, with two decimals and a dot separator, and wraps it
 * in localized funded or cPoint text. Both methods share the DecimalFormat created in the
 * constructor. A zero total short-circuits to the funded text built from the formatted total.
 */
package app.concert2;

import kotlin.jvm.internal.Intrinsics;

import app.profile2.FormatUtil;

import app.strings.StringProvider;

import com.torvevo.show4me.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import ui.strings.LocalizedStrings;

import org.jetbrains.annotations.NotNull;

public final class PercentFormatter {
	public final LocalizedStrings stringProvider;
	public final DecimalFormat decimalFormatter;

	@NotNull
	public final String portionText(double portion, double total) {
		String text;
		// A zero total is formatted itself, giving funded text with "0.00" instead of dividing by
		// zero.
		if (total != 0.0 ? false : true) {
			text = this.stringProvider.getFundedText(this.decimalFormatter.format(total));
		} else {
			StringProvider stringprovider = this.stringProvider;
			DecimalFormat decimalformat = this.decimalFormatter;
			double ratio = portion / total;
			double hundred = 100;
			// Portion 150 of total 600 gives 0.25 * 100, formatted as "25.00".
			double percentValue = ratio * hundred;
			String percent = decimalformat.format(percentValue);
			Intrinsics.checkNotNullExpressionValue(percent, "decimalFormatter.format((portion / total) * 100)");
			text = stringprovider.getFundedText(percent);
		}

		return text;
	}

	@NotNull
	public final String cPointText(double cPoint, double total) {
		String text;
		Object[] args;
		// A zero total falls back to the funded text, not to the cPoint template.
		if (total != 0.0 ? false : true) {
			text = this.stringProvider.getFundedText(this.decimalFormatter.format(total));
		} else {
			StringProvider stringprovider = this.stringProvider;
			DecimalFormat decimalformat = this.decimalFormatter;
			// cPoint 300 of total 1200 gives "25.00", inserted into the cPoint template.
			double ratio = cPoint / total;
			double hundred = 100;
			double percentValue = ratio * hundred;
			String percent = decimalformat.format(percentValue);
			Intrinsics.checkNotNullExpressionValue(percent, "decimalFormatter.format((cPoint / total) * 100)");
			String template = stringprovider.getStringValue(R.string.crowd_fund_cpoint);
			args = new Object[]{percent};
			// Passes the one-element argument array, its count 1 and the template together.
			text = FormatUtil.formatAndLog(args, 1, template, "java.lang.String.format(this, *args)");
		}

		return text;
	}

	public PercentFormatter(LocalizedStrings stringProvider) {
		Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
		this.stringProvider = stringProvider;
		// The "#0.00" pattern with US symbols always prints at least one integer digit and exactly
		// two decimals after a dot.
		this.decimalFormatter = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US));
	}
}
