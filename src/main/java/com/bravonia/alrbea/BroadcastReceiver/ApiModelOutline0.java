/*
 * Declares an empty abstract type with no members, usable only through subclasses.
 */
package com.bravonia.alrbea.BroadcastReceiver;

public abstract class ApiModelOutline0 {}
