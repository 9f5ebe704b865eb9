/*
 * Wires three toy chain members into a view built from the command line and prints what it serves.
 * Upper upper-cases the DS context, Text turns the DS context into a Page, and Exclaim appends "!"
 * to a Page. The root config names ReboundingPipelineCoordinator, and getController creates it
 * reflectively.
 */
package com.zoho.yali.core.view.uicontrol.chain.example;

import com.zoho.yali.config.*;
import com.zoho.yali.core.view.*;
import com.zoho.yali.core.view.uicontrol.chain.*;
import java.util.*;

/**
 * Does the view framework's part: serves a view whose sub-UIControls are the chain members named
 * on the command line, after the text of the data-source context; a "-" names no controller.
 */
public class Example {

	/**
	 * Serves as both the key into each config's controller map and the ViewContext mode, so the
	 * config lookup and the context agree.
	 */
	static final String MODE = "view";

	record Input(String text) implements DSContext {
	}

	record Page(String text) implements ViewModel {
	}

	public static class Upper extends YaliChainableController {
		public Upper(UicontrolConfig config) {
			super(config);
		}

		@Override
		public DSContext getCustomisedDSContext(ViewContext viewCtx, DSContext dsContext) {
			// The cast requires the request to arrive as an Input; any other DSContext type throws
			// ClassCastException.
			return new Input(((Input) dsContext).text().toUpperCase());
		}
	}

	public static class Exclaim extends YaliChainableController {
		public Exclaim(UicontrolConfig config) {
			super(config);
		}

		@Override
		public ViewModel getCustomisedViewModel(ViewModel viewModel, DSContext dsContext) {
			return new Page(((Page) viewModel).text() + "!");
		}
	}

	public static class Text extends ChainableViewController {
		public Text(UicontrolConfig config) {
			super(config);
		}

		@Override
		public ViewModel getViewModel(ViewContext viewCtx, DSContext dsContext) {
			return new Page(((Input) dsContext).text());
		}
	}

	public static void main(String[] args) throws Exception {
		List<UicontrolConfig> subs = new ArrayList<>();
		// Starts at 1 because args[0] is the input text; with no further arguments the sub-config
		// list stays empty.
		for (int i = 1; i < args.length; i++) {
			// Nested classes have "$" binary names, so args "hi Upper Text" yield configs naming
			// Example$Upper then Example$Text; "-" gives an empty map, which getController
			// resolves to null.
			subs.add(new UicontrolConfig(
					args[i].equals("-") ? Map.of() : Map.of(MODE, Example.class.getName() + "$" + args[i]), List.of()));
		}
		UicontrolConfig view = new UicontrolConfig(Map.of(MODE, ReboundingPipelineCoordinator.class.getName()), subs);
		ViewModel viewModel = ViewUtil.getController(view, MODE)
				.getViewModel(new ViewContext("example", new ViewConfig(view), MODE), new Input(args[0]));
		// Prints the record's toString form, such as Page[text=...].
		System.out.println(viewModel);
	}
}
