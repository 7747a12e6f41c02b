/*
 * Serializable holder of four country strings, each null until assigned.
 */
package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_noor.model;

import java.io.Serializable;

public class Country implements Serializable
{
    public String id        = null;
    public String name      = null;
    public String shortName = null;
    public String longName  = null;
}
