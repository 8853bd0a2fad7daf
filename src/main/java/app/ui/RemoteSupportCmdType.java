/*
 * Lists remote support sub-command types with one-byte codes from 0 to 67. A received code is
 * resolved through a shared EnumLookup, which gets RSCmdEmpty as its fallback entry. A static
 * EnumMap, filled once in a static block when the class loads, pairs each response type with the
 * type it answers.
 */
package app.ui;

import java.util.EnumMap;
import java.util.Map;

public enum RemoteSupportCmdType implements CodedEnum {
   	/**
   	 * Code 0; this entry is also passed to the lookup as its default.
   	 */
   	RSCmdEmpty(0),
	RSCmdRequestSession(1),
	RSCmdRequestSessionResponse(2),
	RSCmdDiscoverModules(3),
	RSCmdDiscoverModulesResponse(4),
	RSCmdSetupComplete(5),
	RSCmdSetupCompleteResponse(6),
	RSCmdSubscribeModules(7),
	RSCmdSubscribeModulesResponse(8),
	RSCmdSubscribeModulesConfirmed(9),
	RSCmdUnsubscribeModules(10),
	RSCmdUnsubscribeModulesResponse(11),
	RSCmdSessionTeardown(12),
	RSCmdSessionTeardownResponse(13),
	RSCmdSessionSummary(14),
	RSCmdSessionEnd(15),
	RSCmdDeviceInfo(16),
	RSCmdMonitorData(17),
	RSCmdNudge(18),
	RSCmdOpenUri(19),
	RSCmdDiscoverProvidedFeatures(20),
	RSCmdDiscoverProvidedFeaturesResponse(21),
	RSCmdRequestProvidedFeatures(22),
	RSCmdRequestProvidedFeaturesResponse(23),
	RSCmdAppStateUpdate(24),
	RSCmdGetInstalledApps(25),
	RSCmdGetInstalledAppsResponse(26),
	RSCmdGetIcon(27),
	RSCmdGetIconResponse(28),
	RSCmdInstallApp(29),
	RSCmdInstallAppResponse(30),
	RSCmdRemoveApp(31),
	RSCmdRemoveAppResponse(32),
	RSCmdProcessStateUpdate(33),
	RSCmdGetRunningProcesses(34),
	RSCmdGetRunningProcessesResponse(35),
	RSCmdStopProcesses(36),
	RSCmdStopProcessesResponse(37),
	RSCmdGetProcessIcon(38),
	RSCmdGetProcessIconResponse(39),
	RSCmdSetProcessUpdateInterval(40),
	RSCmdSetProcessUpdateIntervalResponse(41),
	RSCmdWifiConfigurationOperation(42),
	RSCmdWifiConfigurationOperationResponse(43),
	RSCmdGetSystemLog(44),
	RSCmdGetSystemLogResponse(45),
	RSCmdGetSystemLogUpdate(46),
	RSCmdSystemLogUpdate(47),
	RSCmdRequestScreenshot(48),
	RSCmdScreenshotResponse(49),
	RSCmdSubscribeModulesConfirmedResponse(50),
	RSCmdEmailConfigurationOperation(51),
	RSCmdEmailConfigurationOperationResponse(52),
	RSCmdExchangeConfigurationOperation(53),
	RSCmdExchangeConfigurationOperationResponse(54),
	RSCmdMobileConfiguration(55),
	RSCmdMobileConfigurationResponse(56),
	RSCmdRequestAllLastMonitorData(57),
	RSCmdSendAccessControls(58),
	RSCmdSendFileStatisticsUpdate(59),
	RSCmdSendFileAllFilesReceived(60),
	RSCmdAskConfirmation(61),
	RSCmdAskConfirmationResponse(62),
	RSCmdExpandScreenGrabbing(63),
	RSCmdExpandScreenGrabbingResponse(64),
	RSCmdBeehive(65),

	/**
	 * The codes continue without gaps after RSCmdBeehive (65), so this request and its response
	 * take 66 and 67.
	 */
	RSCmdRequestScreenSharingSession(66),
	RSCmdRequestScreenSharingSessionResponse(67);
	/**
	 * Built once over all entries, with RSCmdEmpty given as the default.
	 */
	private static final EnumLookup<RemoteSupportCmdType> LOOKUP =
		new EnumLookup<>(RemoteSupportCmdType.class, RemoteSupportCmdType.RSCmdEmpty);

