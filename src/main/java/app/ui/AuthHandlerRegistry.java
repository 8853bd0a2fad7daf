package app.ui;

public class AuthHandlerRegistry {
	/**
	 * The factory used to create {@link AuthHandler} instances.
	 */
	private static AuthHandler.AuthHandlerFactory factory;

	/**
	 * Returns a factory implementation for {@link AuthHandler}.
	 *
	 * @return A factory implementation for {@link AuthHandler}.
	 */
	static AuthHandler.AuthHandlerFactory getFactory() {
		// Returns the registered factory if there is one. Otherwise it returns a new factory on
		// each call that always yields null, so this method never returns null.
		if(factory != null) {
			return factory;
		}

		// No factory registered: use one that creates no handler
		return new AuthHandler.AuthHandlerFactory() {
			@Override
			public AuthHandler createHandler(final SessionRequest request, final SessionInfo current) {
				return null;
			}
		};
	}
}
