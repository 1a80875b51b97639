package app.crowdfunding2;

import android.view.View;

import java.util.List;

import app.membership.ChoiceDialog;

/**
 * Every click passes the same list held here, so changes made to it later show on the next click.
 */
public final class DialogOptionClickListener implements View.OnClickListener {
  
  // 0 when created by the album pledge screen, otherwise by the concert pledge screen
  public final int kind;
  
  public final ChoiceDialog dialog;
  
  public final List options;
  
  public DialogOptionClickListener(ChoiceDialog dialog, List options, int kind) {
    super();
    this.kind = kind;
    this.dialog = dialog;
    this.options = options;
  }
  
  @Override
  public final void onClick(View it) {
    
    // Use the `dialog` reference to perform an action when the user clicks on the menu icon
    dialog.show(options);
    
  }
  
}
