package com.jalvabex.jassdk;

import android.util.Log;

/**
 * Immutable logger: the tag, the enable flag and the minimum priority are fixed at construction,
 * and every call is checked against them before reaching android.util.Log.
 */
public final class JASLog
{

  //
  // CLASS FIELDS
  //

  /**
   * Default log tag
   */
  public static final String DEFAULT_LOG_TAG = "LOG";

  //
  // TYPES
  //

  /**
   * The log priority
   */
  public enum LogPriority {
    /**
     * Filtering compares ordinals, so this declaration order is the severity order. Inserting or
     * reordering constants changes which calls print. No method logs at EVERYTHING or NOTHING, so
     * they act only as thresholds: EVERYTHING lets every call through, and NOTHING suppresses all
     * of them, WTF included.
     */
    LOG_PRIORITY_EVERYTHING,
    LOG_PRIORITY_VERBOSE,
    LOG_PRIORITY_DEBUG,
    LOG_PRIORITY_INFO,
    LOG_PRIORITY_WARNING,
    LOG_PRIORITY_ERROR,
    LOG_PRIORITY_WTF,
    LOG_PRIORITY_NOTHING,
  }

  //
  // INSTANCE FIELDS
  //

  /**
   * Log tag
   */
  private final String m_LogTag;

  /**
   * Flag for enabling log
   */
  private final boolean m_IsLogEnabled;

  /**
   * Minimum log priority
   */
  private final LogPriority m_LogPriority;

  //
  // CONSTRUCTORS
  //

  /**
   * Creates a log object
   */
  public JASLog(String logTag, boolean isLogEnabled, LogPriority logPriority)
  {
    // Rejected here because every log method dereferences the minimum priority.
    if (logPriority == null) {
      throw new NullPointerException();
    }
    // A null tag falls back to DEFAULT_LOG_TAG, so the stored tag is never null.
    m_LogTag = Misc.coalesce(logTag, DEFAULT_LOG_TAG);
    m_IsLogEnabled = isLogEnabled;
    m_LogPriority = logPriority;
  }

  //
  // INSTANCE METHODS
  //

  /// Prints a verbose log
  public void v(String logMessage)
  {
    // Check if need to print the log
    if (
      (m_IsLogEnabled) &&
      (LogPriority.LOG_PRIORITY_VERBOSE.ordinal() >= m_LogPriority.ordinal())
      ) {
      // A call prints only when its priority is at or above the minimum. With a minimum of
      // LOG_PRIORITY_DEBUG (ordinal 2), v (ordinal 1) is dropped while d through wtf print. A
      // disabled logger prints nothing, whatever the priority.
      Log.v(m_LogTag, logMessage);
    }
  }

  /// Prints a verbose log with throwable exception object
  public void v(String logMessage, Throwable throwable)
  {
    // Check if need to print the log
    if (
      (m_IsLogEnabled) &&
      (LogPriority.LOG_PRIORITY_VERBOSE.ordinal() >= m_LogPriority.ordinal())
      ) {
      Log.v(m_LogTag, logMessage, throwable);
    }
  }

  /// Prints a debug log
  public void d(String logMessage)
  {
    // Check if need to print the log
    if (
      (m_IsLogEnabled) &&
      (LogPriority.LOG_PRIORITY_DEBUG.ordinal() >= m_LogPriority.ordinal())
      ) {
      Log.d(m_LogTag, logMessage);
    }
  }

  /// Prints a debug log with throwable exception object
  public void d(String logMessage, Throwable throwable)
  {
    // Check if need to print the log
    if (
      (m_IsLogEnabled) &&
      (LogPriority.LOG_PRIORITY_DEBUG.ordinal() >= m_LogPriority.ordinal())
      ) {
      Log.d(m_LogTag, logMessage, throwable);
    }
  }

  /// Prints an information log
  public void i(String logMessage)
  {
    // Check if need to print the log
    if (
      (m_IsLogEnabled) &&
      (LogPriority.LOG_PRIORITY_INFO.ordinal() >= m_LogPriority.ordinal())
      ) {
      Log.i(m_LogTag, logMessage);
    }
  }

  /// Prints an information log with throwable exception object
  public void i(String logMessage, Throwable throwable)
  {
    // Check if need to print the log
    if (
      (m_IsLogEnabled) &&
      (LogPriority.LOG_PRIORITY_INFO.ordinal() >= m_LogPriority.ordinal())
      ) {
      Log.i(m_LogTag, logMessage, throwable);
    }
  }

  /// Prints a warning log
  public void w(String logMessage)
  {
    // Check if need to print the log
    if (
      (m_IsLogEnabled) &&
      (LogPriority.LOG_PRIORITY_WARNING.ordinal() >= m_LogPriority.ordinal())
      ) {
      Log.w(m_LogTag, logMessage);
    }
  }

  /// Prints a warning log with throwable exception object
  public void w(String logMessage, Throwable throwable)
  {
    // Check if need to print the log
    if (
      (m_IsLogEnabled) &&
      (LogPriority.LOG_PRIORITY_WARNING.ordinal() >= m_LogPriority.ordinal())
      ) {
      Log.w(m_LogTag, logMessage, throwable);
    }
  }

  /// Prints a warning log with throwable exception object
  public void w(Throwable throwable)
  {
    // Check if need to print the log
    if (
      (m_IsLogEnabled) &&
      (LogPriority.LOG_PRIORITY_WARNING.ordinal() >= m_LogPriority.ordinal())
      ) {
      Log.w(m_LogTag, throwable);
    }
  }

  /// Prints an error log
  public void e(String logMessage)
  {
    // Check if need to print the log
    if (
      (m_IsLogEnabled) &&
      (LogPriority.LOG_PRIORITY_ERROR.ordinal() >= m_LogPriority.ordinal())
      ) {
      Log.e(m_LogTag, logMessage);
    }
  }

  /// Prints an error log with throwable exception object
  public void e(String logMessage, Throwable throwable)
  {
    // Check if need to print the log
    if (
      (m_IsLogEnabled) &&
      (LogPriority.LOG_PRIORITY_ERROR.ordinal() >= m_LogPriority.ordinal())
      ) {
      Log.e(m_LogTag, logMessage, throwable);
    }
  }

  /// Prints a What-a-Terrible-Failure log
  public void wtf(String logMessage)
  {
    // Check if need to print the log
    if (
      (m_IsLogEnabled) &&
      (LogPriority.LOG_PRIORITY_WTF.ordinal() >= m_LogPriority.ordinal())
      ) {
      Log.wtf(m_LogTag, logMessage);
    }
  }

  /// Prints a What-a-Terrible-Failure log with throwable exception object
  public void wtf(String logMessage, Throwable throwable)
  {
    // Check if need to print the log
    if (
      (m_IsLogEnabled) &&
      (LogPriority.LOG_PRIORITY_WTF.ordinal() >= m_LogPriority.ordinal())
      ) {
      Log.wtf(m_LogTag, logMessage, throwable);
    }
  }

  /// Prints a What-a-Terrible-Failure log with throwable exception object
  public void wtf(Throwable throwable)
  {
    // Check if need to print the log
    if (
      (m_IsLogEnabled) &&
      (LogPriority.LOG_PRIORITY_WTF.ordinal() >= m_LogPriority.ordinal())
      ) {
      Log.wtf(m_LogTag, throwable);
    }
  }

}
