// Stand-in for the view framework's core view module.
package com.zoho.yali.core.view;

public class DSContextException extends Exception {

	public DSContextException(String message) {
		super(message);
	}
}
