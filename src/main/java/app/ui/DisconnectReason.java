/*
 * Disconnect reasons, each with an int code from 0 to 8, plus a static table byCode that maps a
 * code back to its reason.
 */
package app.ui;

public enum DisconnectReason {
	Unknown(0),        
	Confirmed(1),
	ByUser(2),   
    UserLogoff(3),
	Timeout(4),
	ErrorNetwork(5),
	ErrorState(6),
	ErrorSecurity(7),
	LicenseRequired(8),
	
	;

	private final int code;

	DisconnectReason(int code) {
		// The cast to short keeps the low 16 bits, which leaves codes 0 to 8 unchanged.
		this.code = (short) code;
	}
	
	// lookup table indexed by code
	static final DisconnectReason[] byCode = new DisconnectReason[DisconnectReason.values().length];
	
	static {
		// The table has one slot per constant, so codes must run from 0 to count − 1. With nine
		// constants the code 8 fills the last index, and a code of 9 would throw
		// ArrayIndexOutOfBoundsException during class initialisation.
		for (DisconnectReason reason : DisconnectReason.values()) {
			byCode[reason.code] = reason;
		}
	}	
}
