/*
 * Handles the exit dialog's negative button. It only dismisses the dialog; the stored main
 * activity is not used by this click.
 */
package unnamed;

import android.content.DialogInterface;

import com.talmevia.callme.BTSMainActivity;

/**
 * The exit dialog's No: dismisses the dialog, and the main menu stays.
 */
public class ExitNoClickListener implements DialogInterface.OnClickListener {
    public final BTSMainActivity main;

    public ExitNoClickListener(BTSMainActivity main) {
        this.main = main;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
