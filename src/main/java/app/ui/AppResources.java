/*
 * Supplies fixed int identifiers, grouped by kind into four nested holder classes for text
 * strings, layouts, view ids and drawables, so callers name an entry as a qualified field such as
 * AppResources.Strings.tv_ok instead of writing its raw number. Nothing here computes anything or
 * holds state: each field is a static final int with a literal value, so the Java compiler inlines
 * the number into any code that reads it. The four groups occupy separate, non-overlapping numeric
 * ranges, and within each group the values climb in step with the ASCII order of the names.
 */
package app.ui;

/**
 * Declared final and holding only nested classes, so it carries no instance state, and no object
 * is needed to read any constant. The same name can appear in more than one nested class with
 * different values, so the nested class qualifier is what selects the number. A static import of
 * two groups at once can make such a bare name ambiguous.
 */
public final class AppResources {

    /**
     * Text identifiers, 228 constants spanning 2131689472 to 2131689859. That span covers 388
     * possible values, so 160 of them are not assigned in this class, and an entry's value cannot
     * be found as the first value plus its position in the list. For example tv_yes, the last
     * field, is 2131689472 + 387 even though it is only the 228th entry.
     */
    public static final class Strings {
        /**
         * The opening run has no gaps: 2131689472 through 2131689500 cover the 29 names from here
         * to abc_toolbar_collapse_description, so each of these fields is exactly one more than
         * the line above it.
         */
        public static final int abc_action_bar_home_description = 2131689472;
        public static final int abc_action_bar_up_description = 2131689473;
        public static final int abc_action_menu_overflow_description = 2131689474;
        public static final int abc_action_mode_done = 2131689475;
        public static final int abc_activity_chooser_view_see_all = 2131689476;
        public static final int abc_activitychooserview_choose_application = 2131689477;
        public static final int abc_capital_off = 2131689478;
        public static final int abc_capital_on = 2131689479;
        /**
         * The twelve font family names form one unbroken block from 2131689480 to 2131689491;
         * body_1 precedes body_2 and display_1 to display_4 follow in that order because the names
         * sort by character code.
         */
        public static final int abc_font_family_body_1_material = 2131689480;
        public static final int abc_font_family_body_2_material = 2131689481;
        public static final int abc_font_family_button_material = 2131689482;
        public static final int abc_font_family_caption_material = 2131689483;
        public static final int abc_font_family_display_1_material = 2131689484;
        public static final int abc_font_family_display_2_material = 2131689485;
        public static final int abc_font_family_display_3_material = 2131689486;
        public static final int abc_font_family_display_4_material = 2131689487;
        public static final int abc_font_family_headline_material = 2131689488;
        public static final int abc_font_family_menu_material = 2131689489;
        public static final int abc_font_family_subhead_material = 2131689490;
        public static final int abc_font_family_title_material = 2131689491;
        public static final int abc_search_hint = 2131689492;
        public static final int abc_searchview_description_clear = 2131689493;
        public static final int abc_searchview_description_query = 2131689494;
        public static final int abc_searchview_description_search = 2131689495;
        public static final int abc_searchview_description_submit = 2131689496;
        public static final int abc_searchview_description_voice = 2131689497;
        public static final int abc_shareactionprovider_share_with = 2131689498;
        public static final int abc_shareactionprovider_share_with_application = 2131689499;
        public static final int abc_toolbar_collapse_description = 2131689500;
        /**
         * Values jump here from 2131689500 to 2131689507, leaving 2131689501 to 2131689506
         * unassigned in this class; the next step, to bottom_sheet_behavior at 2131689516, skips
         * eight more.
         */
        public static final int appbar_scrolling_view_behavior = 2131689507;
        public static final int bottom_sheet_behavior = 2131689516;
        public static final int character_counter_pattern = 2131689517;
        /**
         * A wider gap precedes this entry: character_counter_pattern is 2131689517 and this one is
         * 2131689599, so the 81 values between them do not appear in this class. The four
         * path_password names that follow run without a break up to 2131689603.
         */
        public static final int password_toggle_content_description = 2131689599;
        public static final int path_password_eye = 2131689600;
        public static final int path_password_eye_mask_strike_through = 2131689601;
        public static final int path_password_eye_mask_visible = 2131689602;
        public static final int path_password_strike_through = 2131689603;
        public static final int search_menu_title = 2131689606;
        public static final int status_bar_notification_info_overflow = 2131689621;
        /**
         * From here to the end of the class each name starts with tv_. In ASCII, upper-case
         * letters sort before the underscore and before lower-case letters, so names such as
         * tv_IDS_STATUS_INCOMPATIBLE come ahead of tv_cancel, and tv_NewMajorVersion at 2131689688
         * still precedes tv_cancel at 2131689693.
         */
        public static final int tv_ActivityNotFoundException = 2131689631;
        public static final int tv_Connection_lost = 2131689632;
        /**
         * The three tv_IDS_AUTH_RETRY variants hold consecutive values 2131689633 to 2131689635;
         * the longer names sort after the bare one because a name that is a prefix of another
         * sorts first.
         */
        public static final int tv_IDS_AUTH_RETRY = 2131689633;
        public static final int tv_IDS_AUTH_RETRY_DYN_OR_FIXED_PWD = 2131689634;
        public static final int tv_IDS_AUTH_RETRY_PRES_PWD = 2131689635;
        public static final int tv_IDS_BUDDY_SERVERERROR_1 = 2131689636;
        public static final int tv_IDS_CANT_CHAT_OFFLINE_MACHINE = 2131689637;
        public static final int tv_IDS_CANT_CHAT_WHILE_OWN_ACCOUNT = 2131689638;
        public static final int tv_IDS_CHAT_NO_PREVIOUS_CONNECTIONS = 2131689639;
        public static final int tv_IDS_COMMERCIAL_DETECTED = 2131689640;
        public static final int tv_IDS_COMMERCIAL_SUSPECTED = 2131689641;
        public static final int tv_IDS_COMMERCIAL_TITLE = 2131689642;
        public static final int tv_IDS_INCOMING_BLOCKED_DUE_MEETING = 2131689643;
        public static final int tv_IDS_INCOMING_BLOCKED_DUE_MULTIPLE_CONNECTIONS = 2131689644;
        public static final int tv_IDS_INCOMING_BLOCKED_DUE_REMOTECONTROL = 2131689645;
        public static final int tv_IDS_NONCOMMERCIAL = 2131689646;
        public static final int tv_IDS_NONCOMMERCIAL_TITLE = 2131689647;
        public static final int tv_IDS_QUICK_ACCESS_REJECTED = 2131689648;
        /**
         * Authentication status names occupy 2131689649 to 2131689654.
         * tv_IDS_STATUS_AUTHENTICATIONREJECTED sorts before
         * tv_IDS_STATUS_AUTHENTICATION_BLACKLISTED because R (0x52) is below the underscore
         * (0x5F), which is why the entry without an underscore there appears first.
         */
        public static final int tv_IDS_STATUS_AUTHENTICATIONREJECTED = 2131689649;
        public static final int tv_IDS_STATUS_AUTHENTICATION_BLACKLISTED = 2131689650;
        public static final int tv_IDS_STATUS_AUTHENTICATION_BLOCKED = 2131689651;
        public static final int tv_IDS_STATUS_AUTHENTICATION_FAILED = 2131689652;
        public static final int tv_IDS_STATUS_AUTHENTICATION_NOINCOMING = 2131689653;
        public static final int tv_IDS_STATUS_AUTHENTICATION_NOLANCONNECTION = 2131689654;
        public static final int tv_IDS_STATUS_ConnectMasterError = 2131689655;
        public static final int tv_IDS_STATUS_ConnectNoRoute = 2131689656;
        public static final int tv_IDS_STATUS_ConnectToMasterFailed = 2131689657;
        public static final int tv_IDS_STATUS_ConnectToOwnID = 2131689658;
        public static final int tv_IDS_STATUS_INCOMPATIBLE = 2131689659;
        public static final int tv_IDS_STATUS_MOBILE_LICENSE_REQUIRED = 2131689660;
        /**
         * The 27 tv_IDS_STATUS_MSG_NOROUTE names form one unbroken block from 2131689661 to
         * 2131689687, so each is exactly one more than the line above it. Code that tests for any
         * member of this group by the closed range between the first and last value relies on the
         * block staying contiguous.
         */
        public static final int tv_IDS_STATUS_MSG_NOROUTE_CommercialUse = 2131689661;
        public static final int tv_IDS_STATUS_MSG_NOROUTE_ConnectAlreadyJoined = 2131689662;
        public static final int tv_IDS_STATUS_MSG_NOROUTE_ControlIDNotFound = 2131689663;
        public static final int tv_IDS_STATUS_MSG_NOROUTE_DenyIncoming = 2131689664;
        public static final int tv_IDS_STATUS_MSG_NOROUTE_ExcessiveUse = 2131689665;
        public static final int tv_IDS_STATUS_MSG_NOROUTE_FreeRoutersInUse = 2131689666;
        public static final int tv_IDS_STATUS_MSG_NOROUTE_HighCommercialRating = 2131689667;
        public static final int tv_IDS_STATUS_MSG_NOROUTE_IdNotFound = 2131689668;
        public static final int tv_IDS_STATUS_MSG_NOROUTE_InvalidCustomerID = 2131689669;
        public static final int tv_IDS_STATUS_MSG_NOROUTE_InvalidLicense = 2131689670;
        public static final int tv_IDS_STATUS_MSG_NOROUTE_InvalidSupporterID = 2131689671;
        public static final int tv_IDS_STATUS_MSG_NOROUTE_KeepAliveInactive = 2131689672;
        public static final int tv_IDS_STATUS_MSG_NOROUTE_KeepAliveLost = 2131689673;
        public static final int tv_IDS_STATUS_MSG_NOROUTE_KeepAliveTimeout = 2131689674;
        public static final int tv_IDS_STATUS_MSG_NOROUTE_LicenseBlocked = 2131689675;
        public static final int tv_IDS_STATUS_MSG_NOROUTE_LicenseExpired = 2131689676;
        public static final int tv_IDS_STATUS_MSG_NOROUTE_LoggedOut = 2131689677;
        public static final int tv_IDS_STATUS_MSG_NOROUTE_MeetingIncompatibleVersion = 2131689678;
        public static final int tv_IDS_STATUS_MSG_NOROUTE_NoControlSupport = 2131689679;
        public static final int tv_IDS_STATUS_MSG_NOROUTE_NoMachineAvailable = 2131689680;
        public static final int tv_IDS_STATUS_MSG_NOROUTE_NoServer = 2131689681;
        public static final int tv_IDS_STATUS_MSG_NOROUTE_SessionClosed = 2131689682;
        public static final int tv_IDS_STATUS_MSG_NOROUTE_SessionExpired = 2131689683;
        public static final int tv_IDS_STATUS_MSG_NOROUTE_SessionLimit = 2131689684;
        public static final int tv_IDS_STATUS_MSG_NOROUTE_SmartAccessDenied = 2131689685;
        public static final int tv_IDS_STATUS_MSG_NOROUTE_TimeoutBlock = 2131689686;
        public static final int tv_IDS_STATUS_MSG_NOROUTE_UnknownSupportSessionID = 2131689687;
        /**
         * tv_NewMajorVersion at 2131689688 closes the capitalised tv_ names; the next value used,
         * 2131689693 for tv_cancel, leaves 2131689689 to 2131689692 unassigned here.
         */
        public static final int tv_NewMajorVersion = 2131689688;
        public static final int tv_cancel = 2131689693;
        /**
         * The 40 tv_chat names run without a gap from 2131689696 to 2131689735, after 2131689694
         * and 2131689695 are skipped following tv_cancel.
         */
        public static final int tv_chat_conversation_add_participant_action = 2131689696;
        public static final int tv_chat_conversation_add_participant_title = 2131689697;
        public static final int tv_chat_conversation_empty_room_title = 2131689698;
        public static final int tv_chat_conversation_menu_add_participant = 2131689699;
        public static final int tv_chat_conversation_menu_delete_conversation = 2131689700;
        public static final int tv_chat_conversation_menu_delete_history = 2131689701;
        public static final int tv_chat_conversation_menu_leave_conversation = 2131689702;
        public static final int tv_chat_conversation_menu_new_message = 2131689703;
        public static final int tv_chat_conversation_menu_rename_conversation = 2131689704;
        public static final int tv_chat_conversation_menu_start_remote_control = 2131689705;
        public static final int tv_chat_conversation_recipients_description = 2131689706;
        public static final int tv_chat_copy_message = 2131689707;
        /**
         * The delete conversation, delete history and leave conversation groups each contribute
         * three adjacent values in the order message, positive, title, because that is their ASCII
         * order; the rename group at 2131689717 and 2131689718 has only positive and title.
         */
        public static final int tv_chat_dialog_delete_conversation_message = 2131689708;
        public static final int tv_chat_dialog_delete_conversation_positive = 2131689709;
        public static final int tv_chat_dialog_delete_conversation_title = 2131689710;
        public static final int tv_chat_dialog_delete_history_message = 2131689711;
        public static final int tv_chat_dialog_delete_history_positive = 2131689712;
        public static final int tv_chat_dialog_delete_history_title = 2131689713;
        public static final int tv_chat_dialog_leave_conversation_message = 2131689714;
        public static final int tv_chat_dialog_leave_conversation_positive = 2131689715;
        public static final int tv_chat_dialog_leave_conversation_title = 2131689716;
        public static final int tv_chat_dialog_rename_conversation_positive = 2131689717;
        public static final int tv_chat_dialog_rename_conversation_title = 2131689718;
        public static final int tv_chat_message_error_indicator = 2131689719;
        public static final int tv_chat_message_error_indicator_delete = 2131689720;
        public static final int tv_chat_message_error_indicator_resend = 2131689721;
        public static final int tv_chat_message_error_indicator_title = 2131689722;
        public static final int tv_chat_newmessage_separator = 2131689723;
        public static final int tv_chat_notification_text_multiple_messages = 2131689724;
        public static final int tv_chat_notification_text_single_message = 2131689725;
        public static final int tv_chat_notification_ticker = 2131689726;
        public static final int tv_chat_notification_title = 2131689727;
        public static final int tv_chat_read_state_read = 2131689728;
        public static final int tv_chat_read_state_sent = 2131689729;
        /**
         * tv_chat_time_hoursAgoSuffix at 2131689730 precedes tv_chat_time_minutesAgoSuffix at
         * 2131689731, and the now, today and yesterday entries follow in alphabetical order up to
         * 2131689734.
         */
        public static final int tv_chat_time_hoursAgoSuffix = 2131689730;
        public static final int tv_chat_time_minutesAgoSuffix = 2131689731;
        public static final int tv_chat_time_now = 2131689732;
        public static final int tv_chat_time_today = 2131689733;
        public static final int tv_chat_time_yesterday = 2131689734;
        public static final int tv_chat_typing_event = 2131689735;
        /**
         * After the chat block the values continue without a gap from 2131689736 to 2131689744
         * through tv_conversations_title; tv_close and tv_closeConnection_Text are separate
         * constants with adjacent values even though one name extends the other.
         */
        public static final int tv_close = 2131689736;
        public static final int tv_closeConnection_Text = 2131689737;
        public static final int tv_connectFailedOlderVersion = 2131689738;
        public static final int tv_connectFailedOlderVersionTitle = 2131689739;
        public static final int tv_connectFailedVersion = 2131689740;
        public static final int tv_connected = 2131689741;
        public static final int tv_connectingInstantSupport = 2131689742;
        public static final int tv_connectingPleaseWait = 2131689743;
        public static final int tv_conversations_title = 2131689744;
        /**
         * The errorMessage names start at 2131689753, nine above tv_conversations_title, and run
         * contiguously to 2131689760; tv_error_module_screen_not_supported then sits at
         * 2131689762, so 2131689761 is unused in this class. errorMessage sorts before
         * error_module because M is below the underscore.
         */
        public static final int tv_errorMessage_InternalAndroidError = 2131689753;
        public static final int tv_errorMessage_LoadingNativeScreenshotLibrary_Caption = 2131689754;
        public static final int tv_errorMessage_connect_ACTION_CONNECT_ABORT = 2131689755;
        public static final int tv_errorMessage_connect_ERROR_AUTHENTIFICATION = 2131689756;
        public static final int tv_errorMessage_connect_ERROR_CONNECT_PENDING = 2131689757;
        public static final int tv_errorMessage_connect_ERROR_MASTER_RESPONSE = 2131689758;
        public static final int tv_errorMessage_connect_ERROR_MASTER_UNKNOWN_MEETING_ID = 2131689759;
        public static final int tv_errorMessage_connect_MEETING_OVER = 2131689760;
        public static final int tv_error_module_screen_not_supported = 2131689762;
        /**
         * tv_m2m_trial sorts before tv_message because the digit 2 is below the letter e;
         * 2131689770 between them is unused, after which tv_message, tv_no and tv_ok take
         * 2131689771 to 2131689773.
         */
        public static final int tv_m2m_trial = 2131689769;
        public static final int tv_message_TcpReconnectStarted = 2131689771;
        public static final int tv_no = 2131689772;
        public static final int tv_ok = 2131689773;
        /**
         * The 54 tv_options names span 2131689774 to 2131689828, one value short of contiguous:
         * 2131689783 between tv_options_Control and tv_options_CrashLogDefaultReceiver is skipped.
         * The bare tv_options entry comes first because a name that is a prefix of another sorts
         * ahead of it.
         */
        public static final int tv_options = 2131689774;
        public static final int tv_options_Advanced = 2131689775;
        public static final int tv_options_Automatic = 2131689776;
        public static final int tv_options_ConnectionClearLog = 2131689777;
        public static final int tv_options_ConnectionClearLogText = 2131689778;
        public static final int tv_options_ConnectionLogEmailText = 2131689779;
        public static final int tv_options_ConnectionLogSubject = 2131689780;
        public static final int tv_options_ConnectionType = 2131689781;
        public static final int tv_options_Control = 2131689782;
        public static final int tv_options_CrashLogDefaultReceiver = 2131689784;
        public static final int tv_options_CrashLogDefaultSubject = 2131689785;
        public static final int tv_options_CrashLogDefaultText = 2131689786;
        /**
         * tv_options_EnableAutoLocking and its Always, AutoSelect and Disable variants use
         * 2131689787 to 2131689790. They are distinct from the lower-case tv_options_autolock_key
         * entries at 2131689826 to 2131689828; the similar names do not share values, so one set
         * cannot stand in for the other.
         */
        public static final int tv_options_EnableAutoLocking = 2131689787;
        public static final int tv_options_EnableAutoLocking_Always = 2131689788;
        public static final int tv_options_EnableAutoLocking_AutoSelect = 2131689789;
        public static final int tv_options_EnableAutoLocking_Disable = 2131689790;
        public static final int tv_options_EnableRemoteAudio = 2131689791;
        public static final int tv_options_EnableUDP = 2131689792;
        public static final int tv_options_EnableUDPDesc = 2131689793;
        public static final int tv_options_EventClearLog = 2131689794;
        public static final int tv_options_EventClearLogText = 2131689795;
        public static final int tv_options_EventLog = 2131689796;
        public static final int tv_options_EventLogDefaultReceiver = 2131689797;
        public static final int tv_options_EventLogDefaultSubject = 2131689798;
        public static final int tv_options_EventLogEmailText = 2131689799;
        public static final int tv_options_EventLogTitleLogLevel = 2131689800;
        public static final int tv_options_Help = 2131689801;
        public static final int tv_options_HelpDesc = 2131689802;
        public static final int tv_options_HelpOnStart = 2131689803;
        public static final int tv_options_HelpOnStartDesc = 2131689804;
        public static final int tv_options_InputMethod = 2131689805;
        public static final int tv_options_InputMethodMouse = 2131689806;
        public static final int tv_options_InputMethodTouch = 2131689807;
        public static final int tv_options_Loggin = 2131689808;
        public static final int tv_options_OptimizeQuality = 2131689809;
        public static final int tv_options_OptimizeSpeed = 2131689810;
        public static final int tv_options_PartnerID = 2131689811;
        public static final int tv_options_PreferredResolution = 2131689812;
        public static final int tv_options_PreferredResolutionBestFit = 2131689813;
        public static final int tv_options_PreferredResolutionDontChange = 2131689814;
        public static final int tv_options_Quality = 2131689815;
        public static final int tv_options_QualitySettings = 2131689816;
        public static final int tv_options_RememberHistoryPasswords = 2131689817;
        public static final int tv_options_RemoveWallpaper = 2131689818;
        public static final int tv_options_Security = 2131689819;
        public static final int tv_options_SessionDuration = 2131689820;
        public static final int tv_options_ShowRemoteCursor = 2131689821;
        public static final int tv_options_ShowSessionInfo = 2131689822;
        public static final int tv_options_Tutorial = 2131689823;
        public static final int tv_options_Version = 2131689824;
        public static final int tv_options_VersionInfo = 2131689825;
        /**
         * The lower-case autolock key names come after every capitalised tv_options entry because
         * lower-case letters have higher character codes; they take the three consecutive values
         * 2131689826 to 2131689828.
         */
        public static final int tv_options_autolock_key_always = 2131689826;
        public static final int tv_options_autolock_key_automatic = 2131689827;
        public static final int tv_options_autolock_key_disable = 2131689828;
        /**
         * The remaining names are sparse: this one is 2131689829 but tv_protocolNegotiationFailed
         * jumps to 2131689834, and later steps skip 2131689837, 2131689843 to 2131689844,
         * 2131689847, and 2131689850 to 2131689858 before tv_yes.
         */
        public static final int tv_partnerlist_synchronization_error = 2131689829;
        public static final int tv_protocolNegotiationFailed = 2131689834;
        public static final int tv_qs_allow = 2131689835;
        public static final int tv_qs_deny = 2131689836;
        public static final int tv_retry = 2131689838;
        /**
         * tv_sdk_EventLogDefaultSubject at 2131689839 and tv_sdk_EventLogEmailText at 2131689840
         * are separate from tv_options_EventLogDefaultSubject and tv_options_EventLogEmailText at
         * 2131689798 and 2131689799; matching suffixes do not mean matching values.
         */
        public static final int tv_sdk_EventLogDefaultSubject = 2131689839;
        public static final int tv_sdk_EventLogEmailText = 2131689840;
        public static final int tv_send = 2131689841;
        public static final int tv_sendEmail_ActivityNotFoundException = 2131689842;
        public static final int tv_successfully_registered = 2131689845;
        public static final int tv_supportedFeatureMessage_NoScreenResChange = 2131689846;
        public static final int tv_teamViewerIDHint = 2131689848;
        public static final int tv_teamviewer = 2131689849;
        public static final int tv_yes = 2131689859;
    }

