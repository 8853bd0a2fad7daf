/*
 * Sends usage statistics to the GUI process through InterProcessGUIConnector. Values are keyed by
 * StatisticKey constants, each carrying a numeric id, a flag and a ValueType. The static
 * reportStatistics gathers device-wide values on each call and keeps DynGateID current through a
 * settings listener. An instance is bound to one client id and sends per-connection values with
 * setConnectionValue. The static setString and setLong pass key and value straight to the
 * connector without checking them against the key's ValueType.
 */
package app.ui;

import android.graphics.Point;
import android.os.Build;

import com.ixnevan.teamviewerlib.network.InterProcessGUIConnector;
import com.ixnevan.teamviewerlib.settings.Settings;

import java.util.Locale;

public class StatisticsReporter {
    /**
     * Included with every value that setConnectionValue sends.
     */
    private final int clientId;
	
	/**
	 * One static listener object, so repeated calls to reportStatistics register the same instance
	 * each time.
	 */
	private static final SettingsListener settingsListener = new SettingsListener() {
		@Override
		public void onSettingChanged(int statisticCustomerId, int statisticDynGateId) {
			// Only the second argument is sent, under DynGateID. The first argument is ignored.
			setLong(StatisticKey.DynGateID, statisticDynGateId);        
		}
	};

	/**
	 * Sends the device-wide values: DynGateID, a fixed version triple, the OS version from Settings, device
	 * model, real screen size, and the locale's country and language. Each call registers the
	 * listener again and overwrites the same keys.
	 */
	public static void reportStatistics() {
		Settings settings = Settings.getInstance();
		// The listener is registered before the client id is read, so a later change to the
		// registered client id is also reported.
		settings.registerListener(settingsListener, Settings.Scope.MACHINE, ServerSettingKeys.P_REGISTERED_CLIENT_ID);
		setLong(StatisticKey.DynGateID, settings.getClientId());
		
        // The version is sent as three separate keys. Major and minor are declared value_tinyint,
        // and build is declared value_int.
        setLong(StatisticKey.VersionMajor, 14);
        setLong(StatisticKey.VersionMinor, 1);
        setLong(StatisticKey.VersionBuild, 15);

        // The OS version from Settings is stored under the WindowsVersion key.
        setLong(StatisticKey.WindowsVersion, settings.getOsVersion());
        
        setString(StatisticKey.AndroidModel, Build.MODEL);
        
        // The real screen size is sent as width and height under keys 102 and 103, which are
        // declared value_smallint.
        Point screenSize = new DeviceCapabilities(AppContext.getContext()).getRealScreenSize();
        setLong(StatisticKey.LocalScreenWidth, screenSize.x);
        setLong(StatisticKey.LocalScreenHeight, screenSize.y);
        
		Locale locale = Locale.getDefault();
		// If no default locale is found, both country and language are sent as empty strings.
		if (locale != null)
		{
			// only the first 2 characters are sent, an empty value if the country is missing
			String wCountry = locale.getCountry();
            // Examples: a country of "US" sends "US", and a language of "fil" sends "fi". A code
            // shorter than two characters sends "" and logs an error.
            if (wCountry != null && wCountry.length() >= 2)
            	setString(StatisticKey.WindowsCountry, wCountry.substring(0, 2));
            else {
            	setString(StatisticKey.WindowsCountry, "");
            	Logger.error("StatisticManager", "getCountry in locale not set - device bug - please set default language");
            }
            
            // only the first 2 characters are sent, an empty value if the language is missing
			String wLang = locale.getLanguage();
            if (wLang != null && wLang.length() >= 2)
            	setString(StatisticKey.WindowsLanguage, wLang.substring(0, 2));
            else {
            	setString(StatisticKey.WindowsLanguage, "");
            	Logger.error("StatisticManager", "getLanguage in locale not set - device bug - please set default language");
            }
        }
        else
        {
        	Logger.error("StatisticManager", "locale not found");
        	setString(StatisticKey.WindowsCountry, "");
        	setString(StatisticKey.WindowsLanguage, "");
        }
	}
		    
    public StatisticsReporter(int clientId) {
    	this.clientId = clientId;
    }

