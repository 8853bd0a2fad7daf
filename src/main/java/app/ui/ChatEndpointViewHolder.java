/*
 * Shows one chat endpoint as a list row. The static factory inflates the row layout and wraps it
 * in a holder that keeps the click listener passed in. Each call to bind fills in the display name
 * and shows either the account picture or a type icon. It also rebinds the row click, so a tap
 * reports the bound model and the holder's current adapter position back to that listener.
 */
package app.ui;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnevan.blizz.market.R;
import com.ixnevan.blizz.market.components.BlizzAccountPicture;
import com.ixnevan.chatviewmodel.swig.ChatEndpointTypeUI;
import com.ixnevan.chatviewmodel.swig.IChatEndpointViewModel;

public class ChatEndpointViewHolder extends BaseChatEndpointViewHolder
{
    private final @NonNull ChatEndpointListAdapter.EndpointClickListener listener;
    private final @NonNull BlizzAccountPicture accountPicture;
    private final @NonNull ImageView iconView;
    private final @NonNull TextView nameView;

    public static ChatEndpointViewHolder create(@NonNull ViewGroup parent, @NonNull ChatEndpointListAdapter.EndpointClickListener listener) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Passing false for attachToRoot means the parent only supplies layout parameters, and the
        // caller attaches the returned view itself.
        final View holderView = layoutInflater.inflate(R.layout.blizz_chat_chatendpoint_holder, parent, false);

        return new ChatEndpointViewHolder(holderView, listener);
    }

    private ChatEndpointViewHolder(View itemView, @NonNull ChatEndpointListAdapter.EndpointClickListener listener) {
        super(itemView);
        accountPicture = (BlizzAccountPicture) itemView.findViewById(R.id.blizz_chat_endpoint_account_image);
        iconView = (ImageView) itemView.findViewById(R.id.blizz_chat_endpoint_icon);
        nameView = (TextView) itemView.findViewById(R.id.blizz_chat_endpoint_account_name);

        this.listener = listener;
    }

    @Override
    public final void bind(@NonNull IChatEndpointViewModel endpointModel)
    {
        nameView.setText(endpointModel.GetDisplayName());

        final ChatEndpointTypeUI type = endpointModel.GetType();
        // Only contact endpoints show the account picture, with an online state mapped from the
        // endpoint state. Every other type shows an icon picked by type. The unused view is made
        // INVISIBLE rather than GONE, so it still takes up its space in the layout.
        if (type == ChatEndpointTypeUI.ContactEndpoint) {
            accountPicture.setAccount(endpointModel.GetAccountPictureUrl(), OnlineStateType.fromEndpointState(endpointModel.GetState()), false);
            accountPicture.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.INVISIBLE);
        } else {
            iconView.setImageResource(ChatTimeFormatter.getEndpointIcon(type));
            iconView.setVisibility(View.VISIBLE);
            accountPicture.setVisibility(View.INVISIBLE);
        }

        // The click listener is replaced on every bind, so a recycled row reports the model it
        // shows now and not one it showed earlier.
        itemView.setOnClickListener(v -> onEndpointClicked(endpointModel, v));
    }

    private void onEndpointClicked(@NonNull IChatEndpointViewModel endpointModel, @SuppressWarnings("unused") View v)
    {
        // The position is read when the click happens, not at bind time, so it reflects any moves
        // made in the adapter since then.
        listener.onChatEndpointClicked(endpointModel, getAdapterPosition());
    }

}
