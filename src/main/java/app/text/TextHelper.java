/*
 * Static helpers that build strings with StringBuilder or concatenation, wrap a message into a
 * RemoteException, read an interface from a Parcel, and fill a LinkedHashMap after two calls to
 * v.a.
 */
package app.text;

import a.b.k.v;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import c.b.b.a.e.a.t02;

import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

public class TextHelper {

  /**
   * String.valueOf turns null into "null", so a null str adds 4 to s.
   */
  public static int sumLength(String str, int s) {
    return String.valueOf(str).length() + s;
  }

  /**
   * The message and cause go only to v.c; the returned RemoteException carries neither.
   */
  public static RemoteException newRemoteException(String str, Throwable th) {
    v.c(str, th);
    return new RemoteException();
  }

  /**
   * The parcel is recycled after the read, so the caller must not use it afterwards.
   */
  public static c.b.b.a.c.a_2 readInterface(Parcel parcel) {
    c.b.b.a.c.a_2 result = c.b.b.a.c.a_2.a_3.a(parcel.readStrongBinder());
    parcel.recycle();
    return result;
  }

  /**
   * Capacity only sizes the builder's initial buffer; the text is the same whatever it is.
   */
  public static String buildString(int capacity, String s, int n) {
    return new StringBuilder(capacity).append(s).append(n).toString();
  }

  public static String buildNumbered(int capacity, String s1, int n, String s2, int m) {
    return new StringBuilder(capacity).append(s1).append(n).append(s2).append(m).toString();
  }

  public static String concatThree(int capacity, String a, String b, String c) {
    return new StringBuilder(capacity).append(a).append(b).append(c).toString();
  }

  public static String appendCount(RecyclerView rv, StringBuilder sb) {
    sb.append(rv.l());
    return sb.toString();
  }

  public static String concatFragment(String prefix, Fragment frag, String suffix) {
    // The fragment is appended through its toString, and a null one appears as "null".
    return prefix + frag + suffix;
  }

  public static String concat(String a, String b) {
    return a + b;
  }

  public static String appendPosition(XmlPullParser parser, StringBuilder sb, String suffix) {
    sb.append(parser.getPositionDescription());
    sb.append(suffix);
    return sb.toString();
  }

  public static StringBuilder newBuilderFour(int capacity, String a, String b, String c, String d) {
    return new StringBuilder(capacity).append(a).append(b).append(c).append(d);
  }

  public static StringBuilder startBuilder(String s) {
    StringBuilder sb = new StringBuilder();
    sb.append(s);
    return sb;
  }

  /**
   * The map receives result under key; value is only passed to v.a with errPrefix, and the map is
   * raw, so nothing checks the types stored.
   */
  public static void putChecked(String tag, String label, t02 value, String errPrefix,
                LinkedHashMap map, String key, t02 result) {
    v.a(tag, label);
    v.a(value, errPrefix);
    map.put(key, result);
  }
}
