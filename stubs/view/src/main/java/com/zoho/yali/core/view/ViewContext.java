// Stand-in for the view framework's core view module.
package com.zoho.yali.core.view;

import com.zoho.yali.config.ViewConfig;

public record ViewContext(String viewName, ViewConfig viewConfig, String mode) {
}