	/**
     * Enumeration of possible statistic types.
     */
    public enum ValueType {
        /**
         * One-bit values. The sizes of the other types are described on their constants.
         */
        value_bit,

        /// <summary>
        /// 1 ~ 8 Bit
        /// </summary>
        value_tinyint,

        /// <summary>
        /// 1 ~ 16 Bit
        /// </summary>
        value_smallint,    

        /// <summary>
        /// 1 ~ 32 Bit
        /// </summary>
        value_int,

        /// <summary>
        /// 1 ~ 64 Bit
        /// </summary>
        value_bigint,

        /// <summary>
        /// Length ~ 2
        /// </summary>
        value_char2,

        /// <summary>
        /// Maximum length ~ 1000
        /// </summary>
        value_varchar1000,

        /// <summary>
        /// Maximum length ~ 10
        /// </summary>
        value_varchar10,
    }

    /// <summary>
    /// Enumeration of the available statistic keys.
    /// </summary>
    public enum StatisticKey {
        /**
         * Each constant stores an id, a flagged value and a ValueType. The ids run from 0 to 128
         * in declaration order without gaps, so getId() equals ordinal() for every key.
         */
        ActionID ( 0, true, ValueType.value_int ),
        /**
         * DynGateID is the key that reportStatistics and the settings listener fill with the
         * client id.
         */
        DynGateID ( 1, false, ValueType.value_int ),
        VersionMajor ( 2, false, ValueType.value_tinyint ),
        VersionMinor ( 3, false, ValueType.value_tinyint ),
        VersionBuild ( 4, false, ValueType.value_int ),
        Edition ( 5, false, ValueType.value_tinyint ),
        LicenseType ( 6, false, ValueType.value_int ),
        TVLanguage ( 7, false, ValueType.value_varchar10 ),
        WindowsLanguage ( 8, false, ValueType.value_varchar10 ),
        WindowsCountry ( 9, false, ValueType.value_char2 ),
        WindowsVersion ( 10, false, ValueType.value_int ),
        UserIsAdministrator ( 11, false, ValueType.value_bit ),
        NumberOfMonitors ( 12, false, ValueType.value_tinyint ),
        VPNInstalled ( 13, false, ValueType.value_bit ),
        ListenOnPort80 ( 14, false, ValueType.value_bit ),
        ListenOnPort5938 ( 15, false, ValueType.value_bit ),
        ProxySettings ( 16, false, ValueType.value_tinyint ),
        BuddyListLoggedIn ( 17, false, ValueType.value_bit ),
        BuddyListAutologin ( 18, false, ValueType.value_bit ),
        AutoStartAsService ( 19, false, ValueType.value_bit ),
        MinimizeToTray ( 20, false, ValueType.value_bit ),
        PermanentPassword ( 21, false, ValueType.value_bit ),
        PasswordStrength ( 22, false, ValueType.value_tinyint ),
        OptionsOnlyAdmin ( 23, false, ValueType.value_bit ),
        BuddyChatUsed ( 24, false, ValueType.value_bit ),
        BlacklistUsed ( 25, false, ValueType.value_bit ),
        WhitelistUsed ( 26, false, ValueType.value_bit ),
        QuickButtonDisabled ( 27, false, ValueType.value_bit ),
        AccessControlOutgoing ( 28, false, ValueType.value_tinyint ),
        AccessControlIncoming ( 29, false, ValueType.value_tinyint ),
        DisplayNameUsed ( 30, false, ValueType.value_bit ),
        AliasesForIDs ( 31, false, ValueType.value_bit ),

