// Stand-in for the view framework's config module.
package com.zoho.yali.config;

public record ViewConfig(UicontrolConfig uicontrol) {
}
