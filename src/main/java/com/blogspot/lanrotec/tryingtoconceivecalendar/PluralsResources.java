/*
 * Holds eight named int constants with consecutive values, 2131623936 to 2131623943, in
 * declaration order. As compile-time constants they are copied into calling code, so changing one
 * needs callers to be rebuilt.
 */
package com.blogspot.lanrotec.tryingtoconceivecalendar;

public final class PluralsResources {
    public static final int N_remaining_events = 2131623936;
    public static final int Ndays = 2131623937;
    public static final int Nevents = 2131623938;
    public static final int Nhours = 2131623939;
    public static final int Nmins = 2131623940;
    public static final int Nminutes = 2131623941;

    /**
     * month_more_events (2131623942) and weekN (2131623943) carry on the same unbroken run as the
     * N-prefixed fields above them.
     */
    public static final int month_more_events = 2131623942;

    public static final int weekN = 2131623943;
}
