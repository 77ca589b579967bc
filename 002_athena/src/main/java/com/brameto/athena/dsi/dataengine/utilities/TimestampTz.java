package com.brameto.athena.dsi.dataengine.utilities;

import java.sql.Timestamp;

/**
 * A timestamp with the offset it was given in.
 */
public class TimestampTz extends Timestamp
{
    /**
     * A fixed id keeps serialized forms readable across builds while the fields stay the same.
     */
    private static final long serialVersionUID = 1L;

    /**
     * millis counts from the epoch, as java.sql.Timestamp takes it.
     */
    public TimestampTz(long millis)
    {
        super(millis);
    }
}
