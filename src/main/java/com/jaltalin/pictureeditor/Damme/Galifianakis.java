/*
 * Immutable holder for one asset path, which the list adapters flatten into plain strings.
 */
package com.jaltalin.pictureeditor.Damme;

/**
 * One item of an asset list: its path under assets/.
 */
public class Galifianakis {

	private final String path;

	public Galifianakis(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}
}
