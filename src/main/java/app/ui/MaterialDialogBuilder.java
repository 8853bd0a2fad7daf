/*
 * Turns the settings gathered by DialogBuilderBase into a support AlertDialog. build() applies the
 * title, the message with any custom content, the three buttons and cancelability to an
 * AlertDialog.Builder. It then keeps the created dialog so getNegativeButton can reach its button
 * afterwards. The custom view is inflated at most once and cached in customView. A caller that
 * fetches it through getContentView before build() therefore gets the same instance that ends up
 * in the dialog.
 */
package app.ui;

import com.ixnevan.blizz.market.R;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds an AlertDialog. A message with links and a custom view are stacked into one padded
 * content container.
 */
public class MaterialDialogBuilder extends DialogBuilderBase {

    private AlertDialog alertDialog;
    private final int paddingTop;
    private final int paddingBetweenContent;
    private final int dialogPadding;

    public MaterialDialogBuilder(Context context) {
        super(context);
        // Pixel sizes come from dimension resources of the context given to the constructor.
        paddingTop = context.getResources().getDimensionPixelSize(R.dimen.material_dialog_padding_top);
        paddingBetweenContent = context.getResources().getDimensionPixelSize(R.dimen.material_dialog_padding_between_content);
        TypedValue typedValue = new TypedValue();
        // dialogPreferredPadding is resolved from the context's theme, following references, and
        // converted to pixels with the display metrics. It becomes the side and bottom padding of
        // the content.
        context.getTheme().resolveAttribute(R.attr.dialogPreferredPadding, typedValue, true);
        dialogPadding = (int) typedValue.getDimension(context.getResources().getDisplayMetrics());
    }

    @Override
    public View getContentView() {
       return inflateCustomView();
    }

    @Override
    public Dialog build() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        applyTitle(dialogBuilder);
        applyMessage(dialogBuilder);
        applyNeutralButton(dialogBuilder);
        applyNegativeButton(dialogBuilder);
        applyPositiveButton(dialogBuilder);
        applyCancelable(dialogBuilder);
        // The dialog is kept so getNegativeButton works after build(). Before that,
        // getNegativeButton returns null.
        alertDialog = dialogBuilder.create();
        return alertDialog;
    }

    private void applyTitle(AlertDialog.Builder dialogBuilder) {
        if (title != null) {
            dialogBuilder.setTitle(title);
        }
    }

    private void applyMessage(AlertDialog.Builder dialogBuilder) {
        View innerContentView = inflateCustomView();
        // A plain message sits in the AlertDialog's own message area above the content. The
        // content then starts at the smaller between-content gap instead of the top padding.
        int contentTopPadding = paddingTop;
        if (message != null) {
            // A message with links is shown in its own TextView with link movement enabled, placed
            // inside the content rather than in the message area.
            if (messageContainsLinks) {
                TextView textView = createMessageView(message);
                if (innerContentView != null) {
                    // Example: a linked message plus a custom view gives a vertical LinearLayout
                    // with the TextView on top and the custom view below. The TextView gets
                    // paddingBetweenContent as its bottom margin. Without a custom view, the
                    // TextView alone is the content.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 0, 0, paddingBetweenContent);
                    textView.setLayoutParams(params);
                    innerContentView = stackViews(textView, innerContentView);
                } else {
                    innerContentView = textView;
                }
            } else {
                dialogBuilder.setMessage(message);
                contentTopPadding = paddingBetweenContent;
            }
        }
        // With no custom view and a plain or absent message, no view is set and the dialog keeps
        // its default layout.
        if (innerContentView != null) {
            FrameLayout contentLayout = new FrameLayout(context);
            contentLayout.addView(innerContentView);
            if (applyContentPadding) {
                // Padding is set as left, top, right, bottom. The top is paddingTop, or
                // paddingBetweenContent after a plain message.
                contentLayout.setPadding(dialogPadding, contentTopPadding, dialogPadding, dialogPadding);
            }
            dialogBuilder.setView(contentLayout);
        }
    }

    private void applyNeutralButton(AlertDialog.Builder dialogBuilder) {
        if (neutralText != null) {
            dialogBuilder.setNeutralButton(neutralText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The action field is read at click time, so it is whatever was last set on
                    // this builder. A null action makes the button only close the dialog.
                    if (neutralAction != null) {
                        neutralAction.onAction();
                    }
                }
            });
        }
    }

    private void applyNegativeButton(AlertDialog.Builder dialogBuilder) {
        if (negativeText != null) {
            dialogBuilder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (negativeAction != null) {
                        negativeAction.onAction();
                    }
                }
            });
        }
    }

    private void applyPositiveButton(AlertDialog.Builder dialogBuilder) {
        if (positiveText != null) {
            dialogBuilder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (positiveAction != null) {
                        positiveAction.onAction();
                    }
                }
            });
        }
    }

    private void applyCancelable(AlertDialog.Builder dialogBuilder) {
        dialogBuilder.setCancelable(cancelable);
    }

    private View inflateCustomView() {
        if (customView != null) {
            return customView;
        } else if (customViewId > 0) {
            customView = View.inflate(context, customViewId, null);
            return customView;
        }

        return null;
    }

    private TextView createMessageView(CharSequence message) {
        TextView textView = new TextView(context);
        textView.setText(message);
        enableLinks(textView);
        return textView;
    }

    private LinearLayout stackViews(TextView topView, View bottomView) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(topView);
        layout.addView(bottomView);
        return layout;
    }

    @Override
    public Button getNegativeButton() {
        if (alertDialog != null) {
            return alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        }
        return null;
    }
}
