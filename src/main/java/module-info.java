/**
 * Exports the chain package; needs the view, config and JSON-schema modules.
 */
module com.zoho.yali.core.view.uicontrol.chain {
	requires everit.json.schema;
	requires com.zoho.yali.core.view;
	requires com.zoho.yali.config;

	exports com.zoho.yali.core.view.uicontrol.chain;
}
