package org.geonames;

// GeoNames feature classes
public enum FeatureClass {

	/**
	 * values() and ordinal() follow this declaration order, so reordering changes them.
	 */
	A, H, L, P, R, S, T, U, V;

}
