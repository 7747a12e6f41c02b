/*
 * Enum of four constants whose ordinals run 0 to 3 in declared order.
 */
package org.geonames;

public enum Style {

	SHORT, MEDIUM, LONG, FULL;

}
