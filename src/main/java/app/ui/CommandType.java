/*
 * Lists command categories, each with a one-byte code, and maps a received code back to its
 * category. fromCode uses one shared EnumLookup, built once over all entries, and CC_Undefined is
 * passed to it as the fallback entry. The codes run without gaps from 0x00 to 0x30.
 */
package app.ui;

/**
 * The category of a command (e.g. Session, Remote Support).
 */
public enum CommandType implements CodedEnum {

	/**
	 * Code 0x00; this is also the entry handed to the lookup as its default.
	 */
	CC_Undefined                            (0x00),
	ControlCommand                          (0x01),
	SessionCommand                          (0x02),
	BuddyCommand                            (0x03),
	TVCommand                               (0x04),
	ServerCommand                           (0x05),
	MeetingCommand                          (0x06),
	RouterCommand                           (0x07),
	MeetingAuthenticationCommand            (0x08),
	CongestionControlCommand                (0x09),
	MasterResponse                          (0x0A),
	RouterControlCommand                    (0x0B),
	RemoteSupport                           (0x0C),
	WakeUpCommand                           (0x0D),
	ManagedDeviceCommand                    (0x0E),
	SecureNetworkCommand                    (0x0F),
	StructuredData                          (0x10),
	StructuredDataInternal                  (0x11),
	RemoteManagementCommand                 (0x12),
	ProviderCommand                         (0x13),
	AsyncMessageCommand                     (0x14),
	InstantSupportCommand                   (0x15),
	ProviderNotificationCommand             (0x16),
	RemoteSettingsCommand                   (0x17),
	ContactSuggestionsCommand               (0x18),
	ChatCommand                             (0x19),
	BuddyProviderCommand                    (0x1A),
	ScamBlockerCommand                      (0x1B),
	AntiMalwareCommand                      (0x1C),
	LinuxCommand                            (0x1D),
	AvatarServiceCommand                    (0x1E),
	AccountStorageCommand                   (0x1F),
	ChatHistoryCommand                      (0x20),
	InternalServicesCommand                 (0x21),
	DiscoveryCommand                        (0x22),
	StatisticsCommand                       (0x23),
	MainConfigurationCommand                (0x24),
	ConfigurationCommand                    (0x25),
	PushNotificationCommand                 (0x26),
	LicenseCommand                          (0x27),
	DataTransceiverCommand                  (0x28),
	BackupCommand                           (0x29),
	CustomModulesProviderCommand            (0x2A),
	OEMApiCommand                           (0x2B),
	AbuseDetectionCommand                   (0x2C),
	SipPinCommand                           (0x2D),
	IdentityCommand                         (0x2E),
	LicenseMessagesCommand                  (0x2F),
	SessionReportsProviderCommand			(0x30);

	/**
	 * Built after every entry exists, so fromCode always works on the full table.
	 */
	private static final EnumLookup<CommandType> LOOKUP = new EnumLookup<>(CommandType.class, CC_Undefined);

	private final byte code;

	/**
	 * The int is narrowed to a byte. Every code here is at most 0x30 (48), so none wraps to a
	 * negative byte.
	 */
	private CommandType(int i) {
		code = (byte)i;
	}

	/**
	 * fromCode matches received codes against this stored byte, so changing a code here changes
	 * how incoming commands are categorized.
	 */
	@Override
	public final byte getCode() {
		return code;
	}

	/**
	 * Looks up the type for a code.
	 * @param code The code of the type.
	 * @return The matching type.
	 */
	public static CommandType fromCode(final byte code) {
		// Delegates to the shared lookup. For example, 0x02 yields SessionCommand and 0x0C yields
		// RemoteSupport.
		return LOOKUP.lookup(code);
	}
}
