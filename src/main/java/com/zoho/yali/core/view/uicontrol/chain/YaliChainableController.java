package com.zoho.yali.core.view.uicontrol.chain;

import com.zoho.yali.config.UicontrolConfig;
import com.zoho.yali.core.view.DSContext;
import com.zoho.yali.core.view.DSContextException;
import com.zoho.yali.core.view.ViewContext;
import com.zoho.yali.core.view.ViewModel;
import com.zoho.yali.core.view.ViewModelConstructionException;

/**
 * This class lets a chain member tweak the given data-source context and the
 * view-model output
 *
 */
public abstract class YaliChainableController extends ChainableViewController {

	public YaliChainableController(UicontrolConfig uiControlConfig) {
		super(uiControlConfig);
	}

	/**
	 * Decides whether this controller customises the data-source context and the
	 * view model; when false the request is passed on down the chain unchanged
	 */
	public boolean validate(ViewContext viewCtx) {
		return true;
	}

	/**
	 * Returns the data-source context to pass down the chain
	 * 
	 * @throws DSContextException
	 */
	public DSContext getCustomisedDSContext(ViewContext viewCtx, DSContext dsContext) throws DSContextException {
		return dsContext;
	}

	@Override
	public ViewModel getViewModel(ViewContext viewCtx, DSContext dsContext) throws ViewModelConstructionException {
		ViewModel viewModel;
		// When validate fails, both customisation hooks are skipped.
		if (!validate(viewCtx)) {
			return next(viewCtx, dsContext);
		}
		try {
			// The customised context reaches only downstream members. This always calls next(), so
			// as the last member it throws.
			viewModel = next(viewCtx, getCustomisedDSContext(viewCtx, dsContext));
		} catch (DSContextException e) {
			// The DSContextException is attached as suppressed, not as the cause.
			ViewModelConstructionException ex = new ViewModelConstructionException(
					"Exception while constructing ViewModel of the view: " + viewCtx.viewName());
			ex.addSuppressed(e);
			throw ex;
		}
		// Receives the original context, not the customised one.
		return getCustomisedViewModel(viewModel, dsContext);
	}

	public ViewModel getCustomisedViewModel(ViewModel viewModel, DSContext dsContext)
			throws ViewModelConstructionException {
		return viewModel;
	}
}
