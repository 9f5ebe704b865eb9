/** Stand-in for the view framework's core view module. */
module com.zoho.yali.core.view {
	requires transitive com.zoho.yali.config;

	exports com.zoho.yali.core.view;
}
