/*
 * Handles the exit dialog's positive button. It finishes the main activity whichever dialog or
 * button index is passed in.
 */
package unnamed;

import android.content.DialogInterface;

import com.talmevia.callme.BTSMainActivity;

/**
 * The exit dialog's Yes: closes the main menu.
 */
public class ExitYesClickListener implements DialogInterface.OnClickListener {
    public final BTSMainActivity main;

    public ExitYesClickListener(BTSMainActivity main) {
        this.main = main;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        main.finish();
    }
}
