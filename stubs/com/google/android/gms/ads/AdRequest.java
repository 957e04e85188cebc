// Stand-in for Google Mobile Ads' AdRequest and its Builder: a request that no ad answers.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		/**
		 * Ignores the id, unlike the library, which requests test ads for that device.
		 */
		public Builder addTestDevice(String id) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