    /**
     * Layout identifiers, 65 constants from 2131427328 to 2131427463, all below the smallest
     * Strings value and above the largest Ids value, so a value from this group cannot equal one
     * from either neighbour. The 136-value span leaves 71 numbers unassigned here.
     */
    public static final class Layouts {
        /**
         * The 27 abc_ layout names are contiguous from 2131427328 to 2131427354; after abc_tooltip
         * the values skip to 2131427374, leaving 19 numbers unused.
         */
        public static final int abc_action_bar_title_item = 2131427328;
        public static final int abc_action_bar_up_container = 2131427329;
        public static final int abc_action_menu_item_layout = 2131427330;
        public static final int abc_action_menu_layout = 2131427331;
        public static final int abc_action_mode_bar = 2131427332;
        public static final int abc_action_mode_close_item_material = 2131427333;
        public static final int abc_activity_chooser_view = 2131427334;
        public static final int abc_activity_chooser_view_list_item = 2131427335;
        public static final int abc_alert_dialog_button_bar_material = 2131427336;
        public static final int abc_alert_dialog_material = 2131427337;
        public static final int abc_alert_dialog_title_material = 2131427338;
        public static final int abc_dialog_title_material = 2131427339;
        public static final int abc_expanded_menu_layout = 2131427340;
        public static final int abc_list_menu_item_checkbox = 2131427341;
        public static final int abc_list_menu_item_icon = 2131427342;
        public static final int abc_list_menu_item_layout = 2131427343;
        public static final int abc_list_menu_item_radio = 2131427344;
        public static final int abc_popup_menu_header_item_layout = 2131427345;
        public static final int abc_popup_menu_item_layout = 2131427346;
        public static final int abc_screen_content_include = 2131427347;
        public static final int abc_screen_simple = 2131427348;
        public static final int abc_screen_simple_overlay_action_mode = 2131427349;
        public static final int abc_screen_toolbar = 2131427350;
        public static final int abc_search_dropdown_item_icons_2line = 2131427351;
        public static final int abc_search_view = 2131427352;
        public static final int abc_select_dialog_material = 2131427353;
        public static final int abc_tooltip = 2131427354;
        /**
         * This field is 2131427374, while a field with the same name in Ids is 2131296341; the
         * enclosing class decides which of the two numbers a reference yields, and the two are not
         * interchangeable.
         */
        public static final int chat_conversation_loading_indicator = 2131427374;
        /**
         * The 14 design_ layout names run contiguously from 2131427376 to 2131427389;
         * design_menu_item_action_area at 2131427382 also shares its name with an Ids field valued
         * 2131296394.
         */
        public static final int design_bottom_navigation_item = 2131427376;
        public static final int design_bottom_sheet_dialog = 2131427377;
        public static final int design_layout_snackbar = 2131427378;
        public static final int design_layout_snackbar_include = 2131427379;
        public static final int design_layout_tab_icon = 2131427380;
        public static final int design_layout_tab_text = 2131427381;
        public static final int design_menu_item_action_area = 2131427382;
        public static final int design_navigation_item = 2131427383;
        public static final int design_navigation_item_header = 2131427384;
        public static final int design_navigation_item_separator = 2131427385;
        public static final int design_navigation_item_subheader = 2131427386;
        public static final int design_navigation_menu = 2131427387;
        public static final int design_navigation_menu_item = 2131427388;
        public static final int design_text_input_password_icon = 2131427389;
        public static final int layout_chat_conversation_recipients_container = 2131427414;
        /**
         * The 15 notification_ layout names hold consecutive values 2131427420 to 2131427434; the
         * big_media variants order as plain, custom, narrow, narrow_custom because a shorter name
         * sorts before any name it prefixes.
         */
        public static final int notification_action = 2131427420;
        public static final int notification_action_tombstone = 2131427421;
        public static final int notification_media_action = 2131427422;
        public static final int notification_media_cancel_action = 2131427423;
        public static final int notification_template_big_media = 2131427424;
        public static final int notification_template_big_media_custom = 2131427425;
        public static final int notification_template_big_media_narrow = 2131427426;
        public static final int notification_template_big_media_narrow_custom = 2131427427;
        public static final int notification_template_custom_big = 2131427428;
        public static final int notification_template_icon_group = 2131427429;
        public static final int notification_template_lines_media = 2131427430;
        public static final int notification_template_media = 2131427431;
        public static final int notification_template_media_custom = 2131427432;
        public static final int notification_template_part_chronometer = 2131427433;
        public static final int notification_template_part_time = 2131427434;
        /**
         * The three select_dialog names and support_simple_spinner_dropdown_item use 2131427453 to
         * 2131427456, after 18 unused values above 2131427434.
         */
        public static final int select_dialog_item_material = 2131427453;
        public static final int select_dialog_multichoice_material = 2131427454;
        public static final int select_dialog_singlechoice_material = 2131427455;
        public static final int support_simple_spinner_dropdown_item = 2131427456;
        /**
         * The three tv_ layouts close the class at 2131427461 to 2131427463, with 2131427457 to
         * 2131427460 unused before them; tv_notification_custom_layout is a different constant
         * from the Ids field custom_notification_layout at 2131296387.
         */
        public static final int tv_dialog_reconnect = 2131427461;
        public static final int tv_dialog_sponsored_session = 2131427462;
        public static final int tv_notification_custom_layout = 2131427463;
    }

