package app.ui;

/**
 * Common base for the authentication handlers, so they can be used in a similar way from the calling code.
 */
public abstract class AuthHandler implements ConnectionHandler {
	/**
	 * The protocol version, chosen when the class is loaded.
	 */
	protected static final int version = ProtocolVersion.getProtocolVersion();

	/**
	 * The results of an authentication request.
	 */
	public static enum AuthResult {
		/**
		 * fromValue matches on these numbers, not on the ordinal, so entries may be reordered but
		 * each number must stay unique.
		 */
		AuthCancelledOrError(0),
		AuthDenied(1),
		AuthOk(2),
		ServerWasRestarted(3),
		RestartElevatedFailed(4),
		ServerWasRestarted_WaitForNotification(5),
		AuthInProgress(6),
		AuthTypeDenied(7);

		private final int value;

		private AuthResult(final int value) {
			this.value = value;
		}

		/**
		 * Tries to convert a value into one of the enumeration entries.
		 * @param value The integer value.
		 *
		 * @return The matching enumeration entry.
		 * @throws IllegalArgumentException If no entry has this value.
		 */
		public static AuthResult fromValue(final int value) {
			// An unknown value throws rather than returning null, so callers never get a null
			// entry here.
			for(AuthResult item : values()) {
				if(item.value == value) {
					return item;
				}
			}
			throw new IllegalArgumentException("Invalid value.");
		}
	}

	/**
	 * Creates an AuthHandler instance for a request/session info.
	 */
	public static interface AuthHandlerFactory {
		/**
		 * Creates an AuthHandler instance for a request/session info.
		 *
		 * @param request The {@link SessionRequest} for the current connection.
		 * @param current The {@link SessionInfo} for the current connection.
		 *
		 * @return An AuthHandler instance for this session or null if there isn't an AuthHandler for this combination.
		 */
		public AuthHandler createHandler(final SessionRequest request, final SessionInfo current);
	}

	/**
	 * Starts and returns an {@link ConnectionHandler} instance for this connection.
	 *
	 * @param request The {@link SessionRequest} for the current connection.
	 *
	 * @return A {@link ConnectionHandler} instance or null if there is none.
	 */
	public static ConnectionHandler create(final SessionRequest request) {
		final SessionInfo current = request.getSessionInfo();

		// The registry never returns null, so no null check is needed before createHandler.
		final AuthHandler.AuthHandlerFactory factory = AuthHandlerRegistry.getFactory();
		final AuthHandler handler = factory.createHandler(request, current);
		// Only a real handler is started. A null handler is still returned, which tells the caller
		// there is no authentication for this session.
		if(handler != null) {
			handler.start();
		}

		return handler;
	}

	/**
	 * Starts the authentication mechanism.
	 */
	abstract protected void start();
}
