// Stand-in for the view framework's core view module.
package com.zoho.yali.core.view;

public class ViewModelConstructionException extends Exception {

	public ViewModelConstructionException(String message) {
		super(message);
	}
}