    /**
     * View identifiers, 161 constants from 2131296265 to 2131296675; the 411-value span leaves 250
     * numbers unassigned here. Many names are general words such as left, right, top, bottom,
     * start, end, none and visible, so qualifying them with Ids keeps clear which group a number
     * comes from. This range sits above Drawables and below Layouts without touching either.
     */
    public static final class Ids {
        /**
         * action0 through action_mode_close_button take the 17 consecutive values 2131296265 to
         * 2131296281, and action_text then skips 2131296282. The digit in action0 sorts before the
         * underscore, which is why action0 leads the list, and action_text precedes actions for
         * the same reason.
         */
        public static final int action0 = 2131296265;
        public static final int action_bar = 2131296266;
        public static final int action_bar_activity_content = 2131296267;
        public static final int action_bar_container = 2131296268;
        public static final int action_bar_root = 2131296269;
        public static final int action_bar_spinner = 2131296270;
        public static final int action_bar_subtitle = 2131296271;
        public static final int action_bar_title = 2131296272;
        public static final int action_container = 2131296273;
        public static final int action_context_bar = 2131296274;
        public static final int action_divider = 2131296275;
        public static final int action_image = 2131296276;
        public static final int action_menu_divider = 2131296277;
        public static final int action_menu_presenter = 2131296278;
        public static final int action_mode_bar = 2131296279;
        public static final int action_mode_bar_stub = 2131296280;
        public static final int action_mode_close_button = 2131296281;
        public static final int action_text = 2131296283;
        public static final int actions = 2131296284;
        public static final int activity_chooser_view_content = 2131296285;
        /**
         * add and add_participant are adjacent at 2131296286 and 2131296287, and alertTitle
         * follows at 2131296290, skipping two values.
         */
        public static final int add = 2131296286;
        public static final int add_participant = 2131296287;
        public static final int alertTitle = 2131296290;
        public static final int async = 2131296293;
        public static final int auto = 2131296295;
        /**
         * Between auto at 2131296295 and blocking at 2131296325 the 29 intermediate values are
         * unused in this class, one of the larger gaps in the group.
         */
        public static final int blocking = 2131296325;
        public static final int bottom = 2131296326;
        public static final int buttonPanel = 2131296328;
        public static final int cancel_action = 2131296332;
        public static final int center = 2131296333;
        /**
         * The chat_ view names are sparse, at 2131296337, 2131296338, 2131296341, 2131296346 and
         * 2131296353, so values between them such as 2131296339 are absent here.
         */
        public static final int chat_conversation_date_separator_textview = 2131296337;
        public static final int chat_conversation_event_textview = 2131296338;
        public static final int chat_conversation_loading_indicator = 2131296341;
        public static final int chat_conversation_recipients_edittext = 2131296346;
        public static final int chat_message_readsend_state_textview = 2131296353;
        public static final int checkbox = 2131296354;
        public static final int chronometer = 2131296355;
        public static final int container = 2131296379;
        public static final int contentPanel = 2131296380;
        public static final int coordinator = 2131296381;
        public static final int custom = 2131296384;
        public static final int customPanel = 2131296385;
        public static final int custom_notification_layout = 2131296387;
        public static final int decor_content_parent = 2131296389;
        public static final int default_activity_button = 2131296390;
        public static final int delete_conversation = 2131296391;
        public static final int delete_history = 2131296392;
        public static final int design_bottom_sheet = 2131296393;
        /**
         * design_menu_item_action_area and design_menu_item_action_area_stub hold adjacent values
         * 2131296394 and 2131296395; the stub name sorts second because it extends the first.
         */
        public static final int design_menu_item_action_area = 2131296394;
        public static final int design_menu_item_action_area_stub = 2131296395;
        public static final int design_menu_item_text = 2131296396;
        public static final int design_navigation_view = 2131296397;
        public static final int edit_query = 2131296407;
        public static final int end = 2131296408;
        public static final int end_padder = 2131296409;
        public static final int expand_activities_button = 2131296414;
        public static final int expanded_menu = 2131296415;
        public static final int fill = 2131296417;
        public static final int fixed = 2131296420;
        public static final int forever = 2131296423;
        public static final int ghost_view = 2131296426;
        public static final int home = 2131296428;
        public static final int icon = 2131296430;
        public static final int icon_group = 2131296432;
        public static final int image = 2131296435;
        public static final int info = 2131296436;
        public static final int italic = 2131296438;
        public static final int item_touch_helper_previous_elevation = 2131296439;
        public static final int largeLabel = 2131296446;
        public static final int leave_conversation = 2131296447;
        public static final int left = 2131296449;
        /**
         * line1 and line3 have adjacent values 2131296454 and 2131296455; the digits in a name
         * carry no meaning for its value, and this class has no line2 field.
         */
        public static final int line1 = 2131296454;
        public static final int line3 = 2131296455;
        public static final int listMode = 2131296457;
        public static final int list_item = 2131296458;
        public static final int masked = 2131296469;
        public static final int media_actions = 2131296470;
        public static final int message = 2131296476;
        public static final int mini = 2131296479;
        public static final int multiply = 2131296480;
        public static final int navigation_header_container = 2131296492;
        public static final int none = 2131296494;
        public static final int normal = 2131296495;
        public static final int notification_background = 2131296496;
        public static final int notification_main_column = 2131296497;
        public static final int notification_main_column_container = 2131296498;
        public static final int parallax = 2131296502;
        public static final int parentPanel = 2131296504;
        public static final int parent_matrix = 2131296505;
        public static final int pin = 2131296510;
        public static final int progress_circular = 2131296512;
        public static final int progress_horizontal = 2131296513;
        public static final int radio = 2131296514;
        public static final int rename_conversation = 2131296518;
        public static final int right = 2131296519;
        public static final int right_icon = 2131296521;
        public static final int right_side = 2131296522;
        public static final int save_image_matrix = 2131296525;
        public static final int save_non_transition_alpha = 2131296526;
        public static final int save_scale_type = 2131296527;
        public static final int screen = 2131296528;
        public static final int scrollIndicatorDown = 2131296534;
        public static final int scrollIndicatorUp = 2131296535;
        public static final int scrollView = 2131296536;
        public static final int scrollable = 2131296537;
        public static final int search_badge = 2131296538;
        public static final int search_bar = 2131296539;
        /**
         * The search_ view names run from 2131296538 to 2131296548 with only 2131296542 missing,
         * between search_close_btn and search_edit_frame.
         */
        public static final int search_button = 2131296540;
        public static final int search_close_btn = 2131296541;
        public static final int search_edit_frame = 2131296543;
        public static final int search_go_btn = 2131296544;
        public static final int search_mag_icon = 2131296545;
        public static final int search_plate = 2131296546;
        public static final int search_src_text = 2131296547;
        public static final int search_voice_btn = 2131296548;
        public static final int select_dialog_listview = 2131296551;
        public static final int shortcut = 2131296564;
        public static final int smallLabel = 2131296571;
        public static final int snackbar_action = 2131296572;
        public static final int snackbar_text = 2131296573;
        public static final int spacer = 2131296577;
        public static final int split_action_bar = 2131296579;
        public static final int sponsored_session_message = 2131296580;
        public static final int src_atop = 2131296583;
        public static final int src_in = 2131296584;
        public static final int src_over = 2131296585;
        public static final int start = 2131296587;
        public static final int start_remotecontrol = 2131296588;
        public static final int status_bar_latest_event_content = 2131296589;
        public static final int submenuarrow = 2131296591;
        public static final int submit_area = 2131296592;
        public static final int tabMode = 2131296594;
        public static final int tag_transition_group = 2131296595;
        /**
         * text, text2, textSpacerNoButtons and textSpacerNoTitle sit at 2131296596, 2131296598,
         * 2131296599 and 2131296600, with 2131296597 unused; text_input_password_toggle follows at
         * 2131296602 and sorts ahead of textinput_counter because the underscore is below the
         * letter i.
         */
        public static final int text = 2131296596;
        public static final int text2 = 2131296598;
        public static final int textSpacerNoButtons = 2131296599;
        public static final int textSpacerNoTitle = 2131296600;
        public static final int text_input_password_toggle = 2131296602;
        public static final int textinput_counter = 2131296603;
        public static final int textinput_error = 2131296604;
        public static final int time = 2131296605;
        public static final int title = 2131296606;
        public static final int titleDividerNoCustom = 2131296607;
        public static final int title_template = 2131296608;
        public static final int top = 2131296613;
        public static final int topPanel = 2131296614;
        public static final int touch_outside = 2131296616;
        /**
         * The five transition_ names take the consecutive values 2131296617 to 2131296621.
         */
        public static final int transition_current_scene = 2131296617;
        public static final int transition_layout_save = 2131296618;
        public static final int transition_position = 2131296619;
        public static final int transition_scene_layoutid_cache = 2131296620;
        public static final int transition_transform = 2131296621;
        /**
         * The four tv_notification_ view names take 2131296626 to 2131296629 in a row; they are
         * separate from the Layouts field tv_notification_custom_layout, whose value 2131427463
         * lies in the layout range.
         */
        public static final int tv_notification_close_imageview = 2131296626;
        public static final int tv_notification_main_imageview = 2131296627;
        public static final int tv_notification_text = 2131296628;
        public static final int tv_notification_title = 2131296629;
        public static final int uniform = 2131296634;
        public static final int up = 2131296635;
        public static final int view_offset_helper = 2131296642;
        public static final int visible = 2131296644;
        /**
         * wrap_content is the last and largest Ids value, 2131296675, reached after a jump of 31
         * from visible at 2131296644.
         */
        public static final int wrap_content = 2131296675;
    }

