/*
 * Connection status values delivered to consumers, each paired with a fixed int code from 0 to 8
 * held in a private field.
 */
package app.ui;

public enum ConnectionStatus {
	Unknown(0),
	Ok(1),        
	Error(2),               
	Disconnected(3),    
	ClosedByUser(4),  
	SessionTimeout(5),  
	ConnectTimeout(6),     
	ViewScreenDenied(7),
	ReadOnly(8),

	;

	private final int code;

	ConnectionStatus(int code) {
		this.code = code;
	}
}
