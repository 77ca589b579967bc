package com.brameto.athena.dsi.dataengine.utilities;

import java.sql.Time;

/**
 * A time of day with the offset it was given in.
 */
public class TimeTz extends Time
{
    /**
     * A fixed id keeps serialized forms readable across builds while the fields stay the same.
     */
    private static final long serialVersionUID = 1L;

    /**
     * millis counts from the epoch, as java.sql.Time takes it.
     */
    public TimeTz(long millis)
    {
        super(millis);
    }
}
