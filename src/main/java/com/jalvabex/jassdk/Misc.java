package com.jalvabex.jassdk;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class Misc
{

  //
  // CLASS METHODS
  //

  /**
   * Safe downcast, return null if downcasting fails
   */
  public static <S, T extends S> T safeCast(S inputObject, Class<T> toClass)
  {
    // A null input or a null class yields null, the same result as a failed cast, so callers
    // cannot tell these cases apart.
    T outputObject = null;
    if ((inputObject != null) && (toClass != null)) {
      if (toClass.isInstance(inputObject)) {
        outputObject = toClass.cast(inputObject);
      }
    }
    return outputObject;
  }

  /**
   * Safe enum value retrieval, return defaultValue if retrieving value fails
   */
  public static <T extends Enum<T>> T safeEnumValueOf(Class<T> enumType, String enumName, T defaultValue)
  {
    // Names must match a constant exactly, case included. An unknown name makes Enum.valueOf
    // throw, which leaves defaultValue.
    T returnedValue = defaultValue;
    try {
      if ((enumType != null) && (enumName != null)) {
        returnedValue = Enum.valueOf(enumType, enumName);
      }
    } catch (IllegalArgumentException e) {
    }
    return returnedValue;
  }

  /// Create URL object from string, return defaultValue on non-compliant input
  public static URL safeURLFromString(String inputString, URL defaultValue)
  {
    // A null string returns defaultValue without parsing.
    URL output = defaultValue;
    try {
      if (inputString != null) {
        output = new URL(inputString);
      }
    } catch (MalformedURLException e) {
    }
    return output;
  }

  /// Fits a rect in a given container
  public static DimensionDouble fitRect(DimensionDouble rectSize, DimensionDouble containerSize, boolean isFill)
  {
    double outputWidth;
    double outputHeight;

    // Check for valid rect size
    if ((rectSize.getWidth() <= 0) || (rectSize.getHeight() <= 0)) {
      throw new IllegalArgumentException();
    }
    double rectAspectRatio = rectSize.getWidth() / rectSize.getHeight();

    // Check for valid container size
    if ((containerSize.getWidth() <= 0) || (containerSize.getHeight() <= 0)) {
      throw new IllegalArgumentException();
    }
    double containerAspectRatio = containerSize.getWidth() / containerSize.getHeight();

    // Check if need to scale base on width or height
    if (isFill == (containerAspectRatio < rectAspectRatio)) {
      outputHeight = containerSize.getHeight();
      outputWidth = rectAspectRatio * outputHeight;
    }
    else {
      outputWidth = containerSize.getWidth();
      outputHeight = outputWidth / rectAspectRatio;
    }

    return new DimensionDouble(outputWidth, outputHeight);
  }

  /**
   * Return the first object not null
   */
  @SafeVarargs
  public static <T> T coalesce(T... objectArray)
  {
    // Only a null array throws. A call with no arguments returns null.
    if (objectArray == null) {
      throw new IllegalArgumentException();
    }

    for (T object : objectArray) {
      if (object != null) return object;
    }

    return null;
  }

  /// Convert key-value dictionary to query string
  public static String getQueryStrByParaDict(Map<? extends String, ? extends Object> paraDict)
  {
    // A null map gives null and an empty map gives "". Pairs follow the map's iteration order.
    String output;
    if (paraDict == null) {
      output = null;
    }
    else {
      try {
        StringBuilder queryString = new StringBuilder();

        // Repeat for each name-value pair
        for (Map.Entry<? extends String, ? extends Object> paraDictEntry : paraDict.entrySet()) {
          String paraName = paraDictEntry.getKey();
          Object paraValue = paraDictEntry.getValue();
          String paraValueString;
          if (paraValue instanceof String) {
            paraValueString = (String) paraValue;
          }
          else if (paraValue instanceof Number) {
            paraValueString = paraValue.toString();
          }
          else if (paraValue instanceof Boolean) {
            // Booleans become "1" or "0". Any other value type, null included, throws
            // IllegalArgumentException.
            paraValueString = (((Boolean) paraValue) ? "1" : "0");
          }
          else {
            throw new IllegalArgumentException();
          }

          // Append "&" if queryString has something
          if (queryString.length() > 0) {
            queryString.append("&");
          }

          // Names and values are form-encoded in UTF-8, so {"a b": true} gives "a+b=1".
          queryString.append(URLEncoder.encode(paraName, "UTF-8"));
          queryString.append("=");
          queryString.append(URLEncoder.encode(paraValueString, "UTF-8"));
        }
        output = queryString.toString();
      } catch (UnsupportedEncodingException e) {
        Log.e(JASLog.DEFAULT_LOG_TAG, "Exception", e);
        output = "";
      }
    }
    return output;
  }

  /// Convert query string to key-value dictionary
  public static Map<String, String> getParaDictByQueryStr(String queryStr)
  {
    Map<String, String> output;
    if (queryStr == null) {
      output = null;
    }
    else {
      output = new HashMap<>();
      // Example: "a=1&b&=x&k=p=q&a=2" gives a="2", b="" and k="p=q". The empty name is dropped,
      // and a later duplicate overwrites an earlier one.
      String[] paraPairs = queryStr.split("&");
      for (String paraPairString : paraPairs) {
        String[] paraComponentArray = paraPairString.split("=", 2);
        String paraName;
        String paraValue;
        try {
          paraName = URLDecoder.decode(paraComponentArray[0], "UTF-8");
          if (paraComponentArray.length >= 2) {
            paraValue = URLDecoder.decode(paraComponentArray[1], "UTF-8");
          }
          else {
            paraValue = "";
          }
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
          Log.e(JASLog.DEFAULT_LOG_TAG, "Caught exception", e);
          // A decode failure, such as a malformed percent escape, discards the pairs already
          // parsed and returns an empty map.
          return new HashMap<>();
        }
        if (!paraName.isEmpty()) {
          output.put(paraName, paraValue);
        }
      }
    }
    return output;
  }

}
