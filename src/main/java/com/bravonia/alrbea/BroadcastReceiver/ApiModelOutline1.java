/*
 * Declares another memberless abstract type, which can only be instantiated through a concrete
 * subclass.
 */
package com.bravonia.alrbea.BroadcastReceiver;

public abstract class ApiModelOutline1 {}