        /**
         * Every key from SessionType (32) through TelConPinRequest (66) has flagged set to true.
         */
        SessionType ( 32, true, ValueType.value_tinyint ),
        ConnectionType ( 33, true, ValueType.value_tinyint ),
        TimeoutSecs ( 34, true, ValueType.value_int ),
        ConnectionDuration ( 35, true, ValueType.value_int ),
        ConnectionSmartAccess ( 36, true, ValueType.value_bit ),
        ConnectionQuickButton ( 37, true, ValueType.value_bit ),
        VPNUsed ( 38, true, ValueType.value_bit ),
        SessionRecorded ( 39, true, ValueType.value_bit ),
        SessionChatUsed ( 40, true, ValueType.value_bit ),
        WhiteboardUsed ( 41, true, ValueType.value_bit ),
        CtrlAltDelUsed ( 42, true, ValueType.value_bit ),
        RemoteSystemInfoUsed ( 43, true, ValueType.value_bit ),
        RemoteResolutionChanged ( 44, true, ValueType.value_bit ),
        RemoteRebootUsed ( 45, true, ValueType.value_bit ),
        RemoteLogoffUsed ( 46, true, ValueType.value_bit ),
        RemoteUpdateUsed ( 47, true, ValueType.value_bit ),
        RemoteSafeRebootUsed ( 48, true, ValueType.value_bit ),
        DirectionWasChanged ( 49, true, ValueType.value_bit ),
        FiletransferUsed ( 50, true, ValueType.value_bit ),
        PresentationPaused ( 51, true, ValueType.value_bit ),
        ConcurrentRCSessions ( 52, true, ValueType.value_tinyint ),
        ConcurrentPRSessions ( 53, true, ValueType.value_tinyint ),
        
        IsWebConnector ( 54, true, ValueType.value_bit ),
        SingleWindowSelected ( 55, true, ValueType.value_bit ),
        WindowsAuthUsed ( 56, true, ValueType.value_bit ),
        QualityMode ( 57, true, ValueType.value_tinyint ),
        ClientScaling ( 58, true, ValueType.value_tinyint ),
        AmazonDemo ( 59, true, ValueType.value_bit ),
        EnableInputInPres ( 60, true, ValueType.value_bit ),
        DesktopNotAvailable ( 61, true, ValueType.value_bit ),
        ConnectDeniedInvisible ( 62, true, ValueType.value_bit ),
        ConnectDeniedWrongVersion ( 63, true, ValueType.value_bit ),
        VoipSent ( 64, true, ValueType.value_bit ),
        VideoSent ( 65, true, ValueType.value_bit ),
        TelConPinRequest ( 66, true, ValueType.value_bit ),
        
        /**
         * From this key on, flagged is set per key, alternating between device-level and
         * session-level entries.
         */
        AppSelSetInOptions ( 67, false, ValueType.value_bit ),
        AppSelUsedInSession ( 68, true, ValueType.value_bit ),
        ServerControlShown ( 69, true, ValueType.value_bit ),
        VideoCamIsPresent ( 70, false, ValueType.value_bit ),
        SpeakersPresent ( 71, false, ValueType.value_bit ),
        MicrophonePresent ( 72, false, ValueType.value_bit ),
        MultiUserSupport ( 73, false, ValueType.value_bit ),
        ListenOnPort443 ( 74, false, ValueType.value_bit ),
        ReconnectsPerformed ( 75, true, ValueType.value_smallint ),
        EndSessionReason ( 76, true, ValueType.value_tinyint ),
        SessionGracefullyClosed ( 77, true, ValueType.value_bit ),
        LockWorkStation ( 78, true, ValueType.value_bit ),
        ListenPort80Deactivated ( 79, false, ValueType.value_bit ),
        DragNDropFiletransfer ( 80, true, ValueType.value_bit ),
        AddPartnerButtonUsed ( 81, false, ValueType.value_bit ),
        KAConnectionMode ( 82, false, ValueType.value_tinyint ),
        CQSWithAccount ( 83, false, ValueType.value_bit ),
        CQSWithDisclamer ( 84, false, ValueType.value_bit ),
        BlackWhitelistAccounts ( 85, false, ValueType.value_bit ),
        MonitorDriverInstalled ( 86, false, ValueType.value_bit ),
        OptionsPasswordSafe ( 87, false, ValueType.value_bit ),
        ProxyFoundInPAC ( 88, false, ValueType.value_bit ),
        ChatToMachineDisabled ( 89, false, ValueType.value_bit ),
        ChatToMachineUsed ( 90, false, ValueType.value_bit ),
        RemoteRebootReconnect ( 91, true, ValueType.value_bit ),
        RemoteAccessWizardUsed ( 92, false, ValueType.value_bit ),
        RemoteAccessWizardAccountCreated ( 93, false, ValueType.value_bit ),
        RemoteAccessWizardAccountCreatedVia ( 94, false, ValueType.value_tinyint ),
        RemoteAccessWizardAddedComputerToAccount ( 95, false, ValueType.value_bit ),
        PreferredConnectionMode ( 96 , false, ValueType.value_tinyint ),
	    UseOldPresentationMode( 97, false, ValueType.value_bit ),
        UDPLocalNAT ( 98 , true, ValueType.value_tinyint ),
        UDPRemoteNAT ( 99 , true, ValueType.value_tinyint ),
        UDPPingVersion ( 100 , true, ValueType.value_tinyint ),
        UDPExternalPort ( 101 , true, ValueType.value_smallint ),
        /**
         * These are the keys that reportStatistics fills from the real screen size.
         */
        LocalScreenWidth ( 102 , false, ValueType.value_smallint ),
        LocalScreenHeight ( 103 , false, ValueType.value_smallint ),
        /**
         * Receives Build.MODEL, under a type declared for up to 1000 characters.
         */
        AndroidModel ( 104 , false, ValueType.value_varchar1000 ),
        UseUDP ( 105 , true, ValueType.value_bit ),
        UDPoverLAN ( 106 , true, ValueType.value_bit ),
        BandWidth ( 107 , true, ValueType.value_int ),
        Latency ( 108 , true, ValueType.value_smallint ),
        Platform ( 109 , false, ValueType.value_varchar10 ),
        RDPSession ( 110 , true, ValueType.value_bit ),
        OSType ( 111 , false, ValueType.value_tinyint ),
        UDPHeartbeatLost ( 112 , true, ValueType.value_bit ),
        PassiveConnectionType ( 113 , true, ValueType.value_tinyint ),
        PresAutostart ( 114 , false, ValueType.value_bit ),
        MachineIdentifier ( 115 , true, ValueType.value_varchar1000 ),
        MaxUDPPunches ( 116 , true, ValueType.value_tinyint ),
        ScamBlockerResult ( 117 , true, ValueType.value_tinyint ),
        SendFileNumberOfFiles ( 118, true, ValueType.value_int ),
        ClientTabsEnabled ( 119, false, ValueType.value_bit ),

