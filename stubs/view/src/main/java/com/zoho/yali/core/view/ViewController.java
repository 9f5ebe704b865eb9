// Stand-in for the view framework's core view module.
package com.zoho.yali.core.view;

import com.zoho.yali.config.UicontrolConfig;

/**
 * Makes the view model of the UIControl it is created for.
 */
public abstract class ViewController {

	protected final UicontrolConfig uiControlConfig;

	public ViewController(UicontrolConfig uiControlConfig) {
		this.uiControlConfig = uiControlConfig;
	}

	public abstract ViewModel getViewModel(ViewContext viewCtx, DSContext dsContext)
			throws ViewModelConstructionException;
}
