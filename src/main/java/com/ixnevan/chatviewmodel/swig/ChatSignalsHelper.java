/*
 * Hands a view model and a callback to native code so that the callback fires on one of that view
 * model's signals. Each of the thirteen methods forwards both native addresses, each one next to
 * its Java object. The three list-changed slots take an IListChangeSignalCallback, the
 * new-messages slot takes a NewMessageSignalCallback, and every other slot takes an
 * IGenericSignalCallback.
 */
package com.ixnevan.chatviewmodel.swig;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IListChangeSignalCallback;

/**
 * Connects a callback to a signal of a chat view model. The connection lasts until the callback
 * is disconnected.
 */
public class ChatSignalsHelper {
  /**
   * The conversation list has two slots, status and list contents. A view that follows both makes
   * two register calls, each with a callback of the matching type.
   */
  public static void RegisterConversationListStatusChangedSlot(IConversationListViewModel viewModel, IGenericSignalCallback callback) {
    ChatSignalsHelperSWIGJNI.ChatSignalsHelper_RegisterConversationListStatusChangedSlot(IConversationListViewModel.getCPtr(viewModel), viewModel, IGenericSignalCallback.getCPtr(callback), callback);
  }

  public static void RegisterConversationListListChangedSlot(IConversationListViewModel viewModel, IListChangeSignalCallback callback) {
    ChatSignalsHelperSWIGJNI.ChatSignalsHelper_RegisterConversationListListChangedSlot(IConversationListViewModel.getCPtr(viewModel), viewModel, IListChangeSignalCallback.getCPtr(callback), callback);
  }

  /**
   * The slot is on a single conversation's view model, which
   * ChatViewModelLocator.GetConversationViewModelById looks up.
   */
  public static void RegisterConversationChangedSlot(IConversationViewModel viewModel, IGenericSignalCallback callback) {
    ChatSignalsHelperSWIGJNI.ChatSignalsHelper_RegisterConversationChangedSlot(IConversationViewModel.getCPtr(viewModel), viewModel, IGenericSignalCallback.getCPtr(callback), callback);
  }

  /**
   * The history list view model has three slots: removed, status and list contents. Each is
   * registered by its own call with its own callback.
   */
  public static void RegisterConversationHistoryListRemovedChangedSlot(IConversationHistoryListViewModel viewModel, IGenericSignalCallback callback) {
    ChatSignalsHelperSWIGJNI.ChatSignalsHelper_RegisterConversationHistoryListRemovedChangedSlot(IConversationHistoryListViewModel.getCPtr(viewModel), viewModel, IGenericSignalCallback.getCPtr(callback), callback);
  }

  public static void RegisterConversationHistoryListStatusChangedSlot(IConversationHistoryListViewModel viewModel, IGenericSignalCallback callback) {
    ChatSignalsHelperSWIGJNI.ChatSignalsHelper_RegisterConversationHistoryListStatusChangedSlot(IConversationHistoryListViewModel.getCPtr(viewModel), viewModel, IGenericSignalCallback.getCPtr(callback), callback);
  }

  public static void RegisterConversationHistoryListListChangedSlot(IConversationHistoryListViewModel viewModel, IListChangeSignalCallback callback) {
    ChatSignalsHelperSWIGJNI.ChatSignalsHelper_RegisterConversationHistoryListListChangedSlot(IConversationHistoryListViewModel.getCPtr(viewModel), viewModel, IListChangeSignalCallback.getCPtr(callback), callback);
  }

  /**
   * Takes the Android options view model that
   * ChatViewModelLocatorAndroid.GetConversationOptionsViewModelAndroid returns for a conversation
   * id.
   */
  public static void RegisterConversationOptionsChangedSlot(IConversationOptionsViewModelAndroid viewModel, IGenericSignalCallback callback) {
    ChatSignalsHelperSWIGJNI.ChatSignalsHelper_RegisterConversationOptionsChangedSlot(IConversationOptionsViewModelAndroid.getCPtr(viewModel), viewModel, IGenericSignalCallback.getCPtr(callback), callback);
  }

  /**
   * Declared on the base type, so it also accepts an IChatEndpointListViewModel. For that object,
   * IChatEndpointListViewModelBase.getCPtr yields the upcast address set by its super constructor,
   * not the derived address that the next method forwards.
   */
  public static void RegisterChatEndpointListChangedSlot(IChatEndpointListViewModelBase viewModel, IListChangeSignalCallback callback) {
    ChatSignalsHelperSWIGJNI.ChatSignalsHelper_RegisterChatEndpointListChangedSlot(IChatEndpointListViewModelBase.getCPtr(viewModel), viewModel, IListChangeSignalCallback.getCPtr(callback), callback);
  }

  /**
   * Needs the derived type and forwards IChatEndpointListViewModel.getCPtr, the address that
   * object was constructed with.
   */
  public static void RegisterChatEndpointChangedSlot(IChatEndpointListViewModel viewModel, IGenericSignalCallback callback) {
    ChatSignalsHelperSWIGJNI.ChatSignalsHelper_RegisterChatEndpointChangedSlot(IChatEndpointListViewModel.getCPtr(viewModel), viewModel, IGenericSignalCallback.getCPtr(callback), callback);
  }

  /**
   * Remote and own text messages have separate slots, matching the separate view models from
   * ChatViewModelLocator.GetRemoteTextMessageById and GetOwnTextMessageById.
   */
  public static void RegisterRemoteTextMessageChangedSlot(IRemoteTextMessageViewModel viewModel, IGenericSignalCallback callback) {
    ChatSignalsHelperSWIGJNI.ChatSignalsHelper_RegisterRemoteTextMessageChangedSlot(IRemoteTextMessageViewModel.getCPtr(viewModel), viewModel, IGenericSignalCallback.getCPtr(callback), callback);
  }

  public static void RegisterOwnTextMessageChangedSlot(IOwnTextMessageViewModel viewModel, IGenericSignalCallback callback) {
    ChatSignalsHelperSWIGJNI.ChatSignalsHelper_RegisterOwnTextMessageChangedSlot(IOwnTextMessageViewModel.getCPtr(viewModel), viewModel, IGenericSignalCallback.getCPtr(callback), callback);
  }

  /**
   * The read/sent indicator has its own view model type and slot, apart from the message view
   * models.
   */
  public static void RegisterReadSentStateChangedSlot(IReadSentIndicatorViewModel viewModel, IGenericSignalCallback callback) {
    ChatSignalsHelperSWIGJNI.ChatSignalsHelper_RegisterReadSentStateChangedSlot(IReadSentIndicatorViewModel.getCPtr(viewModel), viewModel, IGenericSignalCallback.getCPtr(callback), callback);
  }

  /**
   * The handler comes from ChatViewModelLocator.GetUnreadChatMessageHandler, which returns null
   * when the native address is zero.
   */
  public static void RegisterNewMessagesSignalSlot(IUnreadChatMessageHandler viewModel, NewMessageSignalCallback callback) {
    ChatSignalsHelperSWIGJNI.ChatSignalsHelper_RegisterNewMessagesSignalSlot(IUnreadChatMessageHandler.getCPtr(viewModel), viewModel, NewMessageSignalCallback.getCPtr(callback), callback);
  }
}
