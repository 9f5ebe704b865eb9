// Stand-in for the view framework's core view module.
package com.zoho.yali.core.view;

public interface ViewModel {
}
