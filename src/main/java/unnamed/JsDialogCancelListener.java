/*
 * Cancels the held JavaScript dialog result on any click, whatever the dialog or button index.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsDialogCancelListener implements DialogInterface.OnClickListener {
    public final JsResult result;

    public JsDialogCancelListener(JsResult result) {
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.result.cancel();
    }
}