        /**
         * Four SDK-related keys, 120 to 123, all flagged true. The identifiers and the token are
         * strings, and the supporter account id is an int.
         */
        SdkSupportedAppIdentifier(120, true, ValueType.value_varchar1000),
        SdkToken(121, true, ValueType.value_varchar1000),
        SupporterAccountID(122, true, ValueType.value_int),
        SdkVendorIdentifier(123, true, ValueType.value_varchar1000),

        /**
         * The remaining UDP and router keys, 124 to 128, are all flagged true.
         */
        UdpReestablishmentAttempts(124, true, ValueType.value_tinyint),

        UdpToRouterStatus(125, true, ValueType.value_tinyint),
        RouterActiveDuration(126, true, ValueType.value_int),
        UdpActiveDuration(127, true, ValueType.value_int),
        UdpToRouterActiveDuration(128, true, ValueType.value_int),
		;
        
        /**
         * The fields are assigned only in the constructor. Of the three, only id is exposed,
         * through getId().
         */
        private int id;
        private boolean flagged;
        private ValueType valueType;
        
        StatisticKey(int id, boolean flagged, ValueType valueType) {
            this.id = id;
            this.flagged = flagged;
            this.valueType = valueType;
        }
        
        /**
         * Returns the numeric id given in the constant's declaration.
         */
        public int getId() {
            return id;
        }

    };
    
    /**
     * Picks the String overload of sendStatistic. setLong below picks the long overload, and the
     * key's ValueType is not consulted either way.
     */
    public static void setString(StatisticKey key, String value) {
    	InterProcessGUIConnector.sendStatistic(key, value);
    }

    public static void setLong(StatisticKey key, long value) {
    	InterProcessGUIConnector.sendStatistic(key, value);
    }
	
	/**
	 * Unlike the static setters, this sends through sendConnectionStatistic and tags the value
	 * with this instance's clientId.
	 */
	public void setConnectionValue(StatisticKey key, long value) {
		InterProcessGUIConnector.sendConnectionStatistic(clientId, key, value);
    }
}
