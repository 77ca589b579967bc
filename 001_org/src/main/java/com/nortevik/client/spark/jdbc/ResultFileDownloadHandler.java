package com.nortevik.client.spark.jdbc;

import com.nortevik.client.hivecommon.DownloadableResultSettings;
import com.nortevik.client.hivecommon.HttpErrorEmulationSettings;
import com.nortevik.client.hivecommon.core.HiveJDBCCommonDriver;
import com.nortevik.client.hivecommon.exceptions.HiveJDBCMessageKey;
import com.nortevik.client.jdbc.common.ProxySettings;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TSparkArrowResultLink;
import com.nortevik.client.jdbc42.internal.apache.http.HttpHost;
import com.nortevik.client.jdbc42.internal.apache.http.auth.AuthScope;
import com.nortevik.client.jdbc42.internal.apache.http.auth.UsernamePasswordCredentials;
import com.nortevik.client.jdbc42.internal.apache.http.client.CredentialsProvider;
import com.nortevik.client.jdbc42.internal.apache.http.client.config.RequestConfig;
import com.nortevik.client.jdbc42.internal.apache.http.client.methods.CloseableHttpResponse;
import com.nortevik.client.jdbc42.internal.apache.http.client.methods.HttpGet;
import com.nortevik.client.jdbc42.internal.apache.http.client.methods.HttpUriRequest;
import com.nortevik.client.jdbc42.internal.apache.http.impl.client.BasicCredentialsProvider;
import com.nortevik.client.jdbc42.internal.apache.http.impl.client.CloseableHttpClient;
import com.nortevik.client.jdbc42.internal.apache.http.impl.client.HttpClientBuilder;
import com.nortevik.client.jdbc42.internal.apache.http.util.EntityUtils;
import com.nortevik.client.jdbc42.internal.jpountz.lz4.LZ4FrameInputStream;
import com.nortevik.client.support.LogUtilities;
import com.nortevik.client.support.exceptions.ErrorException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
* The class to manage cloud fetch download thread
*/
public class ResultFileDownloadHandler implements Runnable
{
  // indicate if the thread has been scheduled to run
  public boolean m_isDownloadScheduled = false;

  // download completion semaphore which is released when the download finishes
  public Semaphore m_downloadCompletionSemaphore = new Semaphore(0);

  // number of seconds to wait till download is completed before an exception is thrown
  public int m_downloadTimeout;

  // indicate if timeout occurred while waiting for this link
  public boolean m_isDownloadTimedout = false;

  // result file link
  public TSparkArrowResultLink m_resultLink; 

  /**
   * Indicate if the download for the result file link is finished.
   */
  public AtomicBoolean m_isDownloadFinished;

  // variable to hold downloaded data
  public byte[] m_resultFile;

  // result file link expiry buffer
  int m_resultFileLinkExpiryBuffer;

  public AtomicBoolean m_isFileDownloadedSuccessfully = new AtomicBoolean(false);

  public boolean m_isLinkExpired;

  public int m_httpCode;

  HttpUriRequest m_httpRequest;

  public ErrorException m_errorException;

  DownloadableExecutionContext m_executionContext;

  boolean m_checkResultFileLinkExpiry = true;

  private static final int NOTHING_TO_READ_FROM_STREAM = -1;
  private static final String REDACTED_STRING = "***";

  /**
   * Constructor
   */
  public ResultFileDownloadHandler(DownloadableExecutionContext executionContext, 
                                   TSparkArrowResultLink resultLink)
  {
    LogUtilities.logFunctionEntrance(executionContext.getLogger());
    m_executionContext = executionContext;
    m_resultLink = resultLink;
    // The flag starts false until run reaches its finally block.
    m_isDownloadFinished = new AtomicBoolean(false);
  }

  /**
   * Wait for the download and return true if it finished successfully.
   * Return false if waiting failed or the download wasn't successful.
   */
  public boolean isFileDownloadSuccessfully()
  {
    LogUtilities.logFunctionEntrance(m_executionContext.getLogger());
    try
    {
      waitForDownloadComplete();
    }
    catch (ErrorException e)
    {
      LogUtilities.logWarning("Got an ErrorException when waiting for download to complete: " 
          + e.getMessage(), m_executionContext.getLogger());
      // Waiting failures are turned into an unsuccessful result instead of being propagated.
      return false;
    }
    catch (InterruptedException e)
    {
      LogUtilities.logWarning("Got an InterruptedException when waiting for download to complete: " 
          + e.getMessage(), m_executionContext.getLogger());
      return false;
    }

    // The status isn't reset here or in waitForDownloadComplete, so this method can be
    // invoked multiple times.
    return m_isFileDownloadedSuccessfully.get();
  }

