/*
 * Base for view controllers joined into a singly linked chain: each keeps the controller after it,
 * and next() hands the view-model request on to that controller.
 */
package com.zoho.yali.core.view.uicontrol.chain;

import com.zoho.yali.config.UicontrolConfig;
import com.zoho.yali.core.view.DSContext;
import com.zoho.yali.core.view.ViewContext;
import com.zoho.yali.core.view.ViewController;
import com.zoho.yali.core.view.ViewModel;
import com.zoho.yali.core.view.ViewModelConstructionException;

import java.util.Objects;

public abstract class ChainableViewController extends ViewController {

	private ChainableViewController nextVC;

	public ChainableViewController(UicontrolConfig uiControlConfig) {
		super(uiControlConfig);
	}
	
	public ChainableViewController nextVC() {
		return nextVC;
	}

	/**
	 * Package-private, so links are set by chain-building code in this package; passing null makes
	 * this controller the tail.
	 */
	void linkWith(ChainableViewController vc) {
		nextVC = vc;
	}

	/**
	 * Used to pass through the view model request to the view model construction
	 * pipeline
	 * 
	 * @throws ViewModelConstructionException
	 */
	protected ViewModel next(ViewContext viewCtx, DSContext dsContext) throws ViewModelConstructionException {
		// On the tail, nextVC is null, so this throws NullPointerException instead of forwarding.
		Objects.requireNonNull(nextVC, "ViewController.next() is restricted for the last UIControl("
				+ this.getClass().getName() + ")");
		return nextVC.getViewModel(viewCtx, dsContext);
	}
}
