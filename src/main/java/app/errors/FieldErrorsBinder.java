package app.errors;

import com.torvevo.show4me.common.client.views.ErrorView;

import java.util.List;
import java.util.Map;

import api.response.ErrorDataResponse;
import app.refresh.InfoView;
import app.strings.StringProvider;

/**
 * Marks the error view of each field named in a list of field errors; a tap on that view's error
 * icon shows the field's message.
 */
public final class FieldErrorsBinder {
    private FieldErrorsBinder() {
    }

    public static void showErrors(StringProvider strings, Map<String, ? extends ErrorView> views, List<ErrorDataResponse> errors) {
        if (errors == null) {
            return;
        }
        for (ErrorDataResponse error : errors) {
            ErrorView view = error == null ? null : views.get(error.getField());
            if (view == null) {
                continue;
            }
            String message = error.getMessage() != null ? error.getMessage() : strings.getCommonErrorMessage();
            view.setErrorVisible(true);
            view.setOnErrorClickListener(() -> InfoView.instance.showMessage(message, InfoView.ErrorSnackType.instance, -1));
        }
    }
}
