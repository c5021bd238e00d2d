package support;

import java.util.ResourceBundle;

/**
 * The messages of the DI constraints, from support/messages.properties.
 */
public class Messages {
	
	private static final String BUNDLE_NAME = "support.messages"; //$NON-NLS-1$
	
	private Messages() {
	}
	
	public static ResourceBundle getBundle() {
		return ResourceBundle.getBundle(BUNDLE_NAME);
	}
	
}
