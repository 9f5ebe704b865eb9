/*
 * Builds a fresh controller chain from the view's sub-UIControls on every request and hands
 * view-model construction to its head, which forwards down the chain through next().
 */
package com.zoho.yali.core.view.uicontrol.chain;

import com.zoho.yali.config.UicontrolConfig;
import com.zoho.yali.core.view.DSContext;
import com.zoho.yali.core.view.ViewContext;
import com.zoho.yali.core.view.ViewController;
import com.zoho.yali.core.view.ViewModel;
import com.zoho.yali.core.view.ViewModelConstructionException;

public class ReboundingPipelineCoordinator extends ViewController {

	public ReboundingPipelineCoordinator(UicontrolConfig uiControlConfig) {
		super(uiControlConfig);
	}

	@Override
	public ViewModel getViewModel(ViewContext viewCtx, DSContext dsContext) throws ViewModelConstructionException {
		// The chain is rebuilt on every request.
		ChainableViewController head = ChainableViewUtil.formSimpleReboundingChain(viewCtx);
		// Null arises when sub-UIControls exist but ViewUtil.getController returned null for each
		// of them; an empty list instead throws IllegalArgumentException from the chain builder.
		if (head == null) {
			throw new ViewModelConstructionException(
					"No sub-UIControl of the view: " + viewCtx.viewName() + " resolves a controller");
		}
		return head.getViewModel(viewCtx, dsContext);
	}
}
