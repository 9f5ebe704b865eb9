// Stand-in for the view framework's config module.
package com.zoho.yali.config;

import java.util.List;
import java.util.Map;

/**
 * A UIControl's config: the controller class name it names for each view mode, and its
 * sub-UIControl configs in order.
 */
public record UicontrolConfig(Map<String, String> controllers, List<UicontrolConfig> uicontrols) {
}