    /**
     * Drawable identifiers, 130 constants from 2131230726 to 2131231002, the lowest of the four
     * ranges; the 277-value span leaves 147 numbers unassigned here.
     */
    public static final class Drawables {
        /**
         * The 83 abc_ drawable names are contiguous from 2131230726 to 2131230808, so inside this
         * block two values differ by exactly their distance in the list; abc_btn_check_material at
         * 2131230729 is three lines and three values after this first entry.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
        public static final int abc_action_bar_item_background_material = 2131230727;
        public static final int abc_btn_borderless_material = 2131230728;
        public static final int abc_btn_check_material = 2131230729;
        /**
         * Numeric suffixes such as _000 and _015, or _00001 and _00012 below, are only part of the
         * names: each pair is simply adjacent, at 2131230730 and 2131230731 or 2131230737 and
         * 2131230738.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
        public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
        public static final int abc_btn_colored_material = 2131230732;
        public static final int abc_btn_default_mtrl_shape = 2131230733;
        public static final int abc_btn_radio_material = 2131230734;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
        public static final int abc_cab_background_internal_bg = 2131230739;
        public static final int abc_cab_background_top_material = 2131230740;
        public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
        public static final int abc_control_background_material = 2131230742;
        public static final int abc_dialog_material_background = 2131230743;
        public static final int abc_edit_text_material = 2131230744;
        public static final int abc_ic_ab_back_material = 2131230745;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
        public static final int abc_ic_clear_material = 2131230747;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
        public static final int abc_ic_go_search_api_material = 2131230749;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
        public static final int abc_ic_menu_overflow_material = 2131230752;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
        public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
        public static final int abc_ic_search_api_material = 2131230756;
        public static final int abc_ic_star_black_16dp = 2131230757;
        public static final int abc_ic_star_black_36dp = 2131230758;
        public static final int abc_ic_star_black_48dp = 2131230759;
        public static final int abc_ic_star_half_black_16dp = 2131230760;
        public static final int abc_ic_star_half_black_36dp = 2131230761;
        public static final int abc_ic_star_half_black_48dp = 2131230762;
        public static final int abc_ic_voice_search_api_material = 2131230763;
        public static final int abc_item_background_holo_dark = 2131230764;
        public static final int abc_item_background_holo_light = 2131230765;
        public static final int abc_list_divider_mtrl_alpha = 2131230766;
        public static final int abc_list_focused_holo = 2131230767;
        public static final int abc_list_longpressed_holo = 2131230768;
        public static final int abc_list_pressed_holo_dark = 2131230769;
        public static final int abc_list_pressed_holo_light = 2131230770;
        public static final int abc_list_selector_background_transition_holo_dark = 2131230771;
        public static final int abc_list_selector_background_transition_holo_light = 2131230772;
        public static final int abc_list_selector_disabled_holo_dark = 2131230773;
        public static final int abc_list_selector_disabled_holo_light = 2131230774;
        public static final int abc_list_selector_holo_dark = 2131230775;
        public static final int abc_list_selector_holo_light = 2131230776;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230777;
        public static final int abc_popup_background_mtrl_mult = 2131230778;
        public static final int abc_ratingbar_indicator_material = 2131230779;
        public static final int abc_ratingbar_material = 2131230780;
        public static final int abc_ratingbar_small_material = 2131230781;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230782;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230783;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230784;
        public static final int abc_scrubber_primary_mtrl_alpha = 2131230785;
        public static final int abc_scrubber_track_mtrl_alpha = 2131230786;
        public static final int abc_seekbar_thumb_material = 2131230787;
        public static final int abc_seekbar_tick_mark_material = 2131230788;
        public static final int abc_seekbar_track_material = 2131230789;
        public static final int abc_spinner_mtrl_am_alpha = 2131230790;
        public static final int abc_spinner_textfield_background_material = 2131230791;
        public static final int abc_switch_thumb_material = 2131230792;
        public static final int abc_switch_track_mtrl_alpha = 2131230793;
        public static final int abc_tab_indicator_material = 2131230794;
        public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
        public static final int abc_text_cursor_material = 2131230796;
        public static final int abc_text_select_handle_left_mtrl_dark = 2131230797;
        public static final int abc_text_select_handle_left_mtrl_light = 2131230798;
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131230799;
        public static final int abc_text_select_handle_middle_mtrl_light = 2131230800;
        public static final int abc_text_select_handle_right_mtrl_dark = 2131230801;
        public static final int abc_text_select_handle_right_mtrl_light = 2131230802;
        public static final int abc_textfield_activated_mtrl_alpha = 2131230803;
        public static final int abc_textfield_default_mtrl_alpha = 2131230804;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230805;
        public static final int abc_textfield_search_default_mtrl_alpha = 2131230806;
        public static final int abc_textfield_search_material = 2131230807;
        public static final int abc_vector_test = 2131230808;
        /**
         * account_picture_placeholder at 2131230809 directly follows the abc_ block, but
         * avd_hide_password at 2131230811 skips 2131230810.
         */
        public static final int account_picture_placeholder = 2131230809;
        public static final int avd_hide_password = 2131230811;
        public static final int avd_show_password = 2131230812;
        /**
         * The chat_ drawables at 2131230833 to 2131230836 come after 20 unused values above
         * avd_show_password at 2131230812, and the design_ drawables resume at 2131230859 after 22
         * more.
         */
        public static final int chat_message_error_indicator = 2131230833;
        public static final int chat_send_icon_disabled = 2131230834;
        public static final int chat_send_icon_normal = 2131230835;
        public static final int chat_send_icon_pressed = 2131230836;
        public static final int design_bottom_navigation_item_background = 2131230859;
        public static final int design_fab_background = 2131230860;
        public static final int design_ic_visibility = 2131230861;
        public static final int design_ic_visibility_off = 2131230862;
        public static final int design_password_eye = 2131230863;
        public static final int design_snackbar_background = 2131230864;
        /**
         * The five icon_chat_ names take 2131230878 to 2131230882 consecutively, ordered computer,
         * group, servicecase by name, with offline before online in each pair.
         */
        public static final int icon_chat_computer_offline = 2131230878;
        public static final int icon_chat_computer_online = 2131230879;
        public static final int icon_chat_group = 2131230880;
        public static final int icon_chat_servicecase_offline = 2131230881;
        public static final int icon_chat_servicecase_online = 2131230882;
        public static final int navigation_empty_icon = 2131230925;
        /**
         * notification_action_background through notify_panel_notification_icon_bg form a
         * contiguous run of 12 values, 2131230926 to 2131230937; notify_panel sorts after every
         * notification_ name because y follows i.
         */
        public static final int notification_action_background = 2131230926;
        public static final int notification_bg = 2131230927;
        public static final int notification_bg_low = 2131230928;
        public static final int notification_bg_low_normal = 2131230929;
        public static final int notification_bg_low_pressed = 2131230930;
        public static final int notification_bg_normal = 2131230931;
        public static final int notification_bg_normal_pressed = 2131230932;
        public static final int notification_icon_background = 2131230933;
        public static final int notification_template_icon_bg = 2131230934;
        public static final int notification_template_icon_low_bg = 2131230935;
        public static final int notification_tile_bg = 2131230936;
        public static final int notify_panel_notification_icon_bg = 2131230937;
        /**
         * The status_ drawables use four consecutive values 2131230984 to 2131230987 after a jump
         * of 47 from 2131230937; offline sorts before online, and plain status_online comes before
         * its _away and _busy variants.
         */
        public static final int status_offline = 2131230984;
        public static final int status_online = 2131230985;
        public static final int status_online_away = 2131230986;
        public static final int status_online_busy = 2131230987;
        public static final int tooltip_frame_dark = 2131230991;
        public static final int tooltip_frame_light = 2131230992;
        /**
         * The last ten names, from here to tv_rs_control_notification_icon, are contiguous from
         * 2131230993 to 2131231002, and 2131231002 is the highest drawable value, still below the
         * smallest Ids value 2131296265.
         */
        public static final int tv_buttonbar_background = 2131230993;
        public static final int tv_buttonbar_logo = 2131230994;
        public static final int tv_buttonbar_separator = 2131230995;
        public static final int tv_cursor = 2131230996;
        public static final int tv_cursor_nodpi = 2131230997;
        public static final int tv_ic_notification_close = 2131230998;
        public static final int tv_icon_recommendation = 2131230999;
        public static final int tv_mouse_off = 2131231000;
        public static final int tv_notification_icon = 2131231001;
        public static final int tv_rs_control_notification_icon = 2131231002;
    }
}
