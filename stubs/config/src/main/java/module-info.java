/** Stand-in for the view framework's config module. */
module com.zoho.yali.config {
	exports com.zoho.yali.config;
}
