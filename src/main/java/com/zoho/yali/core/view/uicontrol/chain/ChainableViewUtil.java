package com.zoho.yali.core.view.uicontrol.chain;

import com.zoho.yali.config.UicontrolConfig;
import com.zoho.yali.core.view.ViewContext;
import com.zoho.yali.core.view.ViewUtil;

import java.util.List;

public class ChainableViewUtil {

	/**
	 * Constructs a rebounding ViewController chain from the sub-UIControls of the
	 * given view context.
	 * 
	 * @return the first ViewController of the chain
	 */
	public static ChainableViewController formSimpleReboundingChain(ViewContext viewContext) {
		// The first controller of the chain is the one at the
		// lowest index. Hence link the UIControl configs in reverse order
		List<UicontrolConfig> uiControlConfigs = viewContext.viewConfig().uicontrol().uicontrols();

		ChainableViewController uiController = null;
		if (uiControlConfigs.isEmpty()) {
			throw new IllegalArgumentException("Given view context has no sub-UIControls defined.");
		} else {
			// Building from the end lets each controller link to its already built successor, e.g.
			// configs [A, B, C] give A→B→C and A is returned.
			int i = uiControlConfigs.size();
			while (i-- > 0) {
				UicontrolConfig uiControlConfig = uiControlConfigs.get(i);
				// Throws ClassCastException if a resolved controller is not chainable.
				ChainableViewController subUIComponentController = (ChainableViewController) ViewUtil
						.getController(uiControlConfig, viewContext.mode());
				// Configs without a controller are skipped and the chain bridges over them; if
				// none resolve, null is returned.
				if (subUIComponentController != null) {
					subUIComponentController.linkWith(uiController);
					uiController = subUIComponentController;
				}
			}
		}
		return uiController;
	}
}
