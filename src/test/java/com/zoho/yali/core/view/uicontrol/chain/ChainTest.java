/*
 * Builds views whose root names ReboundingPipelineCoordinator for mode "edit" and whose
 * sub-UIControls name the given classes in order. Text is both DS context and view model, so each
 * member appends to one string and the result shows the order of calls.
 */
package com.zoho.yali.core.view.uicontrol.chain;

import static org.junit.jupiter.api.Assertions.*;

import com.zoho.yali.config.*;
import com.zoho.yali.core.view.*;
import java.util.*;
import org.junit.jupiter.api.Test;

class ChainTest {

	record Text(String text) implements DSContext, ViewModel {
	}

	public static class Last extends ChainableViewController {
		public Last(UicontrolConfig config) {
			super(config);
		}

		@Override
		public ViewModel getViewModel(ViewContext viewCtx, DSContext dsContext) {
			return (Text) dsContext;
		}
	}

	/** Customises only in the view "on"; fails on the text "bad". */
	public static class Custom extends YaliChainableController {
		public Custom(UicontrolConfig config) {
			super(config);
		}

		/**
		 * Ties customising to the view name, so a test switches Custom off by naming the view
		 * anything but "on".
		 */
		@Override
		public boolean validate(ViewContext viewCtx) {
			return viewCtx.viewName().equals("on");
		}

		@Override
		public DSContext getCustomisedDSContext(ViewContext viewCtx, DSContext dsContext) throws DSContextException {
			// Records compare by component, so any Text holding "bad" fails here.
			if (dsContext.equals(new Text("bad"))) {
				throw new DSContextException("bad");
			}
			return new Text(((Text) dsContext).text() + ">");
		}

		@Override
		public ViewModel getCustomisedViewModel(ViewModel viewModel, DSContext dsContext) {
			return new Text(((Text) viewModel).text() + "<" + ((Text) dsContext).text());
		}
	}

	static ViewContext view(String name, Class<?>... controllers) {
		List<UicontrolConfig> subs = new ArrayList<>();
		for (Class<?> c : controllers) {
			// A null class gives a config naming no controller for "edit", which getController
			// resolves to null.
			subs.add(new UicontrolConfig(c == null ? Map.of() : Map.of("edit", c.getName()), List.of()));
		}
		return new ViewContext(name, new ViewConfig(
				new UicontrolConfig(Map.of("edit", ReboundingPipelineCoordinator.class.getName()), subs)), "edit");
	}

	static String serve(String name, String text, Class<?>... controllers) throws Exception {
		ViewContext viewCtx = view(name, controllers);
		return ((Text) ViewUtil.getController(viewCtx.viewConfig().uicontrol(), "edit").getViewModel(viewCtx,
				new Text(text))).text();
	}

	@Test
	void formsChainInConfigOrderBridgingUnresolvedConfigs() {
		// The null middle config resolves no controller, and the head's next is expected to skip
		// straight to Last.
		ChainableViewController head = ChainableViewUtil
				.formSimpleReboundingChain(view("on", Custom.class, null, Last.class));
		assertInstanceOf(Custom.class, head);
		assertInstanceOf(Last.class, head.nextVC());
		assertNull(head.nextVC().nextVC());
	}

	@Test
	void chainRejectsNoSubUIControlsAndNonChainableControllers() {
		assertEquals("Given view context has no sub-UIControls defined.",
				assertThrows(IllegalArgumentException.class, () -> serve("on", "a")).getMessage());
		assertThrows(ClassCastException.class, () -> serve("on", "a", Last.class, ReboundingPipelineCoordinator.class));
		assertEquals("No sub-UIControl of the view: on resolves a controller",
				assertThrows(ViewModelConstructionException.class, () -> serve("on", "a", (Class<?>) null)).getMessage());
	}

	@Test
	void servesViewModelThroughChain() throws Exception {
		// Traces as: the Customs send "a>" then "a>>" down to Last, which returns "a>>"; on the
		// way back each appends "<" plus the DS context it received, giving "a>><a>" then
		// "a>><a><a".
		assertEquals("a>><a><a", serve("on", "a", Custom.class, Custom.class, Last.class));
	}

	@Test
	void nextOnLastMemberIsRestricted() {
		// A lone Custom is the last member, so passing the request on is expected to throw
		// NullPointerException naming its class.
		assertEquals("ViewController.next() is restricted for the last UIControl(" + Custom.class.getName() + ")",
				assertThrows(NullPointerException.class, () -> serve("on", "a", Custom.class)).getMessage());
	}

	@Test
	void customiserPassesRequestOnUnchangedWhenNotValid() throws Exception {
		// In view "off" validate fails, so "bad" reaches Last without the throwing customisation.
		assertEquals("bad", serve("off", "bad", Custom.class, Last.class));
	}

	@Test
	void customiserWrapsDSContextException() {
		// The DSContextException is expected to be wrapped, with the original attached as a
		// suppressed exception rather than a cause.
		ViewModelConstructionException e = assertThrows(ViewModelConstructionException.class,
				() -> serve("on", "bad", Custom.class, Last.class));
		assertEquals("Exception while constructing ViewModel of the view: on", e.getMessage());
		assertEquals("bad", e.getSuppressed()[0].getMessage());
	}
}