  /**
   * Get the file link for logging
   */
  private String getFileLinkUrlForLogging()
  {
    LogUtilities.logFunctionEntrance(m_executionContext.getLogger());
    // The full link is logged only when URL logging is enabled. Otherwise it is masked.
    if (m_executionContext.m_settings.m_enableCloudFetchUrlLogging)
    {
      return m_resultLink.getFileLink();
    }
    else
    {
      // Mask the whole file link by default for security
      return REDACTED_STRING;
    }
  }

  /**
   * Wait till download is completed.
   * Will throw an exception if the timeout happens.
   */
  synchronized private void waitForDownloadComplete() throws InterruptedException, ErrorException
  {
    LogUtilities.logFunctionEntrance(m_executionContext.getLogger());
    // emulate errors by throwing exception
    if (m_executionContext.m_settings.m_enableCloudFetchErrorTesting)
    {
      // With error testing enabled, every wait fails before it checks the download state.
      throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
        getFileLinkUrlForLogging());
    }

    // Only one permit is released per run. Once the download has finished, callers skip the
    // semaphore, so repeated calls to isFileDownloadSuccessfully return the stored status without
    // blocking.
    if (!m_isDownloadFinished.get())
    {
      // Wait till download is completed. If the timeout is greater than zero, throw an exception 
      // if timeout happened.
      DownloadableResultSettings downloadableResultSettings = 
        m_executionContext.m_settings.m_downloadableResultSettings;
      if (downloadableResultSettings.m_downloadTimeout > 0)
      {
        // The timeout is in seconds. For example, a setting of 30 waits up to 30 seconds for the
        // permit. On expiry, the timed-out flag is set and the link is reported in the exception.
        if(!m_downloadCompletionSemaphore.tryAcquire(
              downloadableResultSettings.m_downloadTimeout, 
              TimeUnit.SECONDS))
        {
          m_isDownloadTimedout = true;
          throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
            HiveJDBCMessageKey.FILE_DOWNLOAD_TIEMOUT.name(),
            new String[] {getFileLinkUrlForLogging(),
                          String.valueOf(downloadableResultSettings.m_downloadTimeout),
                          "ResultFileDownloadTimeout"});
        }
      }
      else
      {
        // If the timeout is not greater than zero, we should still acquire the semaphore to get 
        // result from it. It'll wait for the download finished without timeout, which doesn't
        // work if the download thread gets hung.
        LogUtilities.logInfo("Wait the result file to be downloaded without a timeout. "
          + "Notice: it may wait forever if the download thread hangs. "
          + "To avoid the risk of hanging, you can set ResultFileDownloadTimeout"
          + "to a value greater than zero.", m_executionContext.getLogger());
        // Limitation: we don't provide a mechanism to interrupt this wait.
        m_downloadCompletionSemaphore.acquire();
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void run()
  {
    LogUtilities.logFunctionEntrance(m_executionContext.getLogger());
    // Reset the status flags so a rerun of this handler does not report the outcome of an earlier
    // attempt.
    m_isFileDownloadedSuccessfully.set(false);
    m_isLinkExpired = false;
    m_isDownloadTimedout = false;
    
    if(m_checkResultFileLinkExpiry)
    {
      long resultFileLinkExpiryTime = m_resultLink.getExpiryTime();
      // The link expiry time and the current time are both compared in epoch milliseconds.
      long curTimeInMS = System.currentTimeMillis();
      // Return when the link expiry time is less than the current time, or the remaining
      // time is less than the expiry buffer.
      if ((resultFileLinkExpiryTime < curTimeInMS) 
          || (resultFileLinkExpiryTime - curTimeInMS 
            < (m_executionContext.m_settings.m_downloadableResultSettings.m_resultFileLinkExpiryBuffer 
                * 1000)))
      {
        m_isLinkExpired = true;  
        return;
      }
    }

    // set download thread timeout values
    // set the value in Millis
    int downloadThreadTimeout = 1000 *
        m_executionContext.m_settings.m_downloadableResultSettings.m_downloadTimeout;
    // timeout values to be used in the http client
    // connection should be established within the given timeout
    RequestConfig.Builder requestConfigBuilder = RequestConfig.custom()
      .setConnectTimeout(downloadThreadTimeout)
      // pooled connection should be established within the given timeout
      .setConnectionRequestTimeout(downloadThreadTimeout)
      // Data should be received within the given value. 
      .setSocketTimeout(downloadThreadTimeout);

    // create http client builder 
    HttpClientBuilder httpClientBuilder = HttpClientBuilder.create();

    // A proxy is used only when one is configured and it is not disabled for cloud fetch.
    // Credentials are added only for basic proxy authentication.
    if(m_executionContext.m_settings.m_proxySettings.m_useProxy
        && !m_executionContext.m_settings.m_proxySettings.m_disableProxyForCloudFetch)
    {
      ProxySettings proxySettings = m_executionContext.m_settings.m_proxySettings;
      requestConfigBuilder.setProxy(
          new HttpHost(proxySettings.m_proxyHost, proxySettings.m_proxyPort));
      if(proxySettings.m_proxyAuth == ProxySettings.ProxyAuthentication.BASIC)
      {
        CredentialsProvider credentialsProvider = new BasicCredentialsProvider();
        credentialsProvider.setCredentials(
            new AuthScope(proxySettings.m_proxyHost, proxySettings.m_proxyPort),
            new UsernamePasswordCredentials(proxySettings.m_proxyUid, 
              proxySettings.m_proxyPwd)
            );
        httpClientBuilder.setDefaultCredentialsProvider(credentialsProvider);
      }
    }

    // Get the result file monitor
    ResultFileDownloadMonitor.getResultFileDownloadMonitor();
    // The request config carries the timeouts and the optional proxy. The timeouts are the
    // configured seconds times 1000, so 30 becomes 30000 ms, and 0 leaves them unbounded.
    CloseableHttpClient httpClient = httpClientBuilder
      .setDefaultRequestConfig(requestConfigBuilder.build())
      .build();

    // The request is kept in a field so the download monitor can track this same request object.
    m_httpRequest = new HttpGet(m_resultLink.getFileLink());
    if (m_executionContext.m_settings.m_enableAdditionalHttpHeadersForCloudFetch) 
    {

      // Headers sent with the link are copied onto the request only when that option is enabled.
      if (m_resultLink.getHttpHeadersSize() > 0)
      {
        LogUtilities.logDebug("The size of additional Http headers for cloud fetch is "
          + m_resultLink.getHttpHeadersSize(), 
          m_executionContext.getLogger());
        final Map<String, String> headers = m_resultLink.getHttpHeaders();
        for (final Map.Entry<String, String> header : headers.entrySet()) 
        {
          m_httpRequest.addHeader(header.getKey(), header.getValue());
        }
      }
      else
      {
        LogUtilities.logDebug("Additional Http headers for cloud fetch not found.",
          m_executionContext.getLogger());
      }
    }

    // Add this thread to get monitored.
    ResultFileDownloadMonitor.getResultFileDownloadMonitor().addDownloadTask(m_httpRequest);

    CloseableHttpResponse httpResponse = null;
    try
    {
      httpResponse = httpClient.execute(m_httpRequest);
      m_httpCode = httpResponse.getStatusLine().getStatusCode();

      HttpErrorEmulationSettings httpErrorEmulationSettings = 
        m_executionContext.m_settings.m_thriftHTTPSettings.m_httpErrorEmulationSettingsMap.get("Download");
      if(null != httpErrorEmulationSettings)
      {
        // The API index advances on every download, before the emulation decides whether this call
        // gets an error.
        httpErrorEmulationSettings.m_apiIndex++;
        if(httpErrorEmulationSettings.shouldEmulateError())
        {
          // Only the status code is replaced. The real response stays open and is still closed
          // with the client.
          m_httpCode = httpErrorEmulationSettings.populateEmulatedHttpResponse()
            .getStatusLine().getStatusCode();
          LogUtilities.logDebug("Emulate Http error code " + m_httpCode + " for downloaidng reasult.", 
                               m_executionContext.getLogger());
        }
      }

      // We might get non-200 error. Log the status code.
      if (200 != m_httpCode)
      {
        LogUtilities.logWarning("Got Http status code: " + m_httpCode 
            + " when downloading "
            + getFileLinkUrlForLogging(),
            m_executionContext.getLogger());
        // A non-200 code leaves the file unread and marks the download unsuccessful.
        m_isFileDownloadedSuccessfully.set(false);
      }
      else 
      {
        // When the results are compressed, the byte count in the link refers to the decompressed
        // size.
        if (m_executionContext.m_isLz4Compressed)
        {
          // Read all bytes into memory
          byte[] rawFile = EntityUtils.toByteArray(httpResponse.getEntity());

          // Pre-allocate memory for result file.
          m_resultFile = new byte[(int)m_resultLink.getBytesNum()];

          // Read from lz4 decompress stream
          LZ4FrameInputStream rawContentInputStream = new LZ4FrameInputStream(
              new ByteArrayInputStream(rawFile));
          int nTotalBytesRead = 0;
          // Just initialize the value to make the compiler happy.
          int nBytesRead = 0;

          // Read uncompressed data
          while (true)
          {
            // Fill the buffer that was sized from the byte count in the link. The loop stops at
            // end of stream or when the buffer is full, whichever comes first.
            nBytesRead = rawContentInputStream.read(m_resultFile, nTotalBytesRead, 
                                                    m_resultFile.length - nTotalBytesRead);
            if (NOTHING_TO_READ_FROM_STREAM == nBytesRead)
            {
              break;
            }
            nTotalBytesRead += nBytesRead;
            if (nTotalBytesRead >= m_resultFile.length)
            {
              break;
            }
          }
          rawContentInputStream.close();

          // Do an additional verification to check all uncompressed bytes have been read out. 
          // If there are more uncompressed bytes than what we have specified in the link, 
          // return error.
          if (NOTHING_TO_READ_FROM_STREAM != nBytesRead)
          {
            // The loop stopped because the buffer was full, not at end of stream. Probing one more
            // byte tells an exact fit from output larger than the link declares. Any extra byte
            // discards the whole file.
            if (NOTHING_TO_READ_FROM_STREAM != rawContentInputStream.read(new byte[1], 0, 1))
            {
              LogUtilities.logWarning("The total bytes num in the link should be " + m_resultLink.getBytesNum() 
                + " bytes. The uncompressed bytes is more than that. The downloaded results from "
                + getFileLinkUrlForLogging()
                + " will be discarded.", 
                m_executionContext.getLogger());
              m_isFileDownloadedSuccessfully.set(false);
            }
            else
            {
              m_isFileDownloadedSuccessfully.set(true);
            }
          }
          else
          {
            // The stream ended before the buffer was full, so the count must match exactly. For
            // example, if the link declares 1000 bytes and only 800 decompress, the download is
            // marked unsuccessful.
            if (nTotalBytesRead != (int) m_resultLink.getBytesNum())
            {
              LogUtilities.logWarning("The total bytes num in the link should be " + m_resultLink.getBytesNum() 
                + " bytes. The uncompressed stream only has " + nTotalBytesRead 
                + "bytes" + "The downloaded results from "
                + getFileLinkUrlForLogging()
                + " will be discarded.", 
                m_executionContext.getLogger());
              m_isFileDownloadedSuccessfully.set(false);
            }
            else
            {
              m_isFileDownloadedSuccessfully.set(true);
            }
          }
        }
        else
        {
          // Read the result into a byte[]. The validation is post-compression here.
          m_resultFile = EntityUtils.toByteArray(httpResponse.getEntity());
          // Without compression, the raw body length itself must equal the byte count in the link.
          if (m_resultFile.length != m_resultLink.getBytesNum())
          {
            LogUtilities.logWarning("the total bytes num in the should be " + m_resultLink.getBytesNum() 
              + " bytes. The total bytes downloaded is" + m_resultFile.length 
              + "bytes" + "The downloaded results from "
              + getFileLinkUrlForLogging()
              + " will be discarded.", 
              m_executionContext.getLogger());
            m_isFileDownloadedSuccessfully.set(false);
          }
          else
          {
            m_isFileDownloadedSuccessfully.set(true);
          }
        }
        // Make sure the entity content is fully consumed.
        EntityUtils.consume(httpResponse.getEntity());
      }
    }
    catch (IOException e)
    {
      LogUtilities.logWarning("Encountered an IOException during downloading " 
          + getFileLinkUrlForLogging()
          + ". The exception is " + e.getMessage()
          + (null != e.getCause() ? e.getCause().getMessage() : ""), 
          m_executionContext.getLogger());
          // Any I/O failure, including a timeout from the client, is reported as an unsuccessful
          // download and is not rethrown.
          m_isFileDownloadedSuccessfully.set(false);
    }
    // catch any exceptions occurred due to thread timeout, isFileDownloadSuccessfully
    // already knows that m_isFileDownloadedSuccessfully was set to false because of 
    // any occurred exception
    catch (Exception e)
    {
      LogUtilities.logWarning("Encountered an Exception during downloading " 
          + getFileLinkUrlForLogging()
          + ". The exception is " + e.getMessage(), 
          m_executionContext.getLogger());
      // Other exceptions are also absorbed. The finally block still signals completion.
      m_isFileDownloadedSuccessfully.set(false);
    }
    finally
    {
      // Make sure httpClient(and other resources) are released
      try
      {
        // Closing the client releases its connections. A failure here does not change the download
        // status.
        httpClient.close();
      }
      catch (IOException e)
      {
        // Can ignore this
        LogUtilities.logWarning("Encountered an IOException while closing the HTTP client." 
            + " Exception detail: " + e.getMessage(), 
            m_executionContext.getLogger());
      }

      // Set the finished flag before the semaphore is released, so a later waitForDownloadComplete
      // sees true and returns without acquiring. The finally block runs on every path once the
      // HTTP client exists, so waiters are not left blocked on an HTTP or read failure.
      m_isDownloadFinished.set(true);
      // mark the semaphore as "acquirable" in order to let the caller of
      // waitForDownloadComplete to continue
      m_downloadCompletionSemaphore.release();
    }
  }   
}
