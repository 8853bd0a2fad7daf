/*
 * Shows an indefinite snackbar with a cancel action while the session invitation view model
 * reports a pending invitation, and dismisses it otherwise. start registers the change callback
 * and syncs once, and stop disconnects that callback. The snackbar field holds the live snackbar
 * and goes back to null in its dismiss callback, so the next pending state builds a fresh one.
 */
package app.ui;

import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

import com.ixnevan.blizz.market.R;
import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.commonviewmodel.swig.IntSignalCallback;

public class InvitationSnackbar
{

    private final View view;
    private Snackbar snackbar;
    private final SessionInvitationViewModel invitationModel;

    /**
     * Reacts only to notifications where BitFlags reports flag 1 set; any other flag combination
     * leaves the snackbar alone.
     */
    private final IIntSignalCallback snackbarCallback = new IntSignalCallback() {

        @Override
        public void OnCallback(int flags)
        {
            if (BitFlags.isBitSet(flags, 1))
            {
                updateSnackbar();
            }
        }
    };

    public InvitationSnackbar(View view)
    {
        this.view = view;
        this.invitationModel = MainWindowViewModelFactory.getSessionInvitationViewModel();
    }

    public void start()
    {
        invitationModel.registerForChanges(snackbarCallback);

        // Syncs right away so an invitation that is already pending shows without waiting for the
        // next change signal.
        updateSnackbar();
    }

    public void stop()
    {
        snackbarCallback.disconnect();
    }

    private void updateSnackbar()
    {
        if (invitationModel.isInvitationPending())
        {
            // Skips showing when a snackbar is already visible or queued, so repeated change
            // signals do not stack duplicates.
            if (snackbar == null || !snackbar.isShownOrQueued())
            {
                showSnackbar();
            }
        }
        else if (snackbar != null)
        {
            // Dismissal runs the onDismissed callback, which clears the field.
            snackbar.dismiss();
        }
    }

    private void showSnackbar()
    {
        Snackbar res = Snackbar.make(view, R.string.contact_invitation_text, Snackbar.LENGTH_INDEFINITE);
        styleSnackbar(res, DrawableLoader.getColor(view.getContext(), R.color.blizzDarkGrey), DrawableLoader.getColor(view.getContext(), R.color.blizzLightGrey));
        res.setAction(R.string.tv_cancel, this::onCancelClicked);
        res.addCallback(new Snackbar.Callback() {

            @Override
            public void onDismissed(Snackbar snackbar, int event)
            {
                Logger.debug("InvitationSnackbar", "Snackbar dismissed");
                // Clearing the field lets a later pending invitation create a new snackbar instead
                // of checking the one just dismissed.
                InvitationSnackbar.this.snackbar = null;
            }
        });
        res.show();
        snackbar = res;
        Logger.debug("InvitationSnackbar", "Show snackbar");
    }

    private void onCancelClicked(View v)
    {
        Logger.debug("InvitationSnackbar", "Cancel invitation");
        invitationModel.cancelInvitation();
    }

    /**
     * Reaches into the snackbar's own view to recolour the background and the text view found by
     * the design library's snackbar_text id.
     */
    private static void styleSnackbar(Snackbar snackbar, int backgroundColor, int textColor)
    {
        View snackbarView = snackbar.getView();
        TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(textColor);
        snackbarView.setBackgroundColor(backgroundColor);
    }
}