	private byte code;

	/**
	 * Narrowed to a byte. The highest code, 67, fits, so every entry keeps a positive byte value.
	 */
	RemoteSupportCmdType(int i) {
		code = (byte)i;
	}


    /**
     * Returns the stored byte that fromCode matches against.
     */
    @Override
    public final byte getCode() {
        return code;
    }
    // Maps each response to the command it answers.
    private static final Map<RemoteSupportCmdType, RemoteSupportCmdType> RESPONSE_MAP = new EnumMap<>(RemoteSupportCmdType.class); 
    static {
        // Keys are the answering types and values are the types they answer. Some exchanges span
        // more than two steps: RSCmdSubscribeModules is answered by RSCmdSubscribeModulesResponse,
        // which is followed by RSCmdSubscribeModulesConfirmed and then
        // RSCmdSubscribeModulesConfirmedResponse.
        RESPONSE_MAP.put (RSCmdRequestSessionResponse       , RSCmdRequestSession);
		RESPONSE_MAP.put (RSCmdSendAccessControls           , RSCmdSendAccessControls);
		RESPONSE_MAP.put (RSCmdDiscoverModulesResponse      , RSCmdDiscoverModules);
		RESPONSE_MAP.put (RSCmdSetupCompleteResponse        , RSCmdSetupComplete);
		RESPONSE_MAP.put (RSCmdSessionTeardownResponse      , RSCmdSessionTeardown);
		// RSCmdSessionEnd is recorded as the answer to RSCmdSessionTeardownResponse, so the
		// teardown exchange also spans three steps.
		RESPONSE_MAP.put (RSCmdSessionEnd                   , RSCmdSessionTeardownResponse);
		RESPONSE_MAP.put (RSCmdSubscribeModulesResponse     , RSCmdSubscribeModules);
		RESPONSE_MAP.put (RSCmdSubscribeModulesConfirmed    , RSCmdSubscribeModulesResponse);
        RESPONSE_MAP.put (RSCmdSubscribeModulesConfirmedResponse , RSCmdSubscribeModulesConfirmed );
		RESPONSE_MAP.put (RSCmdUnsubscribeModulesResponse   , RSCmdUnsubscribeModules);
        RESPONSE_MAP.put (RSCmdDiscoverProvidedFeaturesResponse , RSCmdDiscoverProvidedFeatures );
        RESPONSE_MAP.put (RSCmdRequestProvidedFeaturesResponse  , RSCmdRequestProvidedFeatures  );
		RESPONSE_MAP.put (RSCmdGetInstalledAppsResponse     , RSCmdGetInstalledApps);
		RESPONSE_MAP.put (RSCmdGetIconResponse              , RSCmdGetIcon);
		RESPONSE_MAP.put (RSCmdInstallAppResponse           , RSCmdInstallApp);
		RESPONSE_MAP.put (RSCmdRemoveAppResponse            , RSCmdRemoveApp);
        RESPONSE_MAP.put (RSCmdWifiConfigurationOperationResponse , RSCmdWifiConfigurationOperation );
        RESPONSE_MAP.put (RSCmdGetSystemLogResponse         , RSCmdGetSystemLog );
        // In this pair the answer is RSCmdSystemLogUpdate, not a type with a Response suffix, and
        // it answers RSCmdGetSystemLogUpdate.
        RESPONSE_MAP.put (RSCmdSystemLogUpdate              , RSCmdGetSystemLogUpdate );
        RESPONSE_MAP.put (RSCmdScreenshotResponse           , RSCmdRequestScreenshot );
        RESPONSE_MAP.put (RSCmdAskConfirmationResponse      , RSCmdAskConfirmation );
        RESPONSE_MAP.put (RSCmdExpandScreenGrabbingResponse , RSCmdExpandScreenGrabbing );

		RESPONSE_MAP.put (RSCmdRequestScreenSharingSessionResponse, RSCmdRequestScreenSharingSession );
    }

    /**
     * Resolves a received sub-command code through the shared lookup. For example, 48 gives
     * RSCmdRequestScreenshot and 49 gives RSCmdScreenshotResponse.
     */
    public static RemoteSupportCmdType fromCode(final byte code) {
        return LOOKUP.lookup(code);
    }
}
