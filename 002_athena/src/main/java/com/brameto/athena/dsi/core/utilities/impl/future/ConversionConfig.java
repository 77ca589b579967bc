package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.core.impl.DSIDriverSingleton;
import com.brameto.athena.dsi.core.interfaces.IDriver;

/**
 * Manages configuration of type conversion logic.
 */
public interface ConversionConfig
{
	/**
	 * @return whether IntervalYear and IntervalMonth conversions should pad their values w/ zeroes on the left. 
	 */
	boolean padLeadingIntervalFields();

	/**
	 * Create a ConversionConfig based on the {@link com.brameto.athena.dsi.core.impl.DSIDriverSingleton}.
	 */
	public static ConversionConfig createFromDSIDriverSingleton()
	{
		return new ConversionConfig()
		{
			// The driver is looked up once, when this config is created, not on each call.
			final IDriver m_driver = DSIDriverSingleton.getInstance();

			{
				// An instance initializer makes the factory fail right away if no driver is
				// registered.
				if (null == m_driver)
				{
					throw new RuntimeException("DSIDriverSingleton.getInstance() returned null!");
				}
			}

			@Override
			public boolean padLeadingIntervalFields()
			{
				try
				{
					// driver property 21 holds the interval field zero-padding flag
					return 1L == m_driver.getProperty(21).getLong();
				}
				catch (Exception e)
				{
					// Any failure reading the property is rethrown unchecked, because this method
					// declares no exceptions.
					throw new RuntimeException(e);
				}
			}};
	}
}
