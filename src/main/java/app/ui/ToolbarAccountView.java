/*
 * Toolbar header for a chat that shows a title next to either the account picture with its online
 * state or, for group chats, a group icon. Each setter stores its value and calls updateView,
 * which redraws from all stored fields, so setters may be called in any order. The constructor
 * inflates the layout and looks up the child views before the first redraw.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnevan.blizz.market.R;
import com.ixnevan.blizz.market.components.BlizzAccountPicture;

public class ToolbarAccountView extends LinearLayout
{
    private BlizzAccountPicture accountPicture;
    private TextView nameView;
    private ImageView statusIcon;

    private String accountPictureUrl;
    private String chatTitle;
    private OnlineStateType onlineState;
    private boolean groupChat;

    public ToolbarAccountView(Context context)
    {
        super(context);
        // Has to run in the constructor, since every setter goes through updateView, which
        // dereferences the child views.
        initViews();
    }

    public void setAccountPictureURL(String accountPictureUrl)
    {
        this.accountPictureUrl = accountPictureUrl;
        updateView();
    }

    public void setChatTitle(String chatTitle)
    {
        this.chatTitle = chatTitle;
        updateView();
    }

    public void setOnlineState(OnlineStateType onlineState)
    {
        this.onlineState = onlineState;
        updateView();
    }

    public void setGroupChat(boolean groupChat)
    {
        this.groupChat = groupChat;
        updateView();
    }

    private void initViews()
    {
        LayoutInflater.from(getContext()).inflate(R.layout.toolbar_account_view, this, true);

        accountPicture = (BlizzAccountPicture) findViewById(R.id.blizz_toolbar_account_picture);
        nameView = (TextView) findViewById(R.id.toolbar_account_name);
        statusIcon = (ImageView) findViewById(R.id.blizz_toolbar_chat_icon);
        // The first redraw sees only defaults: groupChat false and null URL and state, so a blank
        // picture with NOSTATE is shown.
        updateView();
    }

    private void updateView()
    {
        if (groupChat)
        {
            accountPicture.setVisibility(GONE);
            
            // The bitmap is loaded again on every redraw in group mode, including the ones
            // setChatTitle triggers.
            Drawable icon = loadGroupIcon(R.drawable.group_contact_default);
            statusIcon.setImageDrawable(icon);
            statusIcon.setVisibility(VISIBLE);
        }
        else
        {
            statusIcon.setVisibility(GONE);

            // The picture is drawn only when both URL and state are set; otherwise an empty URL
            // with NOSTATE stands in.
            if (accountPictureUrl != null && onlineState != null)
            {
                accountPicture.setAccount(accountPictureUrl, onlineState, false);
            }
            else
            {
                accountPicture.setAccount("", OnlineStateType.NOSTATE, false);
            }
            accountPicture.setVisibility(VISIBLE);
        }

        // A null title leaves whatever text the view already shows.
        if (nameView != null && chatTitle != null)
        {
            nameView.setText(chatTitle);
        }
    }

    private Drawable loadGroupIcon(int defaultImageResource)
    {
        Bitmap bitmap = BitmapUtils.loadBitmap(getContext(), defaultImageResource);
        return BitmapUtils.toDrawable(getResources(), bitmap);
    }

}
