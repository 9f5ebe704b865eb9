// Stand-in for the view framework's core view module.
package com.zoho.yali.core.view;

import com.zoho.yali.config.UicontrolConfig;

public class ViewUtil {

	/**
	 * Creates the controller that the config names for the mode.
	 * 
	 * @return the new controller, or null where the config names none for the mode
	 */
	public static ViewController getController(UicontrolConfig uiControlConfig, String mode) {
		String className = uiControlConfig.controllers().get(mode);
		if (className == null) {
			return null;
		}
		try {
			return (ViewController) Class.forName(className).getConstructor(UicontrolConfig.class)
					.newInstance(uiControlConfig);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create the controller " + className, e);
		}
	}
}
