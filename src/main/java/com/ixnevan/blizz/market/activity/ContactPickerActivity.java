package com.ixnevan.blizz.market.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.BaseFragment;
import app.ui.ContactListController;
import app.ui.ContactListFactory;
import app.ui.ContactListViewModel;
import app.ui.ContactSearchController;
import app.ui.Logger;
import app.ResultCallback;
import app.ui.SessionWindowViewModelFactory;
import app.ui.SingleFragmentActivity;

/** Available contact picker */
public class ContactPickerActivity extends SingleFragmentActivity {

  /** Contact Picker fragment */
  public static class ContactPickerFragment extends BaseFragment {
    private ContactListController contactList;
    private ContactSearchController inviteMenu;

    /**
     * 0 when neither the arguments nor saved state hold an id.
     */
    private int sessionId;

      /** called to create a new instance of fragment
       * @param sessionId current sessionId
       * */
    static ContactPickerFragment newInstance(int sessionId) {
      Bundle bundle = new Bundle();
      bundle.putInt("sessionId", sessionId);

      ContactPickerFragment f = new ContactPickerFragment();
      f.setArguments(bundle);
      return f;
    }

      /** called on creation of fragment */
    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setHasOptionsMenu(true);
      // With no saved state, the id comes from the arguments set in newInstance.
      if (savedInstanceState == null) {
        savedInstanceState = getArguments();
        }

      if (savedInstanceState != null) {
        sessionId = savedInstanceState.getInt("sessionId", 0);
      }
    }

      /** called when the fragment is created */
    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      RecyclerView recyclerView = new RecyclerView(getContext());
      recyclerView.setLayoutParams(
          new ViewGroup.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      final ContactListViewModel vm = ContactListFactory.getContactListViewModel(true);
      this.contactList =
          new ContactListController(vm, recyclerView, this::inviteContact);
      // Restores any search state written by saveState in onSaveInstanceState.
      this.inviteMenu = new ContactSearchController(vm, savedInstanceState);
      return recyclerView;
    }

      /** called to invite the picked contact to the meeting
       * @param contactId id of contact
       * */
    private void inviteContact(long requestId, long contactId) {
      Logger.info(
          "ContactPickerFragment", "Inviting contact " + contactId + " to meeting");
      // Both outcomes close the picker, so each visit sends at most one invite.
      SessionWindowViewModelFactory.getInviteContactViewModel(sessionId).inviteContact(
          contactId,
          new ResultCallback() {
              /** called when the invitation was sent */
            @Override
            public void onSuccess() {
              Logger.debug("ContactPickerFragment", "Invitation sent");
              ContactPickerFragment.this.getActivity().finish();
            }

              /** called when the operation fails */
            @Override
            public void onFailure() {
              Logger.warn("ContactPickerFragment", "Invitation failed");
              ContactPickerFragment.this.getActivity().finish();
            }
          });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      super.onCreateOptionsMenu(menu, inflater);
      // Depends on inviteMenu, which is created in onCreateView.
      this.inviteMenu.setupSearchMenu(menu, inflater);
    }

      /** called when the fragment is resumed */
    @Override
    public void onResume() {
      super.onResume();
      // Contact updates are received only while the fragment is resumed; onPause disconnects them
      // again.
      this.contactList.connect();
    }

      /** called when the fragment is paused */
    @Override
    public void onPause() {
      this.contactList.disconnect();
      super.onPause();
    }

      /** called when the fragment is being destroyed */
    @Override
    public void onDestroy() {
      // Drops the controllers so the fragment no longer holds them once it is destroyed.
      this.contactList = null;
      this.inviteMenu = null;
      super.onDestroy();
    }

      /** called on saving to a bundle instance
       * @param outState the destination bundle for save
       * */
    @Override
    public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      this.inviteMenu.saveState(outState);
    }
  }

@Override
  public BaseFragment createContentFragment(Intent intent) {
    // A missing sessionId extra falls back to 0.
    return ContactPickerFragment.newInstance(intent.getIntExtra("sessionId", 0));
  }
}
